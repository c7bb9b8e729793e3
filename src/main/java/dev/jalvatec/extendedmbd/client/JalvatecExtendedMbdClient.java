/*
 * Client-only entry point, created only on the client dist, that registers MBAClientConfig.SPEC as
 * this mod's client config file.
 */
package dev.jalvatec.extendedmbd.client;

import dev.jalvatec.extendedmbd.JalvatecExtendedMbd;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod(value = JalvatecExtendedMbd.MOD_ID, dist = Dist.CLIENT)
public class JalvatecExtendedMbdClient {

    public JalvatecExtendedMbdClient(IEventBus modEventBus, ModContainer container) {
        // SPEC is fully built once MBAClientConfig is initialised, so this sees every value
        // defined there.
        container.registerConfig(ModConfig.Type.CLIENT, MBAClientConfig.SPEC);
    }
}
