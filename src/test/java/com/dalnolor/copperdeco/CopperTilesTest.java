// The mod's jobs, played through the stand-in game's console.
package com.dalnolor.copperdeco;

import static org.junit.jupiter.api.Assertions.*;

import com.dalnolor.copperdeco.registry.BlockRegistry;

import java.io.*;
import java.nio.file.*;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Game;

/**
 * Each test starts a fresh world with Game.start, feeds it console lines and then checks what the
 * world prints.
 */
class CopperTilesTest {
    /**
     * This gives 0 1 0 a solid block below it, so a tile placed there has a non-air neighbour to
     * cover; placing over air returns null.
     */
    private static final String FLOOR = "set 0 0 0 minecraft:copper_block";
    /**
     * Append a tile name and the clicked face, as in TILE + "cut_copper_tile up"; the tile covers
     * the side opposite that face, which here is down.
     */
    private static final String TILE = "place 0 1 0 copperdeco:";
    private static final String AXE = "use 0 1 0 minecraft:iron_axe";

    /** Asserts what a new world prints for these console lines. */
    private static void assertPrints(String pattern, String... lines) {
        // Start-up runs before System.out is swapped, so its output stays out of the checked text
        // and a ^ anchor meets the first command's output.
        Game.start();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        List.of(lines).forEach(Game::run);
        System.setOut(out);
        // (?s) lets . match newlines, and the outer .* let the pattern match anywhere. With no
        // MULTILINE flag, a ^ or $ inside the pattern still pins it to the start or end of all the
        // output.
        assertTrue(printed.toString().matches("(?s).*" + pattern + ".*"), printed.toString());
    }

    @Test
    void loadBindsTilesAndItems() {
        Game.start();
        assertEquals(32, BlockRegistry.BLOCKS.getEntries().stream().filter(tile -> tile.get().asItem() != null).count());
    }

    @Test
    void tabListsTilesByAgeThenWax() {
        // BlockRegistry registers by shape, then wax, then age
        List<?> tiles = BlockRegistry.BLOCKS.getEntries().stream().map(tile -> tile.getKey()).toList();
        String slots = "";
        for (int slot = 0; slot < 32; slot++) {
            // This maps each tab slot to a registry index: slot % 4 is the shape, slot / 4 % 4 the
            // age and slot / 16 the wax. Slot 5 reads index 1*8 + 0*4 + 1 = 9, and all 16 unwaxed
            // tiles come first.
            slots += "\n" + (slot + 1) + " " + tiles.get(slot % 4 * 8 + slot / 16 * 4 + slot / 4 % 4) + " \"[A-Z][A-Za-z ]+ Tile\"";
        }
        assertPrints("^tab copperdeco:example_tab \"Copper Tiles\", icon copperdeco:copper_block_tile, after \\[minecraft:combat]" + slots
                + "\n$", "tab");
    }

    @Test
    void modsScreenOpensConfigScreen() {
        assertPrints("screen: ConfigurationScreen for copperdeco", "screen");
    }

    @Test
    void placingCoversSideTowardClickedBlock() {
        // Clicking up covers down against the floor, and clicking west covers east against 1 1 0.
        // The second placement joins the same tile, so face_count reaches 2.
        assertPrints("down=true,north=false,east=true,.*face_count=2,waterlogged=false]",
                FLOOR, "set 1 1 0 minecraft:copper_block", TILE + "cut_copper_tile up", TILE + "cut_copper_tile west");
    }

    @Test
    void waterloggedTileTicksWaterOnNeighbourChange() {
        // The water makes the placed tile waterlogged. The later set beside it runs updateShape,
        // which schedules the water tick.
        assertPrints("waterlogged=true] fluid=minecraft:water\n1 1 0 minecraft:copper_block\nscheduled tick minecraft:water at 0 1 0",
                FLOOR, "set 0 1 0 minecraft:water", TILE + "cut_copper_tile up", "show 0 1 0", "set 1 1 0 minecraft:copper_block");
    }

    @Test
    void randomTicksAgeTileOneStep() {
        assertPrints("SUCCESS\n0 1 0 copperdeco:exposed_copper_grate_tile", FLOOR, TILE + "copper_grate_tile up", "tick 0 1 0 20");
    }

    @Test
    void axeScrapesTileOneAgeBack() {
        assertPrints("scrape at 0 1 0\nlevel event 3005.*wax_off\\).*\n0 1 0 copperdeco:weathered_cut.*damage 1/250", FLOOR, TILE + "oxidized_cut_copper_tile up", AXE);
    }

    @Test
    void honeycombWaxesTile() {
        assertPrints("wax_on\\)\nused 1 minecraft:honeycomb, 0 left\n0 1 0 copperdeco:waxed_cut.*level event 3003", FLOOR, TILE + "cut_copper_tile up", "use 0 1 0 minecraft:honeycomb");
    }

    @Test
    void axeTakesWaxOff() {
        // INVERSE_WAX gives the unwaxed twin, with the 3004 event that WaxedCopperTileBlock passes
        // to scrape.
        assertPrints("wax_off at 0 1 0\nlevel event 3004.*wax_off\\)\n0 1 0 copperdeco:cut.*damage 1/250", FLOOR, TILE + "waxed_cut_copper_tile up", AXE);
    }

    @Test
    void lightningCleansTilesOnly() {
        String[] lines = new String[19];
        // Even i from 0 to 16 fill all nine cells of a 3 by 3 grid, with x = i % 3 and z = i / 6;
        // i = 4 gives 1 0 and i = 10 gives 1 1.
        for (int i = 0; i < 18; i += 2) {
            lines[i] = "set " + i % 3 + " 0 " + i / 6 + " minecraft:copper_block";
            lines[i + 1] = "place " + i % 3 + " 1 " + i / 6 + " copperdeco:oxidized_copper_tile up";
        }
        lines[18] = "lightning 1 1 1";
        // The struck centre tile is cleaned fully, while a tile at z 0 or 2 only goes back one
        // age.
        assertPrints("\n1 1 1 copperdeco:copper_block_tile.*level event 3002.*\\d 1 [02] copperdeco:weathered_copper_tile", lines);
        assertPrints("^0 0 0 minecraft:copper_block\n$", FLOOR, "lightning 0 0 0");
    }

    @Test
    void dataGenerationWritesResources(@TempDir Path out) throws Exception {
        assertPrints("\\{blockstates=32, items=32, loot_table=32, models=32, recipe=49, tags/block=2}", "data " + out);
        String files = "";
        for (String file : List.of("minecraft/tags/block/needs_stone_tool", "minecraft/tags/block/mineable/pickaxe", "copperdeco/recipe/copper_block_tile",
                "copperdeco/recipe/chiseled_copper_tile_from_copper_block_tile_stonecutting", "copperdeco/recipe/waxed_cut_copper_tile",
                "../assets/copperdeco/models/block/waxed_oxidized_copper_grate_tile")) {
            files += Files.readString(out.resolve("data/" + file + ".json"));
        }
        // Both tag files must list exactly 32 copperdeco ids, followed in order by recipe
        // fragments and a translucent grate model.
        assertTrue(files.matches("(\\{\"values\":\\[(\"copperdeco:\\w+\",?){32}]}){2}.*\"#\":\"minecraft:copper_ingot\".*\"count\":1.*\"ingredient\":"
                + "\"copperdeco:copper_block_tile\".*\"count\":4.*honeycomb\",\"copperdeco:cut_copper_tile.*block/oxidized_copper_grate\"},\"render_type\":\"minecraft:translucent\"}"), files);
    }

    @Test
    void coveredSideTakesNoTileAndLastSideGoneLeavesAirWithoutWaterTick() {
        assertPrints("FAIL", FLOOR, TILE + "cut_copper_tile up", TILE + "cut_copper_tile up");
        // Removing the floor drops the tile's only side, leaving air. The output ends there, so no
        // water tick was printed.
        assertPrints("SUCCESS\n0 0 0 minecraft:air\n0 1 0 minecraft:air\n$", FLOOR, "set 0 1 0 minecraft:water", TILE + "cut_copper_tile up", "remove 0 0 0");
    }

    @Test
    void noTileToSwapMeansDefaultHandlingAndNoRandomTicks() {
        // An unwaxed cut tile has no earlier age to scrape back to, so the default result applies.
        assertPrints("SUCCESS\nuse: TRY_WITH_EMPTY_HAND\n$", FLOOR, TILE + "cut_copper_tile up", AXE);
        // Honeycomb on a tile that is already waxed also falls through, and that tile takes no
        // random ticks.
        assertPrints("SUCCESS\nuse: TRY_WITH_EMPTY_HAND\nrandom ticks taken: 0\n$", FLOOR, TILE + "waxed_cut_copper_tile up", "use 0 1 0 minecraft:honeycomb", "tick 0 1 0 9");
        assertPrints("SUCCESS\nrandom ticks taken: 0\n$", FLOOR, TILE + "oxidized_cut_copper_tile up", "tick 0 1 0 9");
    }
}
