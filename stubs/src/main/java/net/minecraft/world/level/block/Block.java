// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultBlockState;

    public Block(Properties properties) {
        super(properties);
        Objects.requireNonNull(properties.id, "Block id not set");
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        createBlockStateDefinition(builder);
        // Holds one default-valued state; Minecraft builds every combination of property values.
        stateDefinition = new StateDefinition<>(new BlockState(this, builder.values));
        defaultBlockState = stateDefinition.any();
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { }

    protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }

    public final BlockState defaultBlockState() { return defaultBlockState; }

    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }

    public final BlockState withPropertiesOf(BlockState state) {
        Map<Property<?>, Object> values = new LinkedHashMap<>(defaultBlockState.values());
        values.replaceAll((property, value) -> state.values().getOrDefault(property, value));
        return new BlockState(this, values);
    }

    /**
     * Gives null for a block with no item; Minecraft falls back to air.
     */
    public Item asItem() { return Item.BY_BLOCK.get(this); }
}
