// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import java.util.function.Function;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;

public class Blocks {
    public static final Block AIR = register("air", Block::new);
    /**
     * A plain block with water's fluid; Minecraft's water is a liquid block.
     */
    public static final Block WATER = register("water", properties -> new Block(properties) {
        protected FluidState getFluidState(BlockState state) { return Fluids.WATER.getSource(false); }
    });
    public static final WeatheringCopperCollection<Block> COPPER_BLOCK = copper("copper_block", "copper");
    public static final WeatheringCopperCollection<Block> CHISELED_COPPER = copper("chiseled_copper", "chiseled_copper");
    public static final WeatheringCopperCollection<Block> COPPER_GRATE = copper("copper_grate", "copper_grate");
    public static final WeatheringCopperCollection<Block> CUT_COPPER = copper("cut_copper", "cut_copper");

    private static Block register(String name, Function<Properties, Block> factory) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return BuiltInRegistries.BLOCK.register(id, factory.apply(Properties.of().setId(ResourceKey.create(Registries.BLOCK, id))));
    }

    private static WeatheringCopperCollection<Block> copper(String first, String stem) {
        WeatheringCopperCollection.ByState<String> names = new WeatheringCopperCollection.ByState<>(first, "exposed_" + stem, "weathered_" + stem, "oxidized_" + stem);
        // Plain blocks, so none of these oxidise; in Minecraft the unwaxed ones do.
        return new WeatheringCopperCollection<>(
                WeatheringCopperCollection.zipMap(names, names, (name, same) -> register(name, Block::new)),
                WeatheringCopperCollection.zipMap(names, names, (name, same) -> register("waxed_" + name, Block::new)));
    }
}
