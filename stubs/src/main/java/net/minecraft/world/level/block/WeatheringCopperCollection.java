// Stand-in for Minecraft's WeatheringCopperCollection.
package net.minecraft.world.level.block;

import java.util.function.*;
import static net.minecraft.world.level.block.WeatheringCopper.WeatherState.*;

public record WeatheringCopperCollection<T>(ByState<T> weathering, ByState<T> waxed) {
    public static final ByState<WeatheringCopper.WeatherState> STATES = new ByState<>(UNAFFECTED, EXPOSED, WEATHERED, OXIDIZED);

    public record ByState<T>(T unaffected, T exposed, T weathered, T oxidized) { }

    public static <A, B, R> ByState<R> zipMap(ByState<A> a, ByState<B> b, BiFunction<A, B, R> function) {
        return new ByState<>(function.apply(a.unaffected, b.unaffected), function.apply(a.exposed, b.exposed),
                function.apply(a.weathered, b.weathered), function.apply(a.oxidized, b.oxidized));
    }

    public static <A, B> void zipApply(ByState<A> a, ByState<B> b, BiConsumer<A, B> consumer) {
        zipMap(a, b, (x, y) -> { consumer.accept(x, y); return null; });
    }
}
