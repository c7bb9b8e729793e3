// Stand-in for LDLib2's Horizontal: the values the mod uses.
package com.lowdragmc.lowdraglib2.gui.ui.data;

public enum Horizontal {
    CENTER, RIGHT
}
