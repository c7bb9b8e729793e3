/*
 * Exercises the solar depositary: a controller whose single part carries an ME output bus trait,
 * which exposes the controller's panel storage as an item handler only once the structure is
 * formed. Other tests cover the core item's tooltip built from a machine drop, PanelInventory's
 * save, load and removal, and the modifier definition turning a percentage into a factor. Items
 * are registered once as static fields. start() runs before any test and tags CORE as the
 * depositary core, which the tooltip test needs. Each test places its machines at its own x, since
 * all of them share LEVEL.
 */
package dev.jalvatec.extendedmbd.common.common.multiblocks.solarDepositary;

import static org.junit.jupiter.api.Assertions.*;

import com.lowdragmc.mbd2.api.capability.recipe.IO;
import com.lowdragmc.mbd2.common.machine.MBDMachine;
import com.lowdragmc.mbd2.common.machine.MBDMultiblockMachine;

import dev.jalvatec.energy.SolarBlock;
import dev.jalvatec.extendedmbd.common.MBAComponents;
import dev.jalvatec.extendedmbd.common.common.event.SolarDepositaryTooltipItem;
import dev.jalvatec.extendedmbd.common.inventory.PanelInventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import start.ExampleStart;

class DepositaryTest {
    static final Level LEVEL = new Level(false);
    static final Item PANEL_A = item("panel_a", new BlockItem(new SolarBlock("tier 1")));
    static final Item PANEL_B = item("panel_b", new BlockItem(new SolarBlock("tier 2")));
    /**
     * A solar block with a null tier; the formed output bus refuses this item.
     */
    static final Item NO_PANEL = item("no_panel", new BlockItem(new SolarBlock(null)));
    static final Item CORE = item("core", new Item());

    @BeforeAll
    static void start() {
        ExampleStart.start();
        // Without this tag binding, the core tooltip test gets no lines for CORE.
        BuiltInRegistries.ITEM.bindTag(SolarDepositaryTooltipItem.DEPOSITARY_CORE, CORE);
    }

    static Item item(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("test", name), item);
    }

    /** A controller with the controller trait, and one part with the output bus trait. */
    static MBDMultiblockMachine depositary(int x) {
        // The controller sits at (x, 0, 0) and its part directly above it at (x, 1, 0).
        var controller = new MBDMultiblockMachine(LEVEL, new BlockPos(x, 0, 0), CORE, ControllerDepositaryDefinition.TYPE.createDefinition());
        controller.getParts().add(new MBDMachine(LEVEL, new BlockPos(x, 1, 0), new Item(), MEOutputBusDepositaryDefinition.TYPE.createDefinition()));
        return controller;
    }

    static MEOutputBusDepositary bus(MBDMultiblockMachine depositary) {
        // The bus is the first additional trait of the first part.
        return (MEOutputBusDepositary) depositary.getParts().getFirst().getAdditionalTraits().getFirst();
    }

    @Test
    void outputBusExposesThePanelsOnceFormed() {
        var depositary = depositary(0);
        var handler = bus(depositary).getCapContent(IO.OUT);
        var stack = new ItemStack(PANEL_A, 70);
        // While unformed, the handler has no slots and hands back the very same stack.
        assertEquals(0, handler.getSlots());
        assertSame(stack, handler.insertItem(0, stack, false));

        depositary.onStructureFormed();
        // Once formed it offers 36 slots. A simulated insert of 70 reports no remainder yet leaves
        // slot 0 empty.
        assertEquals(36, handler.getSlots());
        assertTrue(handler.insertItem(0, stack, true).isEmpty());
        assertTrue(handler.getStackInSlot(0).isEmpty());
        assertTrue(handler.insertItem(0, stack, false).isEmpty());
        // The slot index passed doesn't confine the insert: 70 panels land as 64 in slot 0 and 6
        // in slot 1.
        assertEquals(List.of(64, 6), List.of(handler.getStackInSlot(0).getCount(), handler.getStackInSlot(1).getCount()));

        // 34 stacks of 64 fill slots 2 to 35, so all 36 slots are now taken.
        handler.insertItem(0, new ItemStack(PANEL_B, 34 * 64), false);
        var full = new ItemStack(PANEL_B, 3);
        assertSame(full, handler.insertItem(0, full, false));
        // Panel B has no room left and comes back unchanged. Meanwhile 60 of panel A merge into
        // slot 1's 6 up to 64, leaving 2.
        assertEquals(2, handler.insertItem(0, new ItemStack(PANEL_A, 60), false).getCount());

        // Extraction is capped at one stack of 64 even when 100 are asked for; taking 10 leaves
        // 54.
        assertEquals(64, handler.extractItem(0, 100, true).getCount());
        assertEquals(10, handler.extractItem(0, 10, false).getCount());
        assertEquals(54, handler.getStackInSlot(0).getCount());
        assertTrue(handler.extractItem(0, 0, false).isEmpty());
    }

    @Test
    void outputBusRefusesUnformedControllersAndOtherItems() {
        var depositary = depositary(10);
        // Linking the bus to the controller by hand is not enough: while unformed, the handler
        // still has no slots and refuses inserts and extracts.
        bus(depositary).setParent((ControllerDepositary) depositary.getAdditionalTraits().getFirst());
        var handler = bus(depositary).getCapContent(IO.OUT);
        var stack = new ItemStack(PANEL_A, 5);
        assertEquals(0, handler.getSlots());
        assertSame(stack, handler.insertItem(0, stack, false));
        assertTrue(handler.extractItem(0, 5, false).isEmpty());

        depositary.onStructureFormed();
        // After formation, a block item with no solar tier and a plain item are both refused
        // whole.
        for (var other : List.of(new ItemStack(NO_PANEL, 5), new ItemStack(CORE, 5))) {
            assertSame(other, handler.insertItem(0, other, false));
        }
    }

    @Test
    void coreTooltipListsTheStoredPanels() {
        var depositary = depositary(20);
        depositary.onStructureFormed();
        var handler = bus(depositary).getCapContent(IO.OUT);
        handler.insertItem(0, new ItemStack(PANEL_A, 6), false);
        handler.insertItem(0, new ItemStack(PANEL_B, 100), false);
        // The controller trait's onMachineDrop writes the stored panels onto the core drop as a
        // PANEL_INVENTORY component.
        List<ItemStack> drops = new ArrayList<>(List.of(depositary.getDropItem()));
        depositary.getAdditionalTraits().getFirst().onMachineDrop(null, drops);
        var core = drops.getFirst();

        Screen.shiftDown = true;
        // With shift held, 100 of panel B show as one line even though they fill two stacks. Panel
        // B is also listed before panel A, although A went in first.
        assertEquals(List.of("Содержит следующие панели:", " - item.test.panel_b 100 шт.", " - item.test.panel_a 6 шт."), tooltip(core));
        // Screen.shiftDown is static, so it is reset here to give the short line and to keep later
        // tests unaffected.
        Screen.shiftDown = false;
        assertEquals(List.of("Удерживайте SHIFT для более подробной информации"), tooltip(core));

        // The component alone yields no tooltip, since the item must also carry the depositary
        // core tag. The core without the component gets none either.
        var untagged = new ItemStack(PANEL_A);
        untagged.set(MBAComponents.PANEL_INVENTORY.get(), core.get(MBAComponents.PANEL_INVENTORY));
        assertEquals(List.of(), tooltip(untagged));
        assertEquals(List.of(), tooltip(new ItemStack(CORE)));
    }

    static List<String> tooltip(ItemStack stack) {
        return NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, new ArrayList<>())).getToolTip().stream().map(Component::getString).toList();
    }

    @Test
    void panelsAreSavedByIdAndRemovedOnlyWhenHeld() {
        var inventory = new PanelInventory(3);
        inventory.addPanel(PANEL_A, "test:panel_a", 5, false);
        // This id is not registered, so after loading the slot comes back null.
        inventory.addPanel(CORE, "test:removed_item", 1, false);
        var panel = inventory.getPanels()[0];
        assertFalse(inventory.removePanel(panel, 6, false));
        // Taking more than is held fails. So does a separate Panel with the same item, id and
        // count, so removal matches the held Panel object itself.
        assertFalse(inventory.removePanel(new PanelInventory.Panel(PANEL_A, "test:panel_a", 5), 1, false));

        // Loading into 4 slots resolves items from the saved ids. Slot 3 lies past the 3 slots
        // that were saved and stays null.
        var loaded = PanelInventory.load(inventory.save(), 4);
        assertSame(PANEL_A, loaded[0].item);
        assertEquals(5, loaded[0].count);
        assertNull(loaded[1]);
        assertNull(loaded[3]);

        // Removing exactly the held count succeeds and sets the slot to null.
        assertTrue(inventory.removePanel(panel, 5, false));
        assertNull(inventory.getPanels()[0]);
    }

    @Test
    void modifierPercentageBecomesAFactor() throws ReflectiveOperationException {
        var definition = ModifierDepositaryDefinition.TYPE.createDefinition();
        var trait = (ModifierDepositary) new MBDMachine(LEVEL, new BlockPos(30, 0, 0), CORE, definition).getAdditionalTraits().getFirst();
        // The getter turns the stored percentage into a factor by dividing by 100: the default
        // reads 0.01, and 150 becomes 1.5.
        assertEquals(0.01f, trait.getDefinition().getModifier());

        // The editor writes the @Configurable field.
        var field = ModifierDepositaryDefinition.class.getDeclaredField("modifier");
        field.setAccessible(true);
        // The new value shows up through the trait, so the trait reads this same definition
        // object.
        field.setInt(definition, 150);
        assertEquals(1.5f, trait.getDefinition().getModifier());
    }
}
