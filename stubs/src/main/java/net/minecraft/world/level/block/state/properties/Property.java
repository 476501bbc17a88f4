// Stand-in for Minecraft's Property.
package net.minecraft.world.level.block.state.properties;

public class Property<T> {
    private final String name;
    /**
     * Minecraft's Property holds no default value, so each block sets its own start state there;
     * here one default is shared by every block using the property.
     */
    public final T defaultValue;

    public Property(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String toString() { return name; }
}
