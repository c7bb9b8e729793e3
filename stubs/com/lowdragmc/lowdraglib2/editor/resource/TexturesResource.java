// Stand-in for LDLib2's TexturesResource: the editor's textures resource.
package com.lowdragmc.lowdraglib2.editor.resource;

public class TexturesResource {
    public static final TexturesResource INSTANCE = new TexturesResource();
}
