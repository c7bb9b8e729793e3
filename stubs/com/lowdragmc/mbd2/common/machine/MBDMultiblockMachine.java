// Stand-in for MBD2's MBDMultiblockMachine: the host forms it.
package com.lowdragmc.mbd2.common.machine;

import com.lowdragmc.mbd2.api.machine.IMultiController;
import com.lowdragmc.mbd2.api.pattern.MultiblockState;
import com.lowdragmc.mbd2.common.machine.definition.config.event.MachineStructureFormedEvent;
import com.lowdragmc.mbd2.common.trait.TraitDefinition;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;

public class MBDMultiblockMachine extends MBDMachine implements IMultiController {
    private final List<MBDMachine> parts = new ArrayList<>();
    private final MultiblockState multiblockState = new MultiblockState();
    private boolean formed;

    public MBDMultiblockMachine(Level level, BlockPos pos, Item item, TraitDefinition... traitDefinitions) {
        super(level, pos, item, traitDefinitions);
    }

    @Override
    public boolean isFormed() {
        return formed;
    }

    @Override
    public List<MBDMachine> getParts() {
        return parts;
    }

    @Override
    public MultiblockState getMultiblockState() {
        return multiblockState;
    }

    public void onStructureFormed() {
        formed = true;
        NeoForge.EVENT_BUS.post(new MachineStructureFormedEvent(this));
    }
}
