// Stand-in for EMI's EmiStack.
package dev.emi.emi.api.stack;

import java.util.List;

public abstract class EmiStack implements EmiIngredient {
    public static final EmiStack EMPTY = new EmiStack() {
        @Override
        public boolean isEmpty() {
            return true;
        }
    };

    private EmiStack remainder = EMPTY;
    private float chance = 1;

    public abstract boolean isEmpty();

    @Override
    public List<EmiStack> getEmiStacks() {
        return List.of(this);
    }

    public EmiStack getRemainder() {
        return remainder;
    }

    public EmiStack setRemainder(EmiStack remainder) {
        this.remainder = remainder;
        return this;
    }

    @Override
    public float getChance() {
        return chance;
    }

    public EmiStack setChance(float chance) {
        this.chance = chance;
        return this;
    }
}
