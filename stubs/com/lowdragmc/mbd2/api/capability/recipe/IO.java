// Stand-in for MBD2's IO: a capability's direction.
package com.lowdragmc.mbd2.api.capability.recipe;

public enum IO {
    IN, OUT, BOTH, NONE
}
