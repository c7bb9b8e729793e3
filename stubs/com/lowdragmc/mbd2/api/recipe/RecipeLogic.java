// Stand-in for MBD2's RecipeLogic: runs recipes for its machine.
package com.lowdragmc.mbd2.api.recipe;

import com.lowdragmc.mbd2.api.machine.IMachine;

public class RecipeLogic {
    public final IMachine machine;

    public RecipeLogic(IMachine machine) {
        this.machine = machine;
    }
}
