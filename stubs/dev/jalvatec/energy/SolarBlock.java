// Stand-in for the solar panel block of the author's energy mod.
package dev.jalvatec.energy;

import net.minecraft.world.level.block.Block;

public class SolarBlock extends Block {
    private final Object panel;

    public SolarBlock(Object panel) {
        this.panel = panel;
    }

    public Object panel() {
        return panel;
    }
}
