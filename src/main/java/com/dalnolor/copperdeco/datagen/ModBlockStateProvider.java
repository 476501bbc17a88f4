/*
 * Generates block-state and item models for the four copper tile families by handing each tile to
 * BlockStateHelper together with the vanilla copper block of the same weathering state.
 * registerModels builds the helper and then runs createFamily once per family. createFamily covers
 * both the unwaxed and the waxed set of that family, and create chooses a translucent or a
 * carpet-style variant from the family's flag.
 */
package com.dalnolor.copperdeco.datagen;

import com.dalnolor.carpetscore.api.datagen.BlockStateHelper;
import com.dalnolor.copperdeco.registry.BlockRegistry;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WeatheringCopperCollection;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModBlockStateProvider extends ModelProvider {
    /**
     * Assigned at the start of registerModels and read by create, so it is null until
     * registerModels has run.
     */
    private BlockStateHelper stateHelper;

    public ModBlockStateProvider(PackOutput output) {
        super(output, "copperdeco");
    }

    @Override
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
        this.stateHelper = new BlockStateHelper(blockModels);

        createFamily(BlockRegistry.COPPER_BLOCK_TILE, Blocks.COPPER_BLOCK, false);
        createFamily(BlockRegistry.CHISELED_COPPER_TILE, Blocks.CHISELED_COPPER, false);
        // Only the grate family is translucent; the other three families get carpet-style
        // variants.
        createFamily(BlockRegistry.COPPER_GRATE_TILE, Blocks.COPPER_GRATE, true);
        createFamily(BlockRegistry.CUT_COPPER_TILE, Blocks.CUT_COPPER, false);
    }

    private void createFamily(
            final WeatheringCopperCollection<DeferredBlock<Block>> tiles,
            final WeatheringCopperCollection<Block> originals,
            final boolean translucent) {
        // zipApply pairs the two sets state by state, so the exposed tile is matched with the
        // exposed original.
        WeatheringCopperCollection.zipApply(
                tiles.weathering(), originals.weathering(), (tile, original) -> create(tile.get(), original, translucent)
        );

        // Waxed tiles reuse the textures of the unwaxed originals
        WeatheringCopperCollection.zipApply(
                tiles.waxed(), originals.weathering(), (tile, original) -> create(tile.get(), original, translucent)
        );
    }

    private void create(final Block tile, final Block original, boolean translucent) {
        if (translucent) {
            this.stateHelper.createTranslucentVariantWithItem(tile, original);
        } else {
            this.stateHelper.createVariantCarpetWithItem(tile, original);
        }
    }
}
