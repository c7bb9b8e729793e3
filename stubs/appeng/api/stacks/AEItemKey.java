// Stand-in for AE2's AEItemKey: the key of an item.
package appeng.api.stacks;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class AEItemKey extends AEKey {
    private static final AEKeyType TYPE = new AEKeyType(ResourceLocation.fromNamespaceAndPath("ae2", "i"));
    private final Item item;

    private AEItemKey(Item item) {
        this.item = item;
    }

    /**
     * No equals, so same-item keys differ, unlike AE2.
     */
    public static AEItemKey of(Item item) {
        return new AEItemKey(item);
    }

    @Override
    public AEKeyType getType() {
        return TYPE;
    }
}
