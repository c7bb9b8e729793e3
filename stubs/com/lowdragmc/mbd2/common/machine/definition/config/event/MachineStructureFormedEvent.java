// Stand-in for MBD2's MachineStructureFormedEvent: posted when a multiblock forms.
package com.lowdragmc.mbd2.common.machine.definition.config.event;

import com.lowdragmc.mbd2.common.machine.MBDMultiblockMachine;

import net.neoforged.bus.api.Event;

public class MachineStructureFormedEvent extends Event {
    private final MBDMultiblockMachine machine;

    public MachineStructureFormedEvent(MBDMultiblockMachine machine) {
        this.machine = machine;
    }

    public MBDMultiblockMachine getMachine() {
        return machine;
    }
}
