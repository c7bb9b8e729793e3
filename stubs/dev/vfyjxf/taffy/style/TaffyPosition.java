// Stand-in for Taffy's Position.
package dev.vfyjxf.taffy.style;

public enum TaffyPosition {
    ABSOLUTE
}
