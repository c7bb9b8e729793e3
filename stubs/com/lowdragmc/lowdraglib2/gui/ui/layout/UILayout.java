// Stand-in for LDLib2's layout: writes the values LayoutProperties name into the element's style.
package com.lowdragmc.lowdraglib2.gui.ui.layout;

import com.lowdragmc.lowdraglib2.gui.ui.style.Property;
import com.lowdragmc.lowdraglib2.gui.ui.style.UIStyle;

import dev.vfyjxf.taffy.style.AlignItems;
import dev.vfyjxf.taffy.style.LengthPercentageAuto;
import dev.vfyjxf.taffy.style.TaffyDimension;
import dev.vfyjxf.taffy.style.TaffyPosition;

public class UILayout {
    private final UIStyle style;

    public UILayout(UIStyle style) {
        this.style = style;
    }

    private <T> UILayout put(Property<T> property, T value) {
        style.set(property, value);
        return this;
    }

    public UILayout width(float width) {
        return put(LayoutProperties.WIDTH, TaffyDimension.length(width));
    }

    public UILayout widthPercent(float percent) {
        return put(LayoutProperties.WIDTH, TaffyDimension.percent(percent));
    }

    public UILayout height(float height) {
        return put(LayoutProperties.HEIGHT, TaffyDimension.length(height));
    }

    public UILayout heightPercent(float percent) {
        return put(LayoutProperties.HEIGHT, TaffyDimension.percent(percent));
    }

    public UILayout maxHeight(float height) {
        return put(new Property<>("max-height"), TaffyDimension.length(height));
    }

    public UILayout left(float left) {
        return put(LayoutProperties.LEFT, LengthPercentageAuto.length(left));
    }

    public UILayout top(float top) {
        return put(LayoutProperties.TOP, LengthPercentageAuto.length(top));
    }

    public UILayout marginTop(float margin) {
        return put(new Property<>("margin-top"), LengthPercentageAuto.length(margin));
    }

    public UILayout paddingAll(float padding) {
        return put(new Property<>("padding"), LengthPercentageAuto.length(padding));
    }

    public UILayout positionType(TaffyPosition position) {
        return put(new Property<>("position"), position);
    }

    public UILayout alignSelf(AlignItems align) {
        return put(new Property<>("align-self"), align);
    }
}
