package dev.jalvatec.extendedmbd.common.common.gui.widget;

import com.lowdragmc.lowdraglib2.gui.ui.UIElement;

import dev.jalvatec.extendedmbd.common.inventory.InputInterfaceInventory;
import dev.jalvatec.extendedmbd.common.inventory.slot.InputInterfaceSlot;

/**
 * Shows an input interface's config slots, one element each, and the amount popup that a click on
 * a configured slot opens.
 */
public class InputInterfaceInventoryWidget extends UIElement {
    private final InputInterfaceInventory inventory;

    public InputInterfaceInventoryWidget(InputInterfaceInventory inventory) {
        this.inventory = inventory;

        AmountSet amountSet = new AmountSet();
        amountSet.setInventoryWidget(this);
        for (InputInterfaceSlot slot : inventory.getInventory()) {
            GenericStackConfigSlot configSlot = new GenericStackConfigSlot(slot);
            configSlot.addEventListener("mouseDown", event -> amountSet.show(configSlot));
            addChild(configSlot);
        }
        addChild(amountSet);
    }

    public InputInterfaceInventory getInventory() {
        return inventory;
    }
}
