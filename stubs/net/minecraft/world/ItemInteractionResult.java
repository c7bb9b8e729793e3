// Stand-in for Minecraft's ItemInteractionResult: the results the mod gives.
package net.minecraft.world;

public enum ItemInteractionResult {
    SUCCESS, FAIL, PASS_TO_DEFAULT_BLOCK_INTERACTION
}
