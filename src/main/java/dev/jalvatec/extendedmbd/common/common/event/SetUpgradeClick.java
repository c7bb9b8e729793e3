/*
 * Installs upgrade items into MBD machines on a server-side, main-hand right click on a block. One
 * item from the held stack goes into slot 0 of the first Upgrade trait on the clicked machine. A
 * different upgrade already in that slot is first removed through clearUpgradeInventory.
 * Installing the same item again changes nothing. A successful install cancels the event so the
 * normal block interaction does not follow.
 */
package dev.jalvatec.extendedmbd.common.common.event;

import com.lowdragmc.lowdraglib2.misc.ItemStackTransfer;
import com.lowdragmc.mbd2.api.machine.IMachine;
import com.lowdragmc.mbd2.common.machine.MBDMachine;
import com.lowdragmc.mbd2.common.trait.ITrait;

import dev.jalvatec.extendedmbd.common.common.trait.Upgrade;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.LogicalSide;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = "jalvatec_extendedmbd")
public class SetUpgradeClick {
    /**
     * Insert upgrade inventory
     */
    @SubscribeEvent
    public static void onMachineRightClickNew(PlayerInteractEvent.RightClickBlock event) {
        // Main hand only, so a single click is not processed again for the off hand.
        if (event.getSide() != LogicalSide.SERVER || event.getHand() != InteractionHand.MAIN_HAND) return;

        Player player = event.getEntity();
        ItemStack cursor = event.getItemStack();
        if (cursor.isEmpty()) return;

        if (!Upgrade.isUpgradeItem(cursor)) return;

        var machineOpt = IMachine.ofMachine(event.getLevel(), event.getPos());
        // Blocks that are not MBD machines, or positions without a machine, are ignored.
        if (machineOpt.isEmpty() || !(machineOpt.get() instanceof MBDMachine machine)) return;

        for (ITrait trait : machine.getAdditionalTraits()) {
            if (trait instanceof Upgrade upgradeTrait) {
                ItemStackTransfer upgradeInventory = upgradeTrait.getUpgradeInventory();
                // Same item already installed: return without consuming anything or cancelling the
                // event.
                if (upgradeInventory.getStackInSlot(0).is(cursor.getItem())) return;

                if (!upgradeInventory.getStackInSlot(0).isEmpty()) {
                    // The old upgrade goes back through the trait, with the player passed in,
                    // before slot 0 is overwritten.
                    upgradeTrait.clearUpgradeInventory(player);
                }

                upgradeInventory.setStackInSlot(0, new ItemStack(cursor.getItem(), 1));
                // Exactly one item is taken, so a stack of 4 leaves 3 in hand.
                cursor.shrink(1);

                event.setCanceled(true);
                return;
            }
        }

    }
}
