// Stand-in for DataFixerUpper's MapCodec, which here also stands for Codec.
package com.mojang.serialization;

import java.util.function.Function;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class MapCodec<A> {
    public MapCodec<A> fieldOf(String name) { return this; }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(getter); }
}
