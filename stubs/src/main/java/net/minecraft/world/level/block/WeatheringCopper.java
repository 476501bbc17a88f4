// Stand-in for Minecraft's WeatheringCopper.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

public interface WeatheringCopper extends ChangeOverTimeBlock<WeatheringCopper.WeatherState> {
    enum WeatherState {
        UNAFFECTED, EXPOSED, WEATHERED, OXIDIZED;

        public static final MapCodec<WeatherState> CODEC = new MapCodec<>();
    }
}
