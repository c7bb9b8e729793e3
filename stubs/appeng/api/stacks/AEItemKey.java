// Stand-in for AE2's AEItemKey: the key of an item.
package appeng.api.stacks;

import net.minecraft.world.item.Item;

public final class AEItemKey extends AEKey {
    private final Item item;

    private AEItemKey(Item item) {
        this.item = item;
    }

    public static AEItemKey of(Item item) {
        return new AEItemKey(item);
    }

    @Override
    public AEKeyType getType() {
        return AEKeyType.items();
    }
}
