/*
 * Holds one optional AE2 stack config and three per-type limits fixed at construction.
 * GenericStackConfigSlot reads the config and, through AmountSet.getLimit, the limit that caps
 * amounts it writes back.
 */
package dev.jalvatec.extendedmbd.common.inventory.slot;

import appeng.api.stacks.GenericStack;

import dev.jalvatec.extendedmbd.common.api.ae.IConfigurableSlot;

import org.jetbrains.annotations.Nullable;

/**
 * One config slot of an input interface, empty while its config is null.
 */
public class InputInterfaceSlot implements IConfigurableSlot {
    private @Nullable GenericStack config;
    private final long itemLimit;
    private final long fluidLimit;
    private final long chemicalLimit;

    /**
     * The three limits never change after construction; each getter returns its own value.
     */
    public InputInterfaceSlot(long itemLimit, long fluidLimit, long chemicalLimit) {
        this.itemLimit = itemLimit;
        this.fluidLimit = fluidLimit;
        this.chemicalLimit = chemicalLimit;
    }

    @Override
    public @Nullable GenericStack getConfig() {
        return config;
    }

    @Override
    public void setConfig(@Nullable GenericStack config) {
        // Stores any stack as given, with no limit check; GenericStackConfigSlot caps the amount
        // before calling this.
        this.config = config;
    }

    @Override
    public long getItemLimit() {
        return itemLimit;
    }

    @Override
    public long getFluidLimit() {
        return fluidLimit;
    }

    @Override
    public long getChemicalLimit() {
        return chemicalLimit;
    }
}
