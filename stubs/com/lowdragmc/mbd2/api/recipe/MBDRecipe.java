// Stand-in for MBD2's MBDRecipe: a recipe; its contents are not used here.
package com.lowdragmc.mbd2.api.recipe;

public class MBDRecipe {
}
