// Stand-in for AE2's AEFluidKey, named by the fluid's id.
package appeng.api.stacks;

import net.minecraft.resources.ResourceLocation;

public final class AEFluidKey extends AEKey {
    private static final AEKeyType TYPE = new AEKeyType(ResourceLocation.fromNamespaceAndPath("ae2", "f"));
    private final ResourceLocation fluid;

    private AEFluidKey(ResourceLocation fluid) {
        this.fluid = fluid;
    }

    /**
     * Takes a fluid id, where AE2's takes a Fluid.
     */
    public static AEFluidKey of(ResourceLocation fluid) {
        return new AEFluidKey(fluid);
    }

    @Override
    public AEKeyType getType() {
        return TYPE;
    }
}
