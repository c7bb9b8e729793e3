// Stand-in for MBD2's PatternPreview: a plain tree, no scene: a view, a header ending in a row, a parts list.
package com.lowdragmc.mbd2.api.pattern;

import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import com.lowdragmc.lowdraglib2.gui.ui.elements.Label;
import com.lowdragmc.lowdraglib2.gui.ui.elements.ScrollerView;
import com.lowdragmc.mbd2.common.machine.definition.MultiblockMachineDefinition;

public class PatternPreview {
    public static UIElement create(MultiblockMachineDefinition definition) {
        var title = new Label();
        title.setText(definition.id().toString());
        var header = new UIElement().addChildren(title, new UIElement());
        return new UIElement().addChildren(new UIElement(), header, new ScrollerView());
    }
}
