// Stand-in for Taffy's LengthPercentageAuto: the lengths the mod uses.
package dev.vfyjxf.taffy.style;

public record LengthPercentageAuto(float value) {
    public static LengthPercentageAuto length(float value) {
        return new LengthPercentageAuto(value);
    }
}
