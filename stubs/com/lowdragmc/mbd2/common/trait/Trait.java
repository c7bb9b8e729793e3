// Stand-in for MBD2's Trait: a trait bound to its machine and definition.
package com.lowdragmc.mbd2.common.trait;

import com.lowdragmc.mbd2.common.machine.MBDMachine;

public abstract class Trait implements ITrait {
    private final MBDMachine machine;
    private final TraitDefinition definition;

    public Trait(MBDMachine machine, TraitDefinition definition) {
        this.machine = machine;
        this.definition = definition;
    }

    @Override
    public MBDMachine getMachine() {
        return machine;
    }

    @Override
    public TraitDefinition getDefinition() {
        return definition;
    }
}
