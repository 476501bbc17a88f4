// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    private final Item item;
    private int count = 1;
    private int damage;

    public ItemStack(ItemLike item) { this.item = item.asItem(); }

    public Item getItem() { return item; }

    public boolean is(Item other) { return item == other; }

    public boolean is(TagKey<Item> tag) { return item.is(tag); }

    public void shrink(int amount) {
        count -= amount;
        System.out.println("used " + amount + " " + item + ", " + count + " left");
    }

    /**
     * Ignores Unbreaking, creative mode and undamageable items, all of which Minecraft checks.
     */
    public void hurtAndBreak(int amount, Player player, EquipmentSlot slot) {
        damage += amount;
        System.out.println(item + " damage " + damage + "/" + item.maxDamage);
        if (damage >= item.maxDamage) { shrink(1); }
    }
}
