// Stand-in for LDLib2's TextField: its text and the number range typing is held to.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import com.lowdragmc.lowdraglib2.gui.ui.style.UIStyle;

public class TextField extends UIElement {
    private String value = "";
    public long min;
    public long max;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setNumbersOnlyLong(long min, long max) {
        this.min = min;
        this.max = max;
    }

    public UIStyle getTextFieldStyle() {
        return getStyle();
    }
}
