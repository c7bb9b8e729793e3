// Stand-in for LDLib2's TextWrap: the values the mod uses.
package com.lowdragmc.lowdraglib2.gui.ui.data;

public enum TextWrap {
    ROLL
}
