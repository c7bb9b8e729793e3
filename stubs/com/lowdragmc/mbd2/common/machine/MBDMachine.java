// Stand-in for MBD2's MBDMachine: creates its traits from its trait definitions.
package com.lowdragmc.mbd2.common.machine;

import com.lowdragmc.mbd2.api.machine.IMachine;
import com.lowdragmc.mbd2.common.trait.ITrait;
import com.lowdragmc.mbd2.common.trait.TraitDefinition;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MBDMachine implements IMachine {
    private final Level level;
    private final Item item;
    private final List<ITrait> additionalTraits = new ArrayList<>();

    public MBDMachine(Level level, BlockPos pos, Item item, TraitDefinition... traitDefinitions) {
        this.level = level;
        this.item = item;
        for (TraitDefinition definition : traitDefinitions) {
            additionalTraits.add(definition.createTrait(this));
        }
        level.setBlockEntity(pos, this);
    }

    @Override
    public Level getLevel() {
        return level;
    }

    public boolean isRemote() {
        return level.isClientSide;
    }

    public ItemStack getDropItem() {
        return new ItemStack(item);
    }

    public List<ITrait> getAdditionalTraits() {
        return additionalTraits;
    }
}
