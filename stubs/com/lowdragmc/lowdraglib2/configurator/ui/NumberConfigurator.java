// Stand-in for LDLib2's NumberConfigurator.
package com.lowdragmc.lowdraglib2.configurator.ui;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The getter and default go unused here; LDLib2's field displays them.
 */
public class NumberConfigurator extends Configurator {
    private final Consumer<Number> setter;
    public Number min;
    public Number max;

    public NumberConfigurator(String name, Supplier<Number> getter, Consumer<Number> setter, Number defaultValue, boolean forceUpdate) {
        this.setter = setter;
    }

    public NumberConfigurator setRange(Number min, Number max) {
        this.min = min;
        this.max = max;
        return this;
    }

    public void onValueUpdate(Number value) {
        setter.accept(value);
    }
}
