// Stand-in for LDLib2's NumberConfigurator: a number field that reads its value and reports edits.
package com.lowdragmc.lowdraglib2.configurator.ui;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class NumberConfigurator extends Configurator {
    public final String name;
    private final Consumer<Number> setter;
    public Number min;
    public Number max;

    public NumberConfigurator(String name, Supplier<Number> getter, Consumer<Number> setter, Number defaultValue, boolean forceUpdate) {
        this.name = name;
        this.setter = setter;
    }

    public NumberConfigurator setRange(Number min, Number max) {
        this.min = min;
        this.max = max;
        return this;
    }

    /** The user's edit, as the field reads it. */
    public void onValueUpdate(Number value) {
        setter.accept(value);
    }
}
