// Stand-in for AE2's MemoryCardItem.
package appeng.items.tools;

import appeng.api.implementations.items.MemoryCardMessages;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * Unlike AE2's card, this one has no use logic.
 */
public class MemoryCardItem extends Item {
    public void notifyUser(Player player, MemoryCardMessages message) {
        player.displayClientMessage(Component.translatable("chat.ae2." + message.name()), true);
    }
}
