/*
 * Sets up the mod entry point that NeoForge constructs for this mod id. It declares deferred
 * registers for items and creative tabs, and one tab that lists the 32 copper tile blocks held in
 * BlockRegistry. The constructor then attaches those registers, along with the block register, to
 * the mod event bus. The tab's icon and item list are lambdas, so the BlockRegistry holders are
 * resolved only when the game builds the tab, after registration has run; calling get() on them
 * earlier would fail.
 */
package com.dalnolor.copperdeco;

import com.dalnolor.copperdeco.registry.BlockRegistry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(CopperAgeDecoration.MODID)
public class CopperAgeDecoration {

    public static final String MODID = "copperdeco";

    /**
     * Item register for the mod namespace; nothing in this class adds entries to it.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("copperdeco");

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "copperdeco");

    /**
     * Single creative tab, placed after the combat tab and titled from the itemGroup.copperdeco
     * translation key.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> COPPER_TILES_TAB = CREATIVE_MODE_TABS.register("example_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.copperdeco"))
            .withTabsBefore(CreativeModeTabs.COMBAT)
            .icon(() -> BlockRegistry.COPPER_BLOCK_TILE.weathering().unaffected().get().asItem().getDefaultInstance())
            .displayItems((parameters, output) -> {
                // Listing order is the tab order: the four tile shapes at each age from unaffected
                // through oxidized, then the same sixteen in waxed form.
                output.accept(BlockRegistry.COPPER_BLOCK_TILE.weathering().unaffected().get());
                output.accept(BlockRegistry.CHISELED_COPPER_BLOCK_TILE.get());
                output.accept(BlockRegistry.COPPER_GRATE_TILE.weathering().unaffected().get());
                output.accept(BlockRegistry.CUT_COPPER_TILE.weathering().unaffected().get());
                output.accept(BlockRegistry.EXPOSED_COPPER_TILE.get());
                output.accept(BlockRegistry.EXPOSED_CHISELED_COPPER_TILE.get());
                output.accept(BlockRegistry.EXPOSED_COPPER_GRATE_TILE.get());
                output.accept(BlockRegistry.EXPOSED_CUT_COPPER_TILE.get());
                output.accept(BlockRegistry.WEATHERED_COPPER_TILE.get());
                output.accept(BlockRegistry.WEATHERED_CHISELED_COPPER_TILE.get());
                output.accept(BlockRegistry.WEATHERED_COPPER_GRATE_TILE.get());
                output.accept(BlockRegistry.WEATHERED_CUT_COPPER_TILE.get());
                output.accept(BlockRegistry.OXIDIZED_COPPER_TILE.get());
                output.accept(BlockRegistry.OXIDIZED_CHISELED_COPPER_TILE.get());
                output.accept(BlockRegistry.OXIDIZED_COPPER_GRATE_TILE.get());
                output.accept(BlockRegistry.OXIDIZED_CUT_COPPER_TILE.get());
                output.accept(BlockRegistry.WAXED_COPPER_BLOCK_TILE.get());
                output.accept(BlockRegistry.WAXED_CHISELED_COPPER_TILE.get());
                output.accept(BlockRegistry.WAXED_COPPER_GRATE_TILE.get());
                output.accept(BlockRegistry.WAXED_CUT_COPPER_TILE.get());
                output.accept(BlockRegistry.WAXED_EXPOSED_COPPER_TILE.get());
                output.accept(BlockRegistry.WAXED_EXPOSED_CHISELED_COPPER_TILE.get());
                output.accept(BlockRegistry.WAXED_EXPOSED_COPPER_GRATE_TILE.get());
                output.accept(BlockRegistry.WAXED_EXPOSED_CUT_COPPER_TILE.get());
                output.accept(BlockRegistry.WAXED_WEATHERED_COPPER_TILE.get());
                output.accept(BlockRegistry.WAXED_WEATHERED_CHISELED_COPPER_TILE.get());
                output.accept(BlockRegistry.WAXED_WEATHERED_COPPER_GRATE_TILE.get());
                output.accept(BlockRegistry.WAXED_WEATHERED_CUT_COPPER_TILE.get());
                output.accept(BlockRegistry.WAXED_OXIDIZED_COPPER_TILE.get());
                output.accept(BlockRegistry.WAXED_OXIDIZED_CHISELED_COPPER_TILE.get());
                output.accept(BlockRegistry.WAXED_OXIDIZED_COPPER_GRATE_TILE.get());
                output.accept(BlockRegistry.WAXED_OXIDIZED_CUT_COPPER_TILE.get());
            }).build());

    /**
     * NeoForge passes the mod bus and container to this constructor; the registers must be
     * attached here, before the registry events fire, or their entries are never added.
     */
    public CopperAgeDecoration(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup); // Register the commonSetup method for modloading

        // The block register goes on the same mod bus, so the blocks the tab lists are registered
        // by the time the tab is built.
        BlockRegistry.BLOCKS.register(modEventBus);

        ITEMS.register(modEventBus); // Register the Deferred Register to the mod event bus so items get registered
        CREATIVE_MODE_TABS.register(modEventBus); // Register the Deferred Register to the mod event bus so tabs get registered

        NeoForge.EVENT_BUS.register(this); // Register ourselves for server and other game events we are interested in
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    /**
     * Instance handler, reached only because the constructor registers this object on
     * NeoForge.EVENT_BUS.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }
}
