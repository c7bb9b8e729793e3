// Stand-in for MBD2's IMachine.
package com.lowdragmc.mbd2.api.machine;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface IMachine {
    Level getLevel();

    static Optional<IMachine> ofMachine(Level level, BlockPos pos) {
        return level.getBlockEntity(pos) instanceof IMachine machine ? Optional.of(machine) : Optional.empty();
    }
}
