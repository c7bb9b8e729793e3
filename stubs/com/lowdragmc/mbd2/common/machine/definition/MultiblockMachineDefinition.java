// Stand-in for MBD2's MultiblockMachineDefinition: only its id.
package com.lowdragmc.mbd2.common.machine.definition;

import net.minecraft.resources.ResourceLocation;

public class MultiblockMachineDefinition {
    private final ResourceLocation id;

    public MultiblockMachineDefinition(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation id() {
        return id;
    }
}
