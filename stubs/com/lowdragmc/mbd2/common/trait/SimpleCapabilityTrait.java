// Stand-in for MBD2's SimpleCapabilityTrait.
package com.lowdragmc.mbd2.common.trait;

import com.lowdragmc.mbd2.api.capability.recipe.IO;
import com.lowdragmc.mbd2.common.machine.MBDMachine;

public abstract class SimpleCapabilityTrait<T, C> extends Trait {
    public SimpleCapabilityTrait(MBDMachine machine, SimpleCapabilityTraitDefinition<T, C> definition) {
        super(machine, definition);
    }

    @SuppressWarnings("unchecked")
    @Override
    public SimpleCapabilityTraitDefinition<T, C> getDefinition() {
        return (SimpleCapabilityTraitDefinition<T, C>) super.getDefinition();
    }

    public abstract T getCapContent(IO io);
}
