package dev.jalvatec.extendedmbd.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowdragmc.lowdraglib2.editor.resource.EditorResourceEvent;
import com.lowdragmc.lowdraglib2.editor.resource.ResourceInstance;
import com.lowdragmc.lowdraglib2.editor.resource.TexturesResource;
import com.lowdragmc.lowdraglib2.gui.texture.IGuiTexture;
import com.lowdragmc.lowdraglib2.gui.texture.SpriteTexture;

import dev.jalvatec.extendedmbd.JalvatecExtendedMbd;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.Test;

import start.ExampleStart;

class ClientStartTest {
    @Test
    void clientStartRegistersTheClientConfig() {
        var container = new ModContainer();
        new JalvatecExtendedMbdClient(BusBuilder.builder().build(), container);

        var defaults = container.configs.get(ModConfig.Type.CLIENT).values.entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().getDefault()));
        assertEquals(Map.of("animationOpenUI", false, "animationPPHead", false, "showHideUIElements", true,
                "visiblePatternBuffers", 15000L), defaults);
    }

    @Test
    void editorTexturesGetTheModSprites() {
        ExampleStart.start();
        var textures = new ResourceInstance<IGuiTexture>(TexturesResource.INSTANCE);
        var other = new ResourceInstance<IGuiTexture>(new Object());
        NeoForge.EVENT_BUS.post(new EditorResourceEvent.LoadBuiltin(textures));
        NeoForge.EVENT_BUS.post(new EditorResourceEvent.LoadBuiltin(other));

        assertTrue(other.builtinProviders.isEmpty());
        var provider = textures.builtinProviders.getFirst();
        assertEquals(JalvatecExtendedMbd.MOD_ID, provider.namespace);
        assertEquals(List.of("solar_depositary", "btn_minus", "btn_plus", "btn_max", "btn_current_max", "btn_all_max"),
                List.copyOf(provider.resources.keySet()));
        for (IGuiTexture texture : provider.resources.values()) {
            var image = ((SpriteTexture) texture).imageLocation;
            assertNotNull(getClass().getResource("/assets/" + image.namespace() + "/" + image.path()), image.toString());
        }
    }
}
