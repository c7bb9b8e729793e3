/*
 * Wraps a list of InputInterfaceSlot; InputInterfaceInventoryWidget builds one config element per
 * slot from getInventory, in list order.
 */
package dev.jalvatec.extendedmbd.common.inventory;

import dev.jalvatec.extendedmbd.common.inventory.slot.InputInterfaceSlot;

import java.util.List;

/**
 * The config slots of an input interface, in order.
 */
public class InputInterfaceInventory {
    private final List<InputInterfaceSlot> inventory;

    public InputInterfaceInventory(List<InputInterfaceSlot> inventory) {
        this.inventory = inventory;
    }

    public List<InputInterfaceSlot> getInventory() {
        return inventory;
    }
}
