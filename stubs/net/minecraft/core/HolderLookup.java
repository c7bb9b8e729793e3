// Stand-in for Minecraft's HolderLookup: only the registry-access type is used.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
