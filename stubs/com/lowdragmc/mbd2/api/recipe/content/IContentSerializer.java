// Stand-in for MBD2's IContentSerializer: turns a raw recipe value into the capability's type.
package com.lowdragmc.mbd2.api.recipe.content;

public interface IContentSerializer<T> {
    T of(Object raw);
}
