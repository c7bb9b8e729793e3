/*
 * Lets an AE2 memory card copy settings between MBD machines. Sneaking saves the config of each
 * ISettingsMemoryCard trait into the card's SETTING_MACHINE_DATA component. It also records a
 * source label built from the machine's drop-item name. A plain use reads that tag back into the
 * trait. Off-hand uses and other held items pass to default block interaction. The client side
 * also only passes, so the card is written and read on the logical server.
 */
package dev.jalvatec.extendedmbd.common.common.event;

import appeng.api.ids.AEComponents;
import appeng.api.implementations.items.MemoryCardMessages;
import appeng.items.tools.MemoryCardItem;

import com.lowdragmc.mbd2.common.machine.MBDMachine;
import com.lowdragmc.mbd2.common.machine.definition.config.event.MachineUseItemOnEvent;
import com.lowdragmc.mbd2.common.trait.ITrait;

import dev.jalvatec.extendedmbd.common.MBAComponents;
import dev.jalvatec.extendedmbd.common.api.ISettingsMemoryCard;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

@EventBusSubscriber(modid = "jalvatec_extendedmbd")
public class SettingCardEvent {


    /**
     * Helper for settings AE2 Memory Card
     */
    @SubscribeEvent
    public static void settingMachine(MachineUseItemOnEvent event) {
        if (event.getHand() != InteractionHand.MAIN_HAND) {
            event.setItemInteractionResult(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION);
            return;
        }

        Player player = event.getPlayer();

        ItemStack is = player.getItemInHand(event.getHand());
        // Any MemoryCardItem qualifies; the pattern variable is used later for the player
        // notifications.
        if (!(is.getItem() instanceof MemoryCardItem memoryCard)) {
            event.setItemInteractionResult(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION);
            return;
        }

        MBDMachine mbdMachine = event.getMachine();
        // Sneaking selects save; otherwise the card is loaded into the machine.
        boolean doSave = player.isShiftKeyDown();
        String name = mbdMachine.getDropItem().getItem().getDescription().getString();

        // Every matching trait is visited. On save, each write replaces the component, so with
        // several such traits the card ends up holding the last trait's config. On load, each
        // trait reads the same tag.
        for (ITrait iTrait : mbdMachine.getAdditionalTraits()) {
            if (iTrait instanceof ISettingsMemoryCard settingsTrait) {
                if (mbdMachine.isRemote()) {
                    event.setItemInteractionResult(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION);
                    return;
                }
                if (doSave) {
                    is.set(MBAComponents.SETTING_MACHINE_DATA.get(), settingsTrait.writeConfigToTag(player.registryAccess()));
                    is.set(AEComponents.EXPORTED_SETTINGS_SOURCE, Component.translatable(name));
                    memoryCard.notifyUser(player, MemoryCardMessages.SETTINGS_SAVED);
                } else {
                    CompoundTag data = is.get(MBAComponents.SETTING_MACHINE_DATA.get());
                    // A card with no stored data, or an empty tag, reports an invalid machine and
                    // fails the interaction.
                    if (data == null || data.isEmpty()) {
                        memoryCard.notifyUser(player, MemoryCardMessages.INVALID_MACHINE);
                        event.setItemInteractionResult(ItemInteractionResult.FAIL);
                        return;
                    }

                    // The player is passed along with the data so the trait can act on that player
                    // while applying the settings.
                    settingsTrait.readConfigFromTag(player.registryAccess(), data, player);
                    memoryCard.notifyUser(player, MemoryCardMessages.SETTINGS_LOADED);
                }
                // Set after either branch, so a save or a load both report success.
                event.setItemInteractionResult(ItemInteractionResult.SUCCESS);
            }
        }
    }
}
