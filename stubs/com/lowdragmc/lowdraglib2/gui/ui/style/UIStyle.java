// Stand-in for LDLib2's element, button, text and text field styles, kept as one map.
package com.lowdragmc.lowdraglib2.gui.ui.style;

import com.lowdragmc.lowdraglib2.gui.texture.IGuiTexture;
import com.lowdragmc.lowdraglib2.gui.ui.data.Horizontal;
import com.lowdragmc.lowdraglib2.gui.ui.data.TextWrap;
import com.lowdragmc.lowdraglib2.gui.ui.data.Tooltips;
import com.lowdragmc.lowdraglib2.gui.ui.data.Vertical;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;

public class UIStyle {
    private final Map<Property<?>, Object> values = new HashMap<>();

    public <T> void set(Property<T> property, T value) {
        values.put(property, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Property<T> property) {
        return (T) values.get(property);
    }

    private UIStyle put(String name, Object value) {
        values.put(new Property<>(name), value);
        return this;
    }

    /** Adds lines after those already set. */
    public UIStyle tooltips(Component... lines) {
        Tooltips old = get(PropertyRegistry.TOOLTIPS);
        List<Component> all = new ArrayList<>(old == null ? List.of() : old.lines());
        all.addAll(List.of(lines));
        set(PropertyRegistry.TOOLTIPS, new Tooltips(all));
        return this;
    }

    public UIStyle tooltips(String... keys) {
        return tooltips(Arrays.stream(keys).map(Component::translatable).toArray(Component[]::new));
    }

    public UIStyle background(IGuiTexture texture) {
        return put("background", texture);
    }

    public UIStyle overlay(IGuiTexture texture) {
        return put("overlay", texture);
    }

    public UIStyle baseTexture(IGuiTexture texture) {
        return put("base-texture", texture);
    }

    public UIStyle hoverTexture(IGuiTexture texture) {
        return put("hover-texture", texture);
    }

    public UIStyle pressedTexture(IGuiTexture texture) {
        return put("pressed-texture", texture);
    }

    public UIStyle focusOverlay(IGuiTexture texture) {
        return put("focus-overlay", texture);
    }

    public UIStyle placeholder(Component placeholder) {
        return put("placeholder", placeholder);
    }

    public UIStyle textAlignHorizontal(Horizontal align) {
        return put("text-align-horizontal", align);
    }

    public UIStyle textAlignVertical(Vertical align) {
        return put("text-align-vertical", align);
    }

    public UIStyle textWrap(TextWrap wrap) {
        return put("text-wrap", wrap);
    }

    public UIStyle rollSpeed(float speed) {
        return put("roll-speed", speed);
    }

    public UIStyle fontSize(float size) {
        return put("font-size", size);
    }
}
