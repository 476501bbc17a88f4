// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;

public class Items {
    public static final Item COPPER_INGOT = register("copper_ingot", new Item(0));
    public static final Item HONEYCOMB = register("honeycomb", new Item(0));
    public static final Item IRON_AXE = register("iron_axe", new Item(250, ItemTags.AXES));

    private static Item register(String name, Item item) { return BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(name), item); }
}
