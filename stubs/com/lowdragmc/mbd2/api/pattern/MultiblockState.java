// Stand-in for MBD2's MultiblockState: the positions the formed structure covers.
package com.lowdragmc.mbd2.api.pattern;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;

public class MultiblockState {
    private final Set<BlockPos> cache = new HashSet<>();

    public Set<BlockPos> getCache() {
        return cache;
    }
}
