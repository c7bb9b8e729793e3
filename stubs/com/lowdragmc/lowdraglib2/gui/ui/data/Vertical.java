// Stand-in for LDLib2's Vertical: the values the mod uses.
package com.lowdragmc.lowdraglib2.gui.ui.data;

public enum Vertical {
    CENTER, BOTTOM
}
