/*
 * Tests the Upgrade trait's one-slot upgrade inventory as driven by two events. A right-click on
 * the machine's block with a tagged item in the main hand installs one item. MachineUseItemOnEvent
 * lets an AE2 memory card save the installed upgrade on a sneaking use, then install it elsewhere
 * on a plain use by taking the item from the player's inventory. start() binds SPEED and ENERGY to
 * the UPGRADES tag, which is what makes them upgrades, while STONE stays untagged. The tests share
 * SERVER and keep their machines at different x.
 */
package dev.jalvatec.extendedmbd.common.common.trait;

import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import appeng.api.ids.AEComponents;
import appeng.items.tools.MemoryCardItem;

import com.lowdragmc.lowdraglib2.misc.ItemStackTransfer;
import com.lowdragmc.mbd2.common.machine.MBDMachine;
import com.lowdragmc.mbd2.common.machine.definition.config.event.MachineUseItemOnEvent;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import start.ExampleStart;

class UpgradeTest {
    static final Level SERVER = new Level(false);
    static final Item SPEED = item("speed", new Item());
    static final Item ENERGY = item("energy", new Item());
    static final Item STONE = item("stone", new Item());
    static final Item MACHINE = item("machine", new Item());
    static final Item CARD = item("memory_card", new MemoryCardItem());

    @BeforeAll
    static void start() {
        ExampleStart.start();
        BuiltInRegistries.ITEM.bindTag(Upgrade.UPGRADES, SPEED, ENERGY);
    }

    static Item item(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("test", name), item);
    }

    static MBDMachine machine(Level level, int x) {
        // Built with the upgrade definition, so the machine's first additional trait is an
        // Upgrade. MACHINE is the item the memory card later names.
        return new MBDMachine(level, new BlockPos(x, 0, 0), MACHINE, UpgradeDefinition.TYPE.createDefinition());
    }

    static ItemStack installed(MBDMachine machine) {
        return slot(machine).getStackInSlot(0);
    }

    static ItemStackTransfer slot(MBDMachine machine) {
        return ((Upgrade) machine.getAdditionalTraits().getFirst()).getUpgradeInventory();
    }

    static boolean click(Player player, InteractionHand hand, int x) {
        // A canceled event means an upgrade install took the click; false means the click was left
        // alone.
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, new BlockPos(x, 0, 0))).isCanceled();
    }

    static ItemInteractionResult use(MBDMachine machine, Player player, InteractionHand hand) {
        // Returns the event's result, which in these tests is SUCCESS, FAIL or
        // PASS_TO_DEFAULT_BLOCK_INTERACTION.
        return NeoForge.EVENT_BUS.post(new MachineUseItemOnEvent(machine, player, hand)).getItemInteractionResult();
    }

    @Test
    void rightClickInstallsOneUpgrade() {
        var machine = machine(SERVER, 0);
        var player = new Player(SERVER);
        player.setItemInHand(MAIN_HAND, new ItemStack(SPEED, 3));
        // One of the three is installed, leaving 2 in hand.
        assertTrue(click(player, MAIN_HAND, 0));
        assertTrue(installed(machine).is(SPEED));
        assertEquals(2, player.getItemInHand(MAIN_HAND).getCount());

        // The same upgrade again is refused, and the hand keeps 2.
        assertFalse(click(player, MAIN_HAND, 0));
        assertEquals(2, player.getItemInHand(MAIN_HAND).getCount());

        // Moves the main hand to hotbar slot 1, so the returned upgrade can go back to slot 0.
        player.getInventory().selected = 1;
        player.setItemInHand(MAIN_HAND, new ItemStack(ENERGY, 1));
        // Energy replaces speed: the hand empties, and the removed speed merges with the 2 left in
        // slot 0 to make 3.
        assertTrue(click(player, MAIN_HAND, 0));
        assertTrue(installed(machine).is(ENERGY));
        assertTrue(player.getItemInHand(MAIN_HAND).isEmpty());
        assertEquals(3, player.getInventory().getItem(0).getCount());
    }

    @Test
    void rightClickIgnoresOtherHandsSidesItemsAndMachines() {
        var machine = machine(SERVER, 10);
        var player = new Player(SERVER);
        player.setItemInHand(OFF_HAND, new ItemStack(SPEED));
        player.setItemInHand(MAIN_HAND, new ItemStack(STONE));
        // The off hand is ignored even when it holds an upgrade, and stone is not tagged, so
        // neither click is canceled.
        assertFalse(click(player, OFF_HAND, 10));
        assertFalse(click(player, MAIN_HAND, 10));
        assertTrue(installed(machine).isEmpty());

        player.setItemInHand(MAIN_HAND, new ItemStack(SPEED));
        // A machine built without the upgrade definition has no Upgrade trait, so clicking it does
        // nothing.
        new MBDMachine(SERVER, new BlockPos(11, 0, 0), MACHINE);
        assertFalse(click(player, MAIN_HAND, 11));

        // On a client-side Level nothing is installed, and the click is not canceled.
        var client = new Player(new Level(true));
        var clientMachine = machine(client.level(), 10);
        client.setItemInHand(MAIN_HAND, new ItemStack(SPEED));
        assertFalse(click(client, MAIN_HAND, 10));
        assertTrue(installed(clientMachine).isEmpty());
    }

    @Test
    void memoryCardCopiesTheUpgradeFromThePlayersInventory() {
        var source = machine(SERVER, 20);
        var target = machine(SERVER, 21);
        var empty = machine(SERVER, 22);
        slot(source).setStackInSlot(0, new ItemStack(SPEED));
        slot(target).setStackInSlot(0, new ItemStack(ENERGY));
        var player = new Player(SERVER);
        player.setItemInHand(MAIN_HAND, new ItemStack(CARD));

        player.setShiftKeyDown(true);
        // A sneaking use saves: the card records the source machine item's translation key, and
        // the player gets SETTINGS_SAVED.
        assertEquals(ItemInteractionResult.SUCCESS, use(source, player, MAIN_HAND));
        assertEquals("item.test.machine", player.getItemInHand(MAIN_HAND).get(AEComponents.EXPORTED_SETTINGS_SOURCE).getString());
        assertEquals("chat.ae2.SETTINGS_SAVED", player.messages.getLast().getString());

        player.setShiftKeyDown(false);
        // Loading still reports SUCCESS when the player has no upgrade in the inventory, but it
        // installs nothing.
        assertEquals(ItemInteractionResult.SUCCESS, use(empty, player, MAIN_HAND));
        assertTrue(installed(empty).isEmpty());

        // Two speed upgrades in slot 5 let the load take one, leaving 1.
        player.getInventory().setItem(5, new ItemStack(SPEED, 2));
        assertEquals(ItemInteractionResult.SUCCESS, use(target, player, MAIN_HAND));
        assertEquals("chat.ae2.SETTINGS_LOADED", player.messages.getLast().getString());
        assertTrue(installed(target).is(SPEED));
        assertEquals(1, player.getInventory().getItem(5).getCount());
        // The replaced energy upgrade goes back to the player's inventory and lands in slot 1,
        // next to the card held in slot 0.
        assertTrue(player.getInventory().getItem(1).is(ENERGY));
    }

    @Test
    void memoryCardWithoutSettingsFailsAndOtherUsesPass() {
        var machine = machine(SERVER, 30);
        var player = new Player(SERVER);
        player.setItemInHand(MAIN_HAND, new ItemStack(CARD));
        // A card that never saved fails with INVALID_MACHINE.
        assertEquals(ItemInteractionResult.FAIL, use(machine, player, MAIN_HAND));
        assertEquals("chat.ae2.INVALID_MACHINE", player.messages.getLast().getString());

        // A sneaking use on a machine with no upgrade installed still leaves nothing to load, so
        // the plain use after it fails.
        player.setShiftKeyDown(true);
        use(machine, player, MAIN_HAND);
        player.setShiftKeyDown(false);
        assertEquals(ItemInteractionResult.FAIL, use(machine, player, MAIN_HAND));

        // A use with the off hand, or with anything but a memory card in the main hand, passes to
        // the block's default interaction.
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, use(machine, player, OFF_HAND));
        player.setItemInHand(MAIN_HAND, new ItemStack(SPEED));
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, use(machine, player, MAIN_HAND));
    }
}
