/*
 * Generates crafting and stonecutter recipes for the copper tiles. buildRecipes first adds one
 * shaped recipe for the base copper tile. Then, for the unwaxed and waxed sets in turn, it calls
 * copperBase once per weathering state with that state's tile from each of the four families, so
 * stonecutting never crosses states or waxing. Finally, each waxable pair gets a honeycomb recipe
 * from waxedCopper.
 */
package com.dalnolor.copperdeco.datagen;

import com.dalnolor.copperdeco.block.BaseCopperTileBlock;
import com.dalnolor.copperdeco.registry.BlockRegistry;

import net.minecraft.advancements.Advancement;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopperCollection;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModRecipeProvider extends RecipeProvider {
    public ModRecipeProvider(BootstrapContext<Recipe<?>> recipes, BootstrapContext<Advancement> advancements) {
        super(recipes, advancements, "copperdeco", new ICondition[0]);
    }

    @Override
    protected void buildRecipes() {
        // Four copper ingots in a 2x2 grid make one unaffected, unwaxed copper block tile. This is
        // the only recipe here that makes a tile without another tile as input.
        this.shaped(RecipeCategory.BUILDING_BLOCKS, BlockRegistry.COPPER_BLOCK_TILE.weathering().unaffected().get(), 1)
                .pattern("##")
                .pattern("##")
                .define('#', Items.COPPER_INGOT)
                .unlockedBy(getHasName(Items.COPPER_INGOT), has(Items.COPPER_INGOT))
                .save(this.output);

        // Two passes, unwaxed then waxed, so the waxed tiles get their own stonecutter recipes
        // instead of being cut from unwaxed ones.
        for (boolean waxed : new boolean[] { false, true }) {
            WeatheringCopperCollection.ByState<DeferredBlock<Block>> copperTiles = (waxed)
                    ? BlockRegistry.COPPER_BLOCK_TILE.waxed()
                    : BlockRegistry.COPPER_BLOCK_TILE.weathering();

            WeatheringCopperCollection.ByState<DeferredBlock<Block>> grateTiles = (waxed)
                    ? BlockRegistry.COPPER_GRATE_TILE.waxed()
                    : BlockRegistry.COPPER_GRATE_TILE.weathering();

            WeatheringCopperCollection.ByState<DeferredBlock<Block>> cutTiles = (waxed)
                    ? BlockRegistry.CUT_COPPER_TILE.waxed()
                    : BlockRegistry.CUT_COPPER_TILE.weathering();

            WeatheringCopperCollection.ByState<DeferredBlock<Block>> chiseledTiles = (waxed)
                    ? BlockRegistry.CHISELED_COPPER_TILE.waxed()
                    : BlockRegistry.CHISELED_COPPER_TILE.weathering();

            // Four calls per pass, one per weathering state, giving eight copperBase calls and 32
            // stonecutter recipes in all.
            this.copperBase(
                    copperTiles.unaffected().get(),
                    grateTiles.unaffected().get(),
                    cutTiles.unaffected().get(),
                    chiseledTiles.unaffected().get()
            );

            this.copperBase(
                    copperTiles.exposed().get(),
                    grateTiles.exposed().get(),
                    cutTiles.exposed().get(),
                    chiseledTiles.exposed().get()
            );

            this.copperBase(
                    copperTiles.weathered().get(),
                    grateTiles.weathered().get(),
                    cutTiles.weathered().get(),
                    chiseledTiles.weathered().get()
            );

            this.copperBase(
                    copperTiles.oxidized().get(),
                    grateTiles.oxidized().get(),
                    cutTiles.oxidized().get(),
                    chiseledTiles.oxidized().get()
            );
        }

        // Each key and value of WAXABLES is passed to waxedCopper as origTile and waxedTile.
        BaseCopperTileBlock.WAXABLES.get().forEach(this::waxedCopper);
    }

    protected void copperBase(
            final ItemLike blockTile,
            final ItemLike grateTile,
            final ItemLike cutTile,
            final ItemLike chiseledTile) {
        // Stonecutter recipes within one weathering state
        this.stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, cutTile, blockTile, 4);
        // One copper block tile yields four chiseled tiles, the same as cutting it into four cut
        // tiles and then each of those into one chiseled tile.
        this.stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, chiseledTile, blockTile, 4);
        this.stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, chiseledTile, cutTile, 1);
        this.stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, grateTile, blockTile, 4);
    }

    /**
     * Shapeless recipe: one honeycomb plus the original tile gives one waxed tile, unlocked once
     * the player holds the original.
     */
    protected void waxedCopper(final ItemLike origTile, final ItemLike waxedTile) {
        this.shapeless(RecipeCategory.BUILDING_BLOCKS, waxedTile)
                .requires(Items.HONEYCOMB)
                .requires(origTile)
                .unlockedBy(getHasName(origTile), has(origTile))
                .save(this.output);
    }
}
