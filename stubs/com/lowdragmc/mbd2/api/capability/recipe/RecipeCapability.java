// Stand-in for MBD2's RecipeCapability.
package com.lowdragmc.mbd2.api.capability.recipe;

import com.lowdragmc.lowdraglib2.configurator.ui.ConfiguratorGroup;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import com.lowdragmc.mbd2.api.recipe.content.Content;
import com.lowdragmc.mbd2.api.recipe.content.IContentSerializer;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public abstract class RecipeCapability<T> {
    private final IContentSerializer<T> serializer;

    protected RecipeCapability(String name, IContentSerializer<T> serializer) {
        this.serializer = serializer;
    }

    public T of(Object raw) {
        return serializer.of(raw);
    }

    public abstract Component getLeftErrorInfo(List<T> contentStack);

    public abstract void bindXEIWidget(UIElement element, Content content, IO io);

    public abstract T createDefaultContent();

    public abstract UIElement createXEITemplate();

    public abstract XEILayoutType xeiLayoutType();

    public abstract UIElement createPreview(Supplier<T> content);

    public abstract void createContentConfigurator(ConfiguratorGroup father, Supplier<T> supplier, Consumer<T> onUpdate);

    public enum XEILayoutType {
        BAR
    }
}
