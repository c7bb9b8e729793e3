// Stand-in for LDLib2's Eases: the easing the mod uses.
package com.lowdragmc.lowdraglib2.math.interpolate;

public enum Eases {
    LINEAR
}
