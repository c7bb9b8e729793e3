// Stand-in for LDLib2's Button: a mouse press runs its click handler.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

import com.lowdragmc.lowdraglib2.gui.texture.IGuiTexture;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import com.lowdragmc.lowdraglib2.gui.ui.event.UIEvent;
import com.lowdragmc.lowdraglib2.gui.ui.style.Property;
import com.lowdragmc.lowdraglib2.gui.ui.style.UIStyle;

import java.util.function.Consumer;

public class Button extends UIElement {
    private Consumer<UIEvent> onClick;

    public Button() {
        addEventListener("mouseDown", event -> {
            if (onClick != null) onClick.accept(event);
        });
    }

    public Button setOnClick(Consumer<UIEvent> onClick) {
        this.onClick = onClick;
        return this;
    }

    public Button noText() {
        getStyle().set(new Property<>("text"), null);
        return this;
    }

    public Button addPreIcon(IGuiTexture icon) {
        getStyle().set(new Property<>("pre-icon"), icon);
        return this;
    }

    public UIStyle getButtonStyle() {
        return getStyle();
    }
}
