// Stand-in for LDLib2's SupplierDataSource: a value read from a supplier each time it is asked for.
package com.lowdragmc.lowdraglib2.gui.sync.bindings.impl;

import java.util.function.Supplier;

public class SupplierDataSource<T> {
    private final Supplier<T> supplier;

    private SupplierDataSource(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> SupplierDataSource<T> of(Supplier<T> supplier) {
        return new SupplierDataSource<>(supplier);
    }

    public T get() {
        return supplier.get();
    }
}
