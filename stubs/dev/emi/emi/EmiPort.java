// Stand-in for EMI's EmiPort: builds ids.
package dev.emi.emi;

import net.minecraft.resources.ResourceLocation;

public class EmiPort {
    public static ResourceLocation id(String namespace, String path) {
        return ResourceLocation.fromNamespaceAndPath(namespace, path);
    }
}
