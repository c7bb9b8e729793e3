// Stand-in for NeoForge's BlockCapability: names a capability that blocks expose.
package net.neoforged.neoforge.capabilities;

import net.minecraft.resources.ResourceLocation;

public record BlockCapability<T, C>(ResourceLocation name) {
}
