/*
 * Defines a copper tile block that ages over time, can be scraped back one age with an axe, can be
 * waxed with honeycomb, and can hold water. Three lazily built bimaps link the tile blocks.
 * NEXT_BY_BLOCK chains each of four shapes from unaffected to exposed, weathered and oxidized, and
 * its inverse gives the previous age. WAXABLES maps each of the sixteen unwaxed tiles to its waxed
 * twin. Every swap goes through withPropertiesOf, so the six face flags, FACE_COUNT and
 * WATERLOGGED carry over to the new block. Random ticks hand over to the vanilla changeOverTime,
 * which targets getNext, while useItemOn steps backwards or to waxed and uses the shared scrape
 * helper for axes.
 */
package com.dalnolor.copperdeco.block;

import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;
import com.dalnolor.carpetscore.api.block.NoGravityVariantBlock;
import com.dalnolor.copperdeco.registry.BlockRegistry;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChangeOverTimeBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class BaseCopperTileBlock extends NoGravityVariantBlock implements WeatheringCopper {

    /**
     * Reuses the vanilla waterlogged property so the fluid handling below can key off it.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    /**
     * Serializes the block as its weathering_state, read back through getAge, plus its block
     * properties, and rebuilds it through the two-argument constructor; the field order must match
     * that constructor's parameters.
     */
    public static final MapCodec<BaseCopperTileBlock> CODEC = RecordCodecBuilder.mapCodec((instance) -> {
        return instance.group(WeatherState.CODEC.fieldOf("weathering_state").forGetter(ChangeOverTimeBlock::getAge), propertiesCodec())
                .apply(instance, BaseCopperTileBlock::new);
    });
    @Override
    public MapCodec<BaseCopperTileBlock> codec() {
        return CODEC;
    }

    /**
     * Built on the first get() and cached, which keeps the BlockRegistry holders from being
     * resolved before registration. ImmutableBiMap rejects a repeated key or value, so each tile
     * has at most one next and one previous age. Oxidized tiles appear only as values, which ends
     * every chain.
     */
    public static final Supplier<BiMap<Block, Block>> NEXT_BY_BLOCK = Suppliers.memoize(
            () -> ImmutableBiMap.<Block, Block>builder()
                    .put(BlockRegistry.COPPER_BLOCK_TILE.weathering().unaffected().get(), BlockRegistry.EXPOSED_COPPER_TILE.get())
                    .put(BlockRegistry.EXPOSED_COPPER_TILE.get(), BlockRegistry.WEATHERED_COPPER_TILE.get())
                    .put(BlockRegistry.WEATHERED_COPPER_TILE.get(), BlockRegistry.OXIDIZED_COPPER_TILE.get())
                    .put(BlockRegistry.CHISELED_COPPER_BLOCK_TILE.get(), BlockRegistry.EXPOSED_CHISELED_COPPER_TILE.get())
                    .put(BlockRegistry.EXPOSED_CHISELED_COPPER_TILE.get(), BlockRegistry.WEATHERED_CHISELED_COPPER_TILE.get())
                    .put(BlockRegistry.WEATHERED_CHISELED_COPPER_TILE.get(), BlockRegistry.OXIDIZED_CHISELED_COPPER_TILE.get())
                    .put(BlockRegistry.COPPER_GRATE_TILE.weathering().unaffected().get(), BlockRegistry.EXPOSED_COPPER_GRATE_TILE.get())
                    .put(BlockRegistry.EXPOSED_COPPER_GRATE_TILE.get(), BlockRegistry.WEATHERED_COPPER_GRATE_TILE.get())
                    .put(BlockRegistry.WEATHERED_COPPER_GRATE_TILE.get(), BlockRegistry.OXIDIZED_COPPER_GRATE_TILE.get())
                    .put(BlockRegistry.CUT_COPPER_TILE.weathering().unaffected().get(), BlockRegistry.EXPOSED_CUT_COPPER_TILE.get())
                    .put(BlockRegistry.EXPOSED_CUT_COPPER_TILE.get(), BlockRegistry.WEATHERED_CUT_COPPER_TILE.get())
                    .put(BlockRegistry.WEATHERED_CUT_COPPER_TILE.get(), BlockRegistry.OXIDIZED_CUT_COPPER_TILE.get())
                    .build()
    );
    /**
     * Inverse view of the next map: for example, the exposed cut tile maps back to the unaffected
     * cut tile. Unaffected tiles are not keys here, so they have no previous age.
     */
    public static final Supplier<BiMap<Block, Block>> PREVIOUS_BY_BLOCK = Suppliers.memoize(
            () -> NEXT_BY_BLOCK.get().inverse()
    );
    /**
     * Sixteen pairs, covering four shapes at four ages; waxed tiles appear only as values, so
     * getWaxable on a waxed tile finds nothing.
     */
    public static final Supplier<BiMap<Block, Block>> WAXABLES = Suppliers.memoize(
            () -> ImmutableBiMap.<Block, Block>builder()
                    .put(BlockRegistry.COPPER_BLOCK_TILE.weathering().unaffected().get(), BlockRegistry.WAXED_COPPER_BLOCK_TILE.get())
                    .put(BlockRegistry.EXPOSED_COPPER_TILE.get(), BlockRegistry.WAXED_EXPOSED_COPPER_TILE.get())
                    .put(BlockRegistry.WEATHERED_COPPER_TILE.get(), BlockRegistry.WAXED_WEATHERED_COPPER_TILE.get())
                    .put(BlockRegistry.OXIDIZED_COPPER_TILE.get(), BlockRegistry.WAXED_OXIDIZED_COPPER_TILE.get())
                    .put(BlockRegistry.CHISELED_COPPER_BLOCK_TILE.get(), BlockRegistry.WAXED_CHISELED_COPPER_TILE.get())
                    .put(BlockRegistry.EXPOSED_CHISELED_COPPER_TILE.get(), BlockRegistry.WAXED_EXPOSED_CHISELED_COPPER_TILE.get())
                    .put(BlockRegistry.WEATHERED_CHISELED_COPPER_TILE.get(), BlockRegistry.WAXED_WEATHERED_CHISELED_COPPER_TILE.get())
                    .put(BlockRegistry.OXIDIZED_CHISELED_COPPER_TILE.get(), BlockRegistry.WAXED_OXIDIZED_CHISELED_COPPER_TILE.get())
                    .put(BlockRegistry.COPPER_GRATE_TILE.weathering().unaffected().get(), BlockRegistry.WAXED_COPPER_GRATE_TILE.get())
                    .put(BlockRegistry.EXPOSED_COPPER_GRATE_TILE.get(), BlockRegistry.WAXED_EXPOSED_COPPER_GRATE_TILE.get())
                    .put(BlockRegistry.WEATHERED_COPPER_GRATE_TILE.get(), BlockRegistry.WAXED_WEATHERED_COPPER_GRATE_TILE.get())
                    .put(BlockRegistry.OXIDIZED_COPPER_GRATE_TILE.get(), BlockRegistry.WAXED_OXIDIZED_COPPER_GRATE_TILE.get())
                    .put(BlockRegistry.CUT_COPPER_TILE.weathering().unaffected().get(), BlockRegistry.WAXED_CUT_COPPER_TILE.get())
                    .put(BlockRegistry.EXPOSED_CUT_COPPER_TILE.get(), BlockRegistry.WAXED_EXPOSED_CUT_COPPER_TILE.get())
                    .put(BlockRegistry.WEATHERED_CUT_COPPER_TILE.get(), BlockRegistry.WAXED_WEATHERED_CUT_COPPER_TILE.get())
                    .put(BlockRegistry.OXIDIZED_CUT_COPPER_TILE.get(), BlockRegistry.WAXED_OXIDIZED_CUT_COPPER_TILE.get())
                    .build()
    );
    /**
     * Package-private inverse that maps each waxed tile back to its unwaxed block; nothing in this
     * class reads it.
     */
    static Supplier<BiMap<Block, Block>> INVERSE_WAX = Suppliers.memoize(
            () -> WAXABLES.get().inverse()
    );

    /**
     * The age this block instance stands for, fixed per registered block and reported by getAge.
     */
    private final WeatherState weatherState;

    public BaseCopperTileBlock(WeatherState weatherState, Properties pProperties) {
        super(pProperties);
        this.weatherState = weatherState;
        // Every property added in createBlockStateDefinition gets a value here: no faces set, a
        // face count of zero, and not waterlogged.
        this.registerDefaultState(this.stateDefinition
                .any()
                .setValue(UP, false)
                .setValue(DOWN, false)
                .setValue(NORTH, false)
                .setValue(EAST, false)
                .setValue(SOUTH, false)
                .setValue(WEST, false)
                .setValue(FACE_COUNT, 0)
                .setValue(WATERLOGGED, false));
    }

    @Override
    public @Nullable BlockState getStateForPlacement(BlockPlaceContext pContext) {
        // The parent decides the face layout; a null or air result means placement is refused, and
        // it stays refused here.
        BlockState ret = super.getStateForPlacement(pContext);
        if (ret == null || ret.isAir()) {
            return null;
        }
        FluidState fluidstate = pContext.getLevel().getFluidState(pContext.getClickedPos());
        // Only water at the target position waterlogs the tile; lava or an empty spot gives false.
        return ret.setValue(WATERLOGGED, fluidstate.getType() == Fluids.WATER);
    }

    @Override
    protected BlockState updateShape(BlockState pState, LevelReader pLevel, ScheduledTickAccess pScheduledTickAccess, BlockPos pCurrentPos, Direction pDirection, BlockPos pDirectionPos, BlockState pDirectionState, RandomSource pRandomSource) {
        // When the parent returns air the tile is gone, so it is returned as is and no water tick
        // is scheduled.
        BlockState ret = super.updateShape(pState, pLevel, pScheduledTickAccess, pCurrentPos, pDirection, pDirectionPos, pDirectionState, pRandomSource);
        if (ret.isAir()) {
            return ret;
        }
        if (pState.getValue(WATERLOGGED)) {
            // The check reads the incoming state, so a tile that was waterlogged schedules a water
            // tick and its water can react to the neighbour that just changed.
            pScheduledTickAccess.scheduleTick(pCurrentPos, Fluids.WATER, Fluids.WATER.getTickDelay(pLevel));
        }
        return ret;
    }

    @Override
    protected FluidState getFluidState(BlockState state) {
        // A waterlogged tile reports a still water source (false means not falling); otherwise the
        // parent's fluid state applies.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Each property used by the default state and copied by withPropertiesOf must be listed
        // here; setValue on a property missing from the definition throws.
        pBuilder.add(UP, DOWN, NORTH, EAST, SOUTH, WEST, FACE_COUNT, WATERLOGGED);
    }

    /** Given a CopperTile state, return a state of the previous age's tile, if it exists.
     *  Does not check that the Block is a CopperTile. */
    public static Optional<BlockState> getPrevious(BlockState state) {
        // Looks the block up in the inverse map and copies the matching properties of the given
        // state onto the result; an unaffected tile, or any block outside the map, yields empty.
        return Optional.ofNullable(PREVIOUS_BY_BLOCK.get().get(state.getBlock())).map(b -> b.withPropertiesOf(state));
    }
    /** Given a CopperTile state, return a state of the waxed version, if it exists.
     *  Does not check that the Block is a CopperTile. */
    public Optional<BlockState> getWaxable(BlockState state) {
        // Copies faces, face count and waterlogging onto the waxed block; waxed tiles and blocks
        // outside the map yield empty.
        return Optional.ofNullable(WAXABLES.get().get(state.getBlock())).map(b -> b.withPropertiesOf(state));
    }
    /** Given a CopperTile state, return a state of the next age's tile, if it exists. */
    public Optional<BlockState> getNext(BlockState state) {
        // Oxidized tiles and any block that is not a key yield empty, which also turns off random
        // ticking for them.
        return Optional.ofNullable(NEXT_BY_BLOCK.get().get(state.getBlock())).map(b -> b.withPropertiesOf(state));
    }
    /** Given a CopperTile state, return a state of the earliest age's tile. Always succeeds. */
    public static BlockState getFirst(BlockState state) {
        Block block = state.getBlock();
        Block previous = PREVIOUS_BY_BLOCK.get().get(state.getBlock());
        // Walks the previous-age chain until a lookup misses. For example, an oxidized cut tile
        // steps to weathered, then exposed, then the unaffected cut tile, whose lookup is null. A
        // block not in the map keeps its own block, so the call never fails.
        while(previous != null) {
            block = previous;
            previous = PREVIOUS_BY_BLOCK.get().get(previous);
        }
        return block.withPropertiesOf(state);
    }

    protected boolean isRandomlyTicking(BlockState state) {
        // Only blocks with a next age receive random ticks, so fully oxidized tiles are never
        // ticked.
        return getNext(state).isPresent();
    }
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Delegates to the ChangeOverTimeBlock default, which decides at random, weighing nearby
        // blocks' ages from getAge, whether to place the state from getNext.
        changeOverTime(state, level, pos, random);
    }

    @Override
    public WeatherState getAge() {
        // Feeds both the codec's weathering_state field and the neighbour comparison in
        // changeOverTime.
        return weatherState;
    }

    @Override
    protected InteractionResult useItemOn(ItemStack itemStack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        ItemStack stack = player.getItemInHand(hand);
        // The held item picks the branch. An axe steps one age back and honeycomb waxes; anything
        // else, or a tile with no matching map entry, falls through to the parent.
        if (stack.is(ItemTags.AXES)) {
            // Unaffected tiles have no previous entry, so an axe on them reaches the parent
            // instead of scraping.
            BlockState scraped = getPrevious(state).orElse(null);
            if (scraped != null) {
                // Shares scrape with the wax-removal path, passing the axe scrape sound and this
                // level event id.
                return scrape(itemStack, scraped, level, pos, player, hand, SoundEvents.AXE_SCRAPE, 3005);
            }
        } else if (stack.is(Items.HONEYCOMB)) {
            BlockState waxed = getWaxable(state).orElse(null);
            if (waxed != null) {
                // Advancement credit is given only to a ServerPlayer, while the honeycomb use and
                // block swap below run for any player.
                if (player instanceof ServerPlayer serverPlayer) {
                    CriteriaTriggers.ITEM_USED_ON_BLOCK.trigger(serverPlayer, pos, itemStack);
                    // The wax_on advancement is looked up by id, and awarding is skipped when the
                    // lookup returns null.
                    AdvancementHolder advancement = serverPlayer.level().getServer().getAdvancements().get(Identifier.withDefaultNamespace("husbandry/wax_on"));
                    if (advancement != null) {
                        serverPlayer.getAdvancements().award(advancement, "wax_on");
                    }
                }
                // One honeycomb is consumed before the swap, and the waxed state keeps every face
                // and the waterlogged flag.
                stack.shrink(1);
                level.setBlock(pos, waxed, 11);
                level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, waxed));
                level.levelEvent(player, 3003, pos, 0);
                return InteractionResult.SUCCESS;
            }
        }
        return super.useItemOn(itemStack, state, level, pos, player, hand, hitResult);
    }

    /** An axe swaps in scraped; WaxedCopperTileBlock takes the wax off the same way. */
    static InteractionResult scrape(ItemStack itemStack, BlockState scraped, Level level, BlockPos pos, Player player, InteractionHand hand, SoundEvent sound, int levelEvent) {
        // Sound and level event are played with the player as source before the block changes;
        // callers choose both values.
        level.playSound(player, pos, sound, SoundSource.BLOCKS, 1.0F, 1.0F);
        level.levelEvent(player, levelEvent, pos, 0);

        if (player instanceof ServerPlayer serverPlayer) {
            CriteriaTriggers.ITEM_USED_ON_BLOCK.trigger(serverPlayer, pos, itemStack);
            // Each call credits the wax_off advancement if it exists, whichever sound and event
            // the caller passed.
            AdvancementHolder advancement = serverPlayer.level().getServer().getAdvancements().get(Identifier.withDefaultNamespace("husbandry/wax_off"));
            if (advancement != null) {
                serverPlayer.getAdvancements().award(advancement, "wax_off");
            }
        }
        level.setBlock(pos, scraped, 11);
        level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, scraped));
        // The tool loses one point of durability, charged to the equipment slot of the hand used.
        itemStack.hurtAndBreak(1, player, hand.asEquipmentSlot());
        return InteractionResult.SUCCESS;
    }
}
