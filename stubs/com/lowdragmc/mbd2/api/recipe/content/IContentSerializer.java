// Stand-in for MBD2's IContentSerializer.
package com.lowdragmc.mbd2.api.recipe.content;

public interface IContentSerializer<T> {
    T of(Object raw);
}
