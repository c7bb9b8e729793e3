// Stand-in for Minecraft's Entity: its level, sneaking state and the registries.
package net.minecraft.world.entity;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.Level;

public class Entity {
    private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() {};

    private final Level level;
    private boolean shiftKeyDown;

    public Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    /**
     * Gives one shared empty provider, where Minecraft returns the level's registry access.
     */
    public HolderLookup.Provider registryAccess() {
        return REGISTRIES;
    }
}
