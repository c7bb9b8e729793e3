// Stand-in for MBD2's RecipeCondition: a test a recipe must pass to run, and its tooltip.
package com.lowdragmc.mbd2.api.recipe;

import net.minecraft.network.chat.Component;

public abstract class RecipeCondition {
    public abstract boolean test(MBDRecipe recipe, RecipeLogic recipeLogic);

    public abstract Component getTooltips();
}
