package dev.jalvatec.extendedmbd;

import net.minecraft.resources.ResourceLocation;

public class JalvatecExtendedMbd {
    public static final String MOD_ID = "jalvatec_extendedmbd";

    /**
     * Builds an id in this mod's namespace, e.g. local("a") gives jalvatec_extendedmbd:a.
     */
    public static ResourceLocation local(String p) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, p);
    }
}
