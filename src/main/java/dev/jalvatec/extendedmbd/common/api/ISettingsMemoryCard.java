package dev.jalvatec.extendedmbd.common.api;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

/**
 * A machine trait whose settings an AE2 memory card can save and load.
 */
public interface ISettingsMemoryCard {
    CompoundTag writeConfigToTag(HolderLookup.Provider registries);

    /**
     * The player is the one holding the card, so settings can draw on their inventory.
     */
    void readConfigFromTag(HolderLookup.Provider registries, CompoundTag tag, Player player);
}
