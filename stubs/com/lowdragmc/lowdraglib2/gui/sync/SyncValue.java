// Stand-in for LDLib2's SyncValue: the host pushes the server's value to the listeners.
package com.lowdragmc.lowdraglib2.gui.sync;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class SyncValue {
    private final List<Consumer<Object>> listeners = new ArrayList<>();
    private Supplier<?> valueProvider;

    /**
     * Arguments are ignored here; LDLib2's SyncValue holds the initial value.
     */
    public SyncValue(String name, Class<?> type, Object initialValue) {
    }

    public void setValueProvider(Supplier<?> valueProvider) {
        this.valueProvider = valueProvider;
    }

    public void addListener(Consumer<Object> listener) {
        listeners.add(listener);
    }

    public void sync() {
        push(valueProvider.get());
    }

    public void push(Object value) {
        listeners.forEach(listener -> listener.accept(value));
    }
}
