// Stand-in for AE2's AEKeyType: a kind of key, by id; add-ons bring their own.
package appeng.api.stacks;

import net.minecraft.resources.ResourceLocation;

public class AEKeyType {
    private final ResourceLocation id;

    public AEKeyType(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation getId() {
        return id;
    }
}
