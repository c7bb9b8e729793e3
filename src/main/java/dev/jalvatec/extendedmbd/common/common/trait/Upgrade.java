/*
 * Machine trait with one upgrade slot. Players install an upgrade by right-clicking the machine
 * with it, and an AE2 memory card copies the installed upgrade to another machine, taking the item
 * from the player's inventory.
 */
package dev.jalvatec.extendedmbd.common.common.trait;

import com.lowdragmc.lowdraglib2.misc.ItemStackTransfer;
import com.lowdragmc.mbd2.common.machine.MBDMachine;
import com.lowdragmc.mbd2.common.trait.Trait;

import dev.jalvatec.extendedmbd.JalvatecExtendedMbd;
import dev.jalvatec.extendedmbd.common.api.ISettingsMemoryCard;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Upgrade extends Trait implements ISettingsMemoryCard {

    /**
     * Only items in this tag can be installed; data packs fill it.
     */
    public static final TagKey<Item> UPGRADES = TagKey.create(Registries.ITEM, JalvatecExtendedMbd.local("upgrades"));

    private final ItemStackTransfer upgradeInventory = new ItemStackTransfer(1);

    public Upgrade(MBDMachine machine, UpgradeDefinition definition) {
        super(machine, definition);
    }

    public ItemStackTransfer getUpgradeInventory() {
        return upgradeInventory;
    }

    public static boolean isUpgradeItem(ItemStack stack) {
        return stack.is(UPGRADES);
    }

    public void clearUpgradeInventory(Player player) {
        player.getInventory().placeItemBackInInventory(upgradeInventory.getStackInSlot(0));
        upgradeInventory.setStackInSlot(0, ItemStack.EMPTY);
    }

    /**
     * Saves the installed item's id; with nothing installed the tag stays empty.
     */
    @Override
    public CompoundTag writeConfigToTag(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        ItemStack installed = upgradeInventory.getStackInSlot(0);
        if (!installed.isEmpty()) {
            tag.putString("upgrade", BuiltInRegistries.ITEM.getKey(installed.getItem()).toString());
        }
        return tag;
    }

    /**
     * Installs the saved upgrade by moving one from the player's inventory, giving back the one
     * installed before. Nothing happens when it is already installed or the player has none.
     */
    @Override
    public void readConfigFromTag(HolderLookup.Provider registries, CompoundTag tag, Player player) {
        Item item = BuiltInRegistries.ITEM.getOptional(ResourceLocation.parse(tag.getString("upgrade"))).orElse(null);
        if (item == null || upgradeInventory.getStackInSlot(0).is(item)) return;

        Inventory inventory = player.getInventory();
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            ItemStack stack = inventory.getItem(i);
            if (stack.is(item)) {
                if (!upgradeInventory.getStackInSlot(0).isEmpty()) {
                    clearUpgradeInventory(player);
                }
                upgradeInventory.setStackInSlot(0, stack.split(1));
                return;
            }
        }
    }
}
