// Stand-in for Minecraft's CriteriaTriggers.
package net.minecraft.advancements;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CriteriaTriggers {
    public static final ItemUsedOnLocationTrigger ITEM_USED_ON_BLOCK = new ItemUsedOnLocationTrigger();

    public static class ItemUsedOnLocationTrigger {
        public void trigger(ServerPlayer player, BlockPos pos, ItemStack stack) {
            // This only prints, while the game tests the player's advancement criteria for a
            // match.
            System.out.println("item used on block: " + stack.getItem() + " at " + pos);
        }
    }
}
