// Stand-in for EMI's EmiIngredient: one or more stacks a recipe slot accepts.
package dev.emi.emi.api.stack;

import java.util.List;

public interface EmiIngredient {
    List<EmiStack> getEmiStacks();

    default float getChance() {
        return 1;
    }
}
