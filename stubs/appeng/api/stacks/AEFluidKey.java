// Stand-in for AE2's AEFluidKey: the key of a fluid, named by its id since fluids are not stood in for.
package appeng.api.stacks;

import net.minecraft.resources.ResourceLocation;

public final class AEFluidKey extends AEKey {
    private final ResourceLocation fluid;

    private AEFluidKey(ResourceLocation fluid) {
        this.fluid = fluid;
    }

    public static AEFluidKey of(ResourceLocation fluid) {
        return new AEFluidKey(fluid);
    }

    @Override
    public AEKeyType getType() {
        return AEKeyType.fluids();
    }
}
