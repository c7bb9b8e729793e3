package dev.jalvatec.extendedmbd.common.api.ae;

import appeng.api.stacks.GenericStack;

import org.jetbrains.annotations.Nullable;

/**
 * A slot configured with an AE2 stack, and the largest amount allowed for each stack type.
 */
public interface IConfigurableSlot {
    @Nullable
    GenericStack getConfig();

    void setConfig(@Nullable GenericStack config);

    long getItemLimit();

    long getFluidLimit();

    long getChemicalLimit();
}
