// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(Function<O, F> getter) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

    public static class Instance<O> {
        public <A, B> Group<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new Group<>(); }
    }

    public static class Group<O, A, B> {
        /**
         * This ignores both fields and the constructor, unlike DataFixerUpper, whose codec reads
         * and writes through them.
         */
        public MapCodec<O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) { return new MapCodec<>(); }
    }
}
