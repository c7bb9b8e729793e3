// Stand-in for MBD2's SimpleCapabilityTraitDefinition.
package com.lowdragmc.mbd2.common.trait;

import com.lowdragmc.lowdraglib2.gui.ui.UI;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import com.lowdragmc.mbd2.common.machine.MBDMachine;

import java.util.List;

import net.neoforged.neoforge.capabilities.BlockCapability;

public abstract class SimpleCapabilityTraitDefinition<T, C> extends TraitDefinition {
    @Override
    public abstract SimpleCapabilityTrait<T, C> createTrait(MBDMachine machine);

    public abstract void initTraitUI(ITrait trait, UI ui);

    public abstract void createTraitUITemplate(UIElement template);

    public abstract static class Type<T, C, D extends SimpleCapabilityTraitDefinition<T, C>> extends TraitDefinitionType<D> {
        public Type(String name) {
            super(name);
        }

        protected abstract BlockCapability<T, C> getCapability();

        protected abstract T merge(List<T> capabilityList);
    }
}
