// Stand-in for LDLib2's ProgressBar.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import com.lowdragmc.lowdraglib2.gui.ui.style.Property;

public class ProgressBar extends UIElement {
    public final UIElement barContainer = new UIElement();
    public final UIElement bar = new UIElement();
    public final Label label = new Label();

    public ProgressBar() {
        barContainer.addChild(bar);
        addChildren(barContainer, label);
    }

    public void setProgress(float progress) {
        getStyle().set(new Property<>("progress"), progress);
    }
}
