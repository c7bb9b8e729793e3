// Stand-in for Mojang DataFixerUpper's Codec: only its type is used; nothing is saved to disk here.
package com.mojang.serialization;

public interface Codec<A> {
}
