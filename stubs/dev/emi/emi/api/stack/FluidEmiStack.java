// Stand-in for EMI's FluidEmiStack, named by the fluid's id.
package dev.emi.emi.api.stack;

import net.minecraft.resources.ResourceLocation;

public class FluidEmiStack extends EmiStack {
    private final ResourceLocation fluid;

    public FluidEmiStack(ResourceLocation fluid) {
        this.fluid = fluid;
    }

    @Override
    public boolean isEmpty() {
        return fluid == null;
    }
}
