// Stand-in for MBD2's SerializerLong: raw numbers and numeric text as a long.
package com.lowdragmc.mbd2.api.recipe.content;

public class SerializerLong implements IContentSerializer<Long> {
    public static final SerializerLong INSTANCE = new SerializerLong();

    @Override
    public Long of(Object raw) {
        return raw instanceof Number number ? number.longValue() : Long.parseLong(raw.toString());
    }
}
