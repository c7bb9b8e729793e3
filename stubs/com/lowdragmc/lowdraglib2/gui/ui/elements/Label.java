// Stand-in for LDLib2's Label: its text, or the value of a bound data source.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

import com.lowdragmc.lowdraglib2.gui.sync.bindings.impl.SupplierDataSource;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import com.lowdragmc.lowdraglib2.gui.ui.style.UIStyle;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class Label extends UIElement {
    private Component text = Component.empty();
    private SupplierDataSource<? extends Component> dataSource;

    public void setText(String text) {
        setText(Component.literal(text));
    }

    public void setText(Component text) {
        this.text = text;
    }

    public Component getText() {
        return dataSource != null ? dataSource.get() : text;
    }

    public Label bindDataSource(SupplierDataSource<? extends Component> dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    public Label textStyle(Consumer<UIStyle> setup) {
        setup.accept(getStyle());
        return this;
    }
}
