// Stand-in for LDLib2's BuiltinResourceProvider.
package com.lowdragmc.lowdraglib2.editor.resource;

import java.util.LinkedHashMap;
import java.util.Map;

public class BuiltinResourceProvider<T> {
    public final String namespace;
    public final Map<String, T> resources = new LinkedHashMap<>();

    public BuiltinResourceProvider(String namespace) {
        this.namespace = namespace;
    }

    public void addResource(String name, T resource) {
        resources.put(name, resource);
    }
}
