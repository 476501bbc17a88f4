// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private ItemStack inHand;

    public Player(Level level) { this.level = level; }

    public Level level() { return level; }

    /**
     * Both hands share one stack here, unlike Minecraft.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return inHand; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { inHand = stack; }
}
