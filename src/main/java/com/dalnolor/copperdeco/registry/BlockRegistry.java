/*
 * Registers one tile block, with a block item, for each vanilla block in four copper families:
 * copper block, chiseled copper, copper grate and cut copper, each in four weathering states and
 * their waxed forms. registerTiles maps a family's vanilla collection to deferred registrations,
 * naming each tile after its original with a _tile suffix and copying the original's properties.
 * Unwaxed tiles keep their weathering state and waxed ones do not. The families are exposed as
 * collections, as the ALL_TILES list and as named constants for single tiles.
 */
package com.dalnolor.copperdeco.registry;

import com.dalnolor.copperdeco.CopperAgeDecoration;
import com.dalnolor.copperdeco.block.BaseCopperTileBlock;
import com.dalnolor.copperdeco.block.WaxedCopperTileBlock;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.WeatheringCopperCollection;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockRegistry {
    /**
     * Declared before the tile collections because their initialisers call registerTiles, which
     * registers into BLOCKS; moving it below them would leave it null during class initialisation.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("copperdeco");

    /**
     * Each collection holds a deferred tile for the four weathering states and for their four
     * waxed forms, eight per family and 32 across the four families.
     */
    public static final WeatheringCopperCollection<DeferredBlock<Block>> COPPER_BLOCK_TILE = registerTiles(Blocks.COPPER_BLOCK);
    public static final WeatheringCopperCollection<DeferredBlock<Block>> CHISELED_COPPER_TILE = registerTiles(Blocks.CHISELED_COPPER);
    public static final WeatheringCopperCollection<DeferredBlock<Block>> COPPER_GRATE_TILE = registerTiles(Blocks.COPPER_GRATE);
    public static final WeatheringCopperCollection<DeferredBlock<Block>> CUT_COPPER_TILE = registerTiles(Blocks.CUT_COPPER);

    // Each tile by its own name, for callers that read single tiles.
    public static final DeferredBlock<Block> EXPOSED_COPPER_TILE = COPPER_BLOCK_TILE.weathering().exposed();
    public static final DeferredBlock<Block> WEATHERED_COPPER_TILE = COPPER_BLOCK_TILE.weathering().weathered();
    public static final DeferredBlock<Block> OXIDIZED_COPPER_TILE = COPPER_BLOCK_TILE.weathering().oxidized();
    public static final DeferredBlock<Block> CHISELED_COPPER_BLOCK_TILE = CHISELED_COPPER_TILE.weathering().unaffected();
    public static final DeferredBlock<Block> EXPOSED_CHISELED_COPPER_TILE = CHISELED_COPPER_TILE.weathering().exposed();
    public static final DeferredBlock<Block> WEATHERED_CHISELED_COPPER_TILE = CHISELED_COPPER_TILE.weathering().weathered();
    public static final DeferredBlock<Block> OXIDIZED_CHISELED_COPPER_TILE = CHISELED_COPPER_TILE.weathering().oxidized();
    public static final DeferredBlock<Block> EXPOSED_COPPER_GRATE_TILE = COPPER_GRATE_TILE.weathering().exposed();
    public static final DeferredBlock<Block> WEATHERED_COPPER_GRATE_TILE = COPPER_GRATE_TILE.weathering().weathered();
    public static final DeferredBlock<Block> OXIDIZED_COPPER_GRATE_TILE = COPPER_GRATE_TILE.weathering().oxidized();
    public static final DeferredBlock<Block> EXPOSED_CUT_COPPER_TILE = CUT_COPPER_TILE.weathering().exposed();
    public static final DeferredBlock<Block> WEATHERED_CUT_COPPER_TILE = CUT_COPPER_TILE.weathering().weathered();
    public static final DeferredBlock<Block> OXIDIZED_CUT_COPPER_TILE = CUT_COPPER_TILE.weathering().oxidized();
    public static final DeferredBlock<Block> WAXED_COPPER_BLOCK_TILE = COPPER_BLOCK_TILE.waxed().unaffected();
    public static final DeferredBlock<Block> WAXED_EXPOSED_COPPER_TILE = COPPER_BLOCK_TILE.waxed().exposed();
    public static final DeferredBlock<Block> WAXED_WEATHERED_COPPER_TILE = COPPER_BLOCK_TILE.waxed().weathered();
    public static final DeferredBlock<Block> WAXED_OXIDIZED_COPPER_TILE = COPPER_BLOCK_TILE.waxed().oxidized();
    public static final DeferredBlock<Block> WAXED_CHISELED_COPPER_TILE = CHISELED_COPPER_TILE.waxed().unaffected();
    public static final DeferredBlock<Block> WAXED_EXPOSED_CHISELED_COPPER_TILE = CHISELED_COPPER_TILE.waxed().exposed();
    public static final DeferredBlock<Block> WAXED_WEATHERED_CHISELED_COPPER_TILE = CHISELED_COPPER_TILE.waxed().weathered();
    public static final DeferredBlock<Block> WAXED_OXIDIZED_CHISELED_COPPER_TILE = CHISELED_COPPER_TILE.waxed().oxidized();
    public static final DeferredBlock<Block> WAXED_COPPER_GRATE_TILE = COPPER_GRATE_TILE.waxed().unaffected();
    public static final DeferredBlock<Block> WAXED_EXPOSED_COPPER_GRATE_TILE = COPPER_GRATE_TILE.waxed().exposed();
    public static final DeferredBlock<Block> WAXED_WEATHERED_COPPER_GRATE_TILE = COPPER_GRATE_TILE.waxed().weathered();
    public static final DeferredBlock<Block> WAXED_OXIDIZED_COPPER_GRATE_TILE = COPPER_GRATE_TILE.waxed().oxidized();
    public static final DeferredBlock<Block> WAXED_CUT_COPPER_TILE = CUT_COPPER_TILE.waxed().unaffected();
    public static final DeferredBlock<Block> WAXED_EXPOSED_CUT_COPPER_TILE = CUT_COPPER_TILE.waxed().exposed();
    public static final DeferredBlock<Block> WAXED_WEATHERED_CUT_COPPER_TILE = CUT_COPPER_TILE.waxed().weathered();
    public static final DeferredBlock<Block> WAXED_OXIDIZED_CUT_COPPER_TILE = CUT_COPPER_TILE.waxed().oxidized();

    /**
     * Lists the four families in the same order as the fields above. It must stay below them,
     * since static fields initialise in textual order and earlier references would read null.
     */
    public static final List<WeatheringCopperCollection<DeferredBlock<Block>>> ALL_TILES = List.of(
            COPPER_BLOCK_TILE,
            CHISELED_COPPER_TILE,
            COPPER_GRATE_TILE,
            CUT_COPPER_TILE
    );

    /**
     * Builds one family from a vanilla copper collection. The unwaxed originals are zipped with
     * STATES so each tile gets its original's weathering state; the waxed originals are zipped
     * too, but the state is dropped.
     */
    private static WeatheringCopperCollection<DeferredBlock<Block>> registerTiles(WeatheringCopperCollection<Block> originals) {
        return new WeatheringCopperCollection<>(
                WeatheringCopperCollection.zipMap(
                        originals.weathering(),
                        WeatheringCopperCollection.STATES,
                        BlockRegistry::registerWeathering
                ),
                WeatheringCopperCollection.zipMap(
                        originals.waxed(),
                        WeatheringCopperCollection.STATES,
                        (original, state) -> registerWaxed(original)
                )
        );
    }

    /**
     * Unwaxed tiles are BaseCopperTileBlock instances that receive the state they were paired
     * with.
     */
    private static DeferredBlock<Block> registerWeathering(Block original, WeatheringCopper.WeatherState state) {
        String name = getTileName(original);
        // The block is built lazily inside the supplier, so properties copies the original only
        // when the register creates the block.
        return registerBlock(name, () -> new BaseCopperTileBlock(state, BlockRegistry.properties(original, name)));
    }

    /**
     * Waxed tiles take no weathering state; WaxedCopperTileBlock receives only the copied
     * properties.
     */
    private static DeferredBlock<Block> registerWaxed(Block original) {
        String name = getTileName(original);
        return registerBlock(name, () -> new WaxedCopperTileBlock(BlockRegistry.properties(original, name)));
    }

    private static DeferredBlock<Block> registerBlock(String name, Supplier<? extends Block> factory) {
        DeferredBlock<Block> block = BLOCKS.register(name, factory);
        // Every tile also gets a plain block item through CopperAgeDecoration.ITEMS.
        CopperAgeDecoration.ITEMS.registerSimpleBlockItem(block);
        return block;
    }

    private static BlockBehaviour.Properties properties(Block original, String name) {
        // Starts from a full copy of the original's properties, so settings such as strength and
        // sound match the vanilla block; forceSolidOn then marks the tile as solid.
        return BlockBehaviour.Properties.ofFullCopy(original)
                .forceSolidOn()
                .setId(
                        ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("copperdeco", name))
                );
    }

    private static String getTileName(Block original) {
        // Appends _tile to the original's registry path. For example, Blocks.COPPER_GRATE, with
        // path copper_grate, gives copper_grate_tile, and a waxed original keeps its waxed_ prefix
        // in the tile name.
        return BuiltInRegistries.BLOCK.getKey(original).getPath() + "_tile";
    }
}
