/*
 * Tests startup in three parts. Constructing the common entry binds the data component holders.
 * Constructing the client entry fills the client config defaults. Posting the editor's built-in
 * resource event adds the mod's sprites only to the textures resource. The cases share static
 * state, the registered holders and the NeoForge event bus, so what one case binds or registers
 * stays in place for the others.
 */
package dev.jalvatec.extendedmbd;

import static org.junit.jupiter.api.Assertions.*;

import com.lowdragmc.lowdraglib2.editor.resource.EditorResourceEvent;
import com.lowdragmc.lowdraglib2.editor.resource.ResourceInstance;
import com.lowdragmc.lowdraglib2.editor.resource.TexturesResource;
import com.lowdragmc.lowdraglib2.gui.texture.IGuiTexture;
import com.lowdragmc.lowdraglib2.gui.texture.SpriteTexture;

import dev.jalvatec.extendedmbd.client.ForgeClientEventListener;
import dev.jalvatec.extendedmbd.client.JalvatecExtendedMbdClient;
import dev.jalvatec.extendedmbd.common.MBAComponents;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.Test;

/** Only the first case constructs the common entry, so it can check the components before it. */
class StartTest {
    @Test
    void commonStartRegistersTheDataComponents() {
        // Before the register has run, get on an unbound holder throws IllegalStateException.
        assertThrows(IllegalStateException.class, MBAComponents.PANEL_INVENTORY::get);

        // Constructing the common entry on a fresh bus and container is what binds the holders.
        new JalvatecExtendedMbd(BusBuilder.builder().build(), new ModContainer());

        // Any new item works, since neither component is limited to an item.
        var stack = new ItemStack(new Item());
        var panels = new CompoundTag();
        var settings = new CompoundTag();
        stack.set(MBAComponents.PANEL_INVENTORY.get(), panels);
        stack.set(MBAComponents.SETTING_MACHINE_DATA.get(), settings);
        // get is given the holder itself, so this also checks that a lookup through the holder
        // finds the tag object stored under the bound type.
        assertSame(panels, stack.get(MBAComponents.PANEL_INVENTORY));
        assertSame(settings, stack.get(MBAComponents.SETTING_MACHINE_DATA));
    }

    @Test
    void clientStartRegistersTheClientConfig() {
        // Only the client entry is constructed, so the CLIENT spec holds just its options.
        var container = new ModContainer();
        new JalvatecExtendedMbdClient(BusBuilder.builder().build(), container);

        // Maps each config path to its default value. Comparing the whole map makes an added,
        // removed or renamed option fail the test.
        var defaults = container.configs.get(ModConfig.Type.CLIENT).values.entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().getDefault()));
        assertEquals(Map.of("animationOpenUI", false, "animationPPHead", false, "showHideUIElements", true,
                "visiblePatternBuffers", 15000L), defaults);
    }

    @Test
    void editorTexturesGetTheModSprites() {
        // Registering the class attaches its static handlers, so the two posts below reach them.
        NeoForge.EVENT_BUS.register(ForgeClientEventListener.class);
        var textures = new ResourceInstance<IGuiTexture>(TexturesResource.INSTANCE);
        // A resource instance over some other resource object; the listener must add nothing to
        // it.
        var other = new ResourceInstance<IGuiTexture>(new Object());
        NeoForge.EVENT_BUS.post(new EditorResourceEvent.LoadBuiltin(textures));
        NeoForge.EVENT_BUS.post(new EditorResourceEvent.LoadBuiltin(other));

        assertTrue(other.builtinProviders.isEmpty());
        // The mod's provider is expected first among the textures' built-in providers.
        var provider = textures.builtinProviders.getFirst();
        assertEquals(JalvatecExtendedMbd.MOD_ID, provider.namespace);
        // Order matters: it must match MBASprites' declaration order, which its LinkedHashMap
        // keeps.
        assertEquals(List.of("solar_depositary", "btn_minus", "btn_plus", "btn_max", "btn_current_max", "btn_all_max"),
                List.copyOf(provider.resources.keySet()));
        // Every sprite's image must resolve to a file on the test classpath under
        // assets/namespace/path.
        for (IGuiTexture texture : provider.resources.values()) {
            var image = ((SpriteTexture) texture).imageLocation;
            assertNotNull(getClass().getResource("/assets/" + image.namespace() + "/" + image.path()), image.toString());
        }
    }
}
