// Stand-in for LDLib2's ItemStackTransfer: a fixed number of item slots.
package com.lowdragmc.lowdraglib2.misc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class ItemStackTransfer {
    private final List<ItemStack> stacks;

    public ItemStackTransfer(int size) {
        stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY));
    }

    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
    }
}
