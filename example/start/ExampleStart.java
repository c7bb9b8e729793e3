// The start: does NeoForge's part for the mod and prints what the mod registered.
package start;

import com.lowdragmc.lowdraglib2.editor.resource.EditorResourceEvent;
import com.lowdragmc.lowdraglib2.editor.resource.ResourceInstance;
import com.lowdragmc.lowdraglib2.editor.resource.TexturesResource;
import com.lowdragmc.lowdraglib2.gui.texture.IGuiTexture;

import dev.jalvatec.extendedmbd.JalvatecExtendedMbd;
import dev.jalvatec.extendedmbd.client.ForgeClientEventListener;
import dev.jalvatec.extendedmbd.client.JalvatecExtendedMbdClient;
import dev.jalvatec.extendedmbd.common.MBAComponents;
import dev.jalvatec.extendedmbd.common.common.event.OpenUIMachine;
import dev.jalvatec.extendedmbd.common.common.event.SetUpgradeClick;
import dev.jalvatec.extendedmbd.common.common.event.SettingCardEvent;
import dev.jalvatec.extendedmbd.common.common.event.SolarDepositaryTooltipItem;
import dev.jalvatec.extendedmbd.common.common.multiblocks.solarDepositary.ControllerDepositary;

import java.util.List;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Runs the mod's startup outside a game on one fresh mod bus and container.
 */
public class ExampleStart {
    /** The classes NeoForge's scan finds by their @EventBusSubscriber. */
    public static final List<Class<?>> SUBSCRIBERS = List.of(ForgeClientEventListener.class, OpenUIMachine.class,
            SetUpgradeClick.class, SettingCardEvent.class, SolarDepositaryTooltipItem.class, ControllerDepositary.class);

    /**
     * Both entry points get the same bus and container, so the client config ends up in the
     * container that start returns. ClientUiTest calls this on its own, without the printing in
     * main.
     */
    public static ModContainer start() {
        var modBus = BusBuilder.builder().build();
        var container = new ModContainer();
        new JalvatecExtendedMbd(modBus, container);
        new JalvatecExtendedMbdClient(modBus, container);
        // Passing each class itself registers its static @SubscribeEvent methods on the game bus.
        SUBSCRIBERS.forEach(NeoForge.EVENT_BUS::register);
        return container;
    }

    public static void main(String[] args) {
        var container = start();
        // Posting LoadBuiltin with the textures resource lets the registered client listener add
        // the mod's sprites as a built-in provider, which StartTest also checks.
        var textures = new ResourceInstance<IGuiTexture>(TexturesResource.INSTANCE);
        NeoForge.EVENT_BUS.post(new EditorResourceEvent.LoadBuiltin(textures));

        // Prints each config option's default per config type, then each data component, then each
        // built-in texture as namespace:name.
        container.configs.forEach((type, spec) -> spec.values.forEach((path, value) ->
                System.out.println("config " + type + " " + path + " = " + value.getDefault())));
        // holder.get() can succeed here because start constructed the common entry, which
        // registers DATA_COMPONENTS.
        MBAComponents.DATA_COMPONENTS.getEntries().forEach(holder ->
                System.out.println("data component " + holder.getId() + " bound: " + (holder.get() != null)));
        textures.builtinProviders.forEach(provider -> provider.resources.keySet().forEach(name ->
                System.out.println("editor texture " + provider.namespace + ":" + name)));
    }
}
