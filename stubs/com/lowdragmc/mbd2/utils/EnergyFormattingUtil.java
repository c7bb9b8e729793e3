// Stand-in for MBD2's EnergyFormattingUtil.
package com.lowdragmc.mbd2.utils;

import java.util.Locale;

public class EnergyFormattingUtil {
    public static String formatExtended(long energy) {
        return String.format(Locale.ROOT, "%,d", energy);
    }
}
