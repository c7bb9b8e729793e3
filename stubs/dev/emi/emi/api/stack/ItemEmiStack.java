// Stand-in for EMI's ItemEmiStack: equal to another of the same item.
package dev.emi.emi.api.stack;

import java.util.Objects;

import net.minecraft.world.item.ItemStack;

public class ItemEmiStack extends EmiStack {
    private final ItemStack stack;

    public ItemEmiStack(ItemStack stack) {
        this.stack = stack;
    }

    @Override
    public boolean isEmpty() {
        return stack.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        // Compares only the item and ignores data components, which EMI also compares.
        return other instanceof ItemEmiStack that && stack.getItem() == that.stack.getItem();
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(stack.getItem());
    }
}
