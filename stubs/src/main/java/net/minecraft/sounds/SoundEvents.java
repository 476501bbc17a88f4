// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public class SoundEvents {
    public static final SoundEvent AXE_SCRAPE = new SoundEvent(Identifier.withDefaultNamespace("item.axe.scrape"));
    public static final SoundEvent AXE_WAX_OFF = new SoundEvent(Identifier.withDefaultNamespace("item.axe.wax_off"));
}
