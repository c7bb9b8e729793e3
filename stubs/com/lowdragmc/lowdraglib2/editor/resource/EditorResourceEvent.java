// Stand-in for LDLib2's EditorResourceEvent.
package com.lowdragmc.lowdraglib2.editor.resource;

import net.neoforged.bus.api.Event;

public abstract class EditorResourceEvent extends Event {
    public static class LoadBuiltin extends EditorResourceEvent {
        public final ResourceInstance<?> resourceInstance;

        public LoadBuiltin(ResourceInstance<?> resourceInstance) {
            this.resourceInstance = resourceInstance;
        }
    }
}
