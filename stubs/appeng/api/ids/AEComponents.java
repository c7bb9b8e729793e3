// Stand-in for AE2's AEComponents.
package appeng.api.ids;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;

public class AEComponents {
    /**
     * Unlike AE2's component, this one gets no codec or registration.
     */
    public static final DataComponentType<Component> EXPORTED_SETTINGS_SOURCE = DataComponentType.<Component>builder().build();
}
