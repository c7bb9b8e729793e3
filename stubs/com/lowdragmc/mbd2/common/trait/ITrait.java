// Stand-in for MBD2's ITrait: a trait of a machine.
package com.lowdragmc.mbd2.common.trait;

import com.lowdragmc.mbd2.common.machine.MBDMachine;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public interface ITrait {
    MBDMachine getMachine();

    TraitDefinition getDefinition();

    /** Called when the machine is broken, with the stacks it drops. */
    default void onMachineDrop(Entity entity, List<ItemStack> drops) {
    }
}
