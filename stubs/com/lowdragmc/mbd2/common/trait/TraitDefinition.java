// Stand-in for MBD2's TraitDefinition: what the editor configures, and what creates a machine's trait.
package com.lowdragmc.mbd2.common.trait;

import com.lowdragmc.lowdraglib2.gui.texture.IGuiTexture;
import com.lowdragmc.mbd2.common.machine.MBDMachine;

public abstract class TraitDefinition {
    public abstract TraitDefinitionType<?> type();

    public abstract IGuiTexture getIcon();

    public abstract ITrait createTrait(MBDMachine machine);
}
