// Stand-in for NeoForge's BlockTagsProvider.
package net.neoforged.neoforge.common.data;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.data.tags.TagAppender;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider implements DataProvider {
    private final PackOutput output;
    private final Map<TagKey<Block>, TagAppender<Block>> tags = new LinkedHashMap<>();

    /**
     * Ignores lookup and mod id; NeoForge keeps both.
     */
    protected BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) { this.output = output; }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<Block> tag(TagKey<Block> tag) { return tags.computeIfAbsent(tag, key -> new TagAppender<>()); }

    public void run() {
        // Null where NeoForge passes a lookup.
        addTags(null);
        tags.forEach((tag, appender) -> output.write("data", "tags/block", tag.location(), appender.json));
    }
}
