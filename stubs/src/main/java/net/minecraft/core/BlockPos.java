// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import java.util.stream.Stream;
import net.minecraft.util.RandomSource;

public class BlockPos {
    protected int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos relative(Direction direction) { return new BlockPos(x + direction.stepX, y + direction.stepY, z + direction.stepZ); }

    public MutableBlockPos mutable() { return new MutableBlockPos().set(this); }

    /**
     * This gives distinct new positions, but the game reuses one mutable position for every
     * element, so callers there must copy any position they keep.
     */
    public static Iterable<BlockPos> randomInCube(RandomSource random, int count, BlockPos center, int radius) {
        return Stream.generate(() -> new BlockPos(center.x + random.nextInt(-radius, radius + 1), center.y + random.nextInt(-radius, radius + 1),
                center.z + random.nextInt(-radius, radius + 1))).limit(count).toList();
    }

    public boolean equals(Object other) { return other instanceof BlockPos pos && pos.toString().equals(toString()); }

    public int hashCode() { return toString().hashCode(); }

    public String toString() { return x + " " + y + " " + z; }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }

        public MutableBlockPos set(BlockPos pos) {
            x = pos.x;
            y = pos.y;
            z = pos.z;
            return this;
        }
    }
}
