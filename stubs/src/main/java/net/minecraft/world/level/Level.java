// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.*;

public class Level implements LevelReader, ScheduledTickAccess {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final RandomSource random = new RandomSource(0);

    public RandomSource getRandom() { return random; }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }

    /** Prints the change; neighbours update their shapes unless flags hold 16. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (state.equals(getBlockState(pos))) { return false; }
        blocks.put(pos, state);
        System.out.println(pos + " " + state);
        // Only the 16 bit of flags is read, and there is no depth cap, unlike Minecraft's 512;
        // recursion stops once each neighbour's shape stays unchanged.
        for (Direction direction : (flags & 16) == 0 ? Direction.values() : new Direction[0]) {
            BlockPos neighborPos = pos.relative(direction);
            BlockState neighbor = getBlockState(neighborPos);
            setBlock(neighborPos, neighbor.updateShape(this, this, neighborPos, direction.getOpposite(), pos, state, random), flags);
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }

    /**
     * Only prints; nothing is ticked later, unlike Minecraft.
     */
    public void scheduleTick(BlockPos pos, Fluid fluid, int delay) { System.out.println("scheduled tick " + fluid + " at " + pos + " in " + delay); }

    public void levelEvent(Player player, int type, BlockPos pos, int data) { System.out.println("level event " + type + " at " + pos); }

    public void levelEvent(int type, BlockPos pos, int data) { levelEvent(null, type, pos, data); }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.println("sound " + sound.location() + " at " + pos);
    }

    public void gameEvent(GameEvent event, BlockPos pos, GameEvent.Context context) {
        System.out.println("game event " + event.name() + " at " + pos);
    }
}
