package dev.jalvatec.extendedmbd.common.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberFormatter {
    private static final String[] SUFFIXES = {"", "K", "M", "G", "T", "P", "E"};

    /**
     * Short form that fits an 18 px icon: 999, 1.5K, 2M, 3G. The one decimal is cut, not rounded,
     * so 999999 shows 999.9K rather than 1000K.
     */
    public static String formatWithSuffix(long value) {
        if (value < 1000) return Long.toString(value);

        int suffix = 0;
        double scaled = value;
        while (scaled >= 1000) {
            scaled /= 1000;
            suffix++;
        }

        DecimalFormat format = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ROOT));
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(scaled) + SUFFIXES[suffix];
    }
}
