package dev.jalvatec.extendedmbd.common.utils;

import appeng.api.stacks.AEFluidKey;
import appeng.api.stacks.GenericStack;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class AEUtils {
    /**
     * Key type of chemicals, added to AE2 by Applied Mekanistics.
     */
    private static final ResourceLocation CHEMICAL_KEY_TYPE = ResourceLocation.fromNamespaceAndPath("appmek", "chemical");

    /**
     * 1 for a fluid, 2 for a chemical, 0 for anything else or no stack.
     */
    public static int getType(@Nullable GenericStack stack) {
        if (stack == null) return 0;
        if (stack.what() instanceof AEFluidKey) return 1;
        return CHEMICAL_KEY_TYPE.equals(stack.what().getType().getId()) ? 2 : 0;
    }

    public static boolean isFluid(@Nullable GenericStack stack) {
        return getType(stack) == 1;
    }

    public static boolean isChemical(@Nullable GenericStack stack) {
        return getType(stack) == 2;
    }
}
