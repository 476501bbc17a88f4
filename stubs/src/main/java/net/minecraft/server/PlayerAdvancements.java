// Stand-in for Minecraft's PlayerAdvancements.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementHolder;

public class PlayerAdvancements {
    public boolean award(AdvancementHolder advancement, String criterion) {
        System.out.println("advancement " + advancement.id() + " (" + criterion + ")");
        // This is always true, while the game returns false when the criterion was already
        // granted.
        return true;
    }
}
