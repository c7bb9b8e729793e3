/*
 * Checks the amount controls of InputInterfaceInventoryWidget over five slots: two items, a fluid,
 * a key of another type and one with no config. A mouseDown on a slot's child element selects that
 * slot. Later mouseDown events on buttons found by id change the config amount of the selected
 * slot, or of several slots, and the change_amount text field shows or feeds that amount. Each
 * test gets fresh slots and a fresh widget from the instance fields, so no state carries between
 * tests.
 */
package dev.jalvatec.extendedmbd.common.common.gui.widget;

import static org.junit.jupiter.api.Assertions.*;

import appeng.api.stacks.AEFluidKey;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;
import appeng.api.stacks.GenericStack;

import com.lowdragmc.lowdraglib2.gui.ui.elements.Button;
import com.lowdragmc.lowdraglib2.gui.ui.elements.TextField;
import com.lowdragmc.lowdraglib2.gui.ui.event.UIEvent;
import com.lowdragmc.lowdraglib2.gui.ui.style.PropertyRegistry;

import dev.jalvatec.extendedmbd.common.inventory.InputInterfaceInventory;
import dev.jalvatec.extendedmbd.common.inventory.slot.InputInterfaceSlot;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

import org.junit.jupiter.api.Test;

class AmountSetTest {
    /**
     * Its key type id is neither the item type nor the fluid type, so the widget must use the
     * third limit for it; the max-all test expects 32000.
     */
    static final AEKey CHEMICAL = new AEKey() {
        @Override
        public AEKeyType getType() {
            return new AEKeyType(ResourceLocation.parse("appmek:chemical"));
        }
    };
    final InputInterfaceSlot item = slot(AEItemKey.of(new Item()), 10);
    final InputInterfaceSlot otherItem = slot(AEItemKey.of(new Item()), 5);
    final InputInterfaceSlot fluid = slot(AEFluidKey.of(ResourceLocation.parse("water")), 2000);
    final InputInterfaceSlot chemical = slot(CHEMICAL, 3);
    final InputInterfaceSlot empty = slot(null, 0);
    final InputInterfaceInventoryWidget widget = new InputInterfaceInventoryWidget(new InputInterfaceInventory(List.of(item, otherItem, fluid, chemical, empty)));

    static InputInterfaceSlot slot(AEKey key, long amount) {
        // The three limits come back as the max for items, fluids and other keys: btn_max gives
        // 5000 for an item and 64000 for water, and btn_all_max gives 32000 for the chemical slot.
        var slot = new InputInterfaceSlot(5000, 64000, 32000);
        // A null key leaves the config null, which is how the empty slot stays unconfigured.
        if (key != null) slot.setConfig(new GenericStack(key, amount));
        return slot;
    }

    void click(InputInterfaceSlot slot) {
        // Relies on the widget's children being in the same order as the inventory's slot list, so
        // the slot's index picks its element.
        widget.getChildren().get(widget.getInventory().getInventory().indexOf(slot)).dispatchEvent(new UIEvent("mouseDown", false, false));
    }

    Button button(String id) {
        return widget.selectId(id, Button.class).findFirst().orElseThrow();
    }

    void press(String id, boolean shift) {
        // Only the first flag, used as shift, varies here and the second stays false, so the ctrl
        // steps are checked only through the tooltips.
        button(id).dispatchEvent(new UIEvent("mouseDown", shift, false));
    }

    @Test
    void plusMinusAndMaxStepAnItemSlot() {
        // Trace: 10 + 64 = 74, then shift adds 1024 to give 1098. Two shift minuses give 74 and
        // then 74 - 1024, which is held at 1 rather than going below it.
        click(item);
        press("btn_plus", false);
        assertEquals(74, item.getConfig().amount());
        press("btn_plus", true);
        assertEquals(1098, item.getConfig().amount());
        assertEquals("1098", widget.selectId("change_amount", TextField.class).findFirst().orElseThrow().getValue());
        press("btn_minus", true);
        press("btn_minus", true);
        assertEquals(1, item.getConfig().amount());
        press("btn_max", false);
        assertEquals(5000, item.getConfig().amount());
        assertEquals(List.of("Click: §b64", "Shift + click: §b1024", "Ctrl + click: §b4096", "Shift + Ctrl + click: §b16384"), tooltips("btn_minus"));

        // Water steps by 1000 rather than 64: 2000 + 1000 = 3000.
        click(fluid);
        press("btn_plus", false);
        assertEquals(3000, fluid.getConfig().amount());
        press("btn_max", false);
        assertEquals(64000, fluid.getConfig().amount());
        assertEquals(List.of("Click: §b1000", "Shift + click: §b10000", "Ctrl + click: §b100000", "Shift + Ctrl + click: §b1000000"), tooltips("btn_plus"));
    }

    List<String> tooltips(String id) {
        return button(id).getStyle().get(PropertyRegistry.TOOLTIPS).lines().stream().map(Component::getString).toList();
    }

    @Test
    void maxCurrentAndMaxAllSetTheConfiguredSlots() {
        // With otherItem selected the field holds 5, so btn_current_max sets both item slots to 5
        // and leaves the fluid and chemical slots alone. Once the field reads 9000, the same
        // button caps the items at their 5000 limit.
        click(otherItem);
        press("btn_current_max", false);
        assertEquals(List.of(5L, 5L, 2000L, 3L), amounts());
        widget.selectId("change_amount", TextField.class).findFirst().orElseThrow().setValue("9000");
        press("btn_current_max", false);
        assertEquals(List.of(5000L, 5000L, 2000L, 3L), amounts());
        // btn_all_max puts each configured slot at its own type's limit, and the unconfigured slot
        // keeps a null config.
        press("btn_all_max", false);
        assertEquals(List.of(5000L, 5000L, 64000L, 32000L), amounts());
        assertNull(empty.getConfig());
    }

    List<Long> amounts() {
        return List.of(item, otherItem, fluid, chemical).stream().map(slot -> slot.getConfig().amount()).toList();
    }

    @Test
    void emptySlotsAndTextAreIgnored() {
        click(empty);
        // Selecting the unconfigured slot hides the buttons' container, and a press then changes
        // nothing.
        assertFalse(button("btn_plus").getParent().isVisible());
        press("btn_plus", false);
        assertNull(empty.getConfig());

        click(item);
        // Text that is not a number makes btn_plus a no-op: the amount stays 10 rather than rising
        // to 74.
        widget.selectId("change_amount", TextField.class).findFirst().orElseThrow().setValue("ten");
        press("btn_plus", false);
        assertEquals(10, item.getConfig().amount());
    }
}
