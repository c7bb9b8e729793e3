// Stand-in for AE2's AEKeyType: a kind of key, by id; add-ons bring their own.
package appeng.api.stacks;

import net.minecraft.resources.ResourceLocation;

public class AEKeyType {
    private static final AEKeyType ITEMS = new AEKeyType(ResourceLocation.fromNamespaceAndPath("ae2", "i"));
    private static final AEKeyType FLUIDS = new AEKeyType(ResourceLocation.fromNamespaceAndPath("ae2", "f"));

    private final ResourceLocation id;

    public AEKeyType(ResourceLocation id) {
        this.id = id;
    }

    public static AEKeyType items() {
        return ITEMS;
    }

    public static AEKeyType fluids() {
        return FLUIDS;
    }

    public ResourceLocation getId() {
        return id;
    }
}
