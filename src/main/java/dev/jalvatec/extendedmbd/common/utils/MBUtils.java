package dev.jalvatec.extendedmbd.common.utils;

public class MBUtils {
    /**
     * The number in the text, or -1 when the text is empty or not a number.
     */
    public static long parseStringToLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
