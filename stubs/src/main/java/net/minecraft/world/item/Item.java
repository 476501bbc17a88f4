// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final int maxDamage;
    private final List<TagKey<?>> tags;

    public Item(int maxDamage, TagKey<?>... tags) {
        this.maxDamage = maxDamage;
        this.tags = List.of(tags);
    }

    /**
     * Tags are fixed at construction, not loaded from data packs as in Minecraft.
     */
    public boolean is(TagKey<?> tag) { return tags.contains(tag); }

    public Item asItem() { return this; }

    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
}
