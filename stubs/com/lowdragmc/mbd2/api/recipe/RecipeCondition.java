// Stand-in for MBD2's RecipeCondition.
package com.lowdragmc.mbd2.api.recipe;

import net.minecraft.network.chat.Component;

public abstract class RecipeCondition {
    public abstract boolean test(MBDRecipe recipe, RecipeLogic recipeLogic);

    public abstract Component getTooltips();
}
