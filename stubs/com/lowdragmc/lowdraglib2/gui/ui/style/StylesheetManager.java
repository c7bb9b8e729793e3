// Stand-in for LDLib2's StylesheetManager: names the stylesheet a UI uses.
package com.lowdragmc.lowdraglib2.gui.ui.style;

public class StylesheetManager {
    public static final String ORE_MERGED = "ore_merged";
}
