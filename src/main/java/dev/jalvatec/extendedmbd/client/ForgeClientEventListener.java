/*
 * Registers this mod's built-in sprites with the editor on the client only. When the editor loads
 * its built-in resources, the handler ignores every resource except the shared textures resource,
 * and passes that one's instance to MBASprites.init.
 */
package dev.jalvatec.extendedmbd.client;

import com.lowdragmc.lowdraglib2.editor.resource.EditorResourceEvent;
import com.lowdragmc.lowdraglib2.editor.resource.ResourceInstance;
import com.lowdragmc.lowdraglib2.editor.resource.TexturesResource;

import dev.jalvatec.extendedmbd.JalvatecExtendedMbd;
import dev.jalvatec.extendedmbd.common.common.gui.MBASprites;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

@EventBusSubscriber(modid = JalvatecExtendedMbd.MOD_ID, value = Dist.CLIENT)
@OnlyIn(Dist.CLIENT)
public class ForgeClientEventListener {
    @SubscribeEvent
    public static void onLoadBuiltinEditorResource(EditorResourceEvent.LoadBuiltin event) {
        // The check is by identity against the singleton, so other built-in resources such as
        // non-texture kinds never reach MBASprites.
        if (event.resourceInstance.resource == TexturesResource.INSTANCE) {
            MBASprites.init((ResourceInstance<?>) event.resourceInstance);
        }
    }
}
