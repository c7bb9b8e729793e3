// Stand-in for LDLib2's PropertyRegistry: the style properties the mod names.
package com.lowdragmc.lowdraglib2.gui.ui.style;

import com.lowdragmc.lowdraglib2.gui.ui.data.Tooltips;

public class PropertyRegistry {
    public static final Property<Integer> COLOR = new Property<>("color");
    public static final Property<Tooltips> TOOLTIPS = new Property<>("tooltips");
}
