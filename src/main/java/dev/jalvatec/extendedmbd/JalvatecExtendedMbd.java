package dev.jalvatec.extendedmbd;

import dev.jalvatec.extendedmbd.common.MBAComponents;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

/**
 * Common entry point, run on both dists.
 */
@Mod(JalvatecExtendedMbd.MOD_ID)
public class JalvatecExtendedMbd {
    public static final String MOD_ID = "jalvatec_extendedmbd";

    public JalvatecExtendedMbd(IEventBus modEventBus, ModContainer container) {
        MBAComponents.DATA_COMPONENTS.register(modEventBus);
    }

    /**
     * Builds an id in this mod's namespace, e.g. local("a") gives jalvatec_extendedmbd:a.
     */
    public static ResourceLocation local(String p) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, p);
    }
}
