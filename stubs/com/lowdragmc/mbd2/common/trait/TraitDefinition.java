// Stand-in for MBD2's TraitDefinition.
package com.lowdragmc.mbd2.common.trait;

import com.lowdragmc.lowdraglib2.gui.texture.IGuiTexture;
import com.lowdragmc.mbd2.common.machine.MBDMachine;

public abstract class TraitDefinition {
    public abstract TraitDefinitionType<?> type();

    public abstract IGuiTexture getIcon();

    public abstract ITrait createTrait(MBDMachine machine);
}
