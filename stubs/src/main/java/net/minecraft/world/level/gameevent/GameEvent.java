// Stand-in for Minecraft's GameEvent.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public record GameEvent(String name) {
    public static final GameEvent BLOCK_CHANGE = new GameEvent("block_change");

    public record Context(Player sourceEntity, BlockState affectedState) {
        public static Context of(Player sourceEntity, BlockState affectedState) { return new Context(sourceEntity, affectedState); }
    }
}
