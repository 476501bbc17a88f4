// Stand-in for Minecraft's RecipeProvider; it writes no recipe advancements.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.registries.*;
import net.minecraft.data.DataProvider;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.conditions.ICondition;

public abstract class RecipeProvider implements DataProvider {
    protected final BootstrapContext<Recipe<?>> output;
    private final String modId;

    protected RecipeProvider(BootstrapContext<Recipe<?>> recipes, BootstrapContext<Advancement> advancements, String modId, ICondition[] conditions) {
        this.output = recipes;
        this.modId = modId;
    }

    protected abstract void buildRecipes();

    public void run() { buildRecipes(); }

    private static Identifier id(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()); }

    protected static String getHasName(ItemLike item) { return "has_" + id(item).getPath(); }

    protected Identifier has(ItemLike item) { return id(item); }

    protected Builder shaped(RecipeCategory category, ItemLike result, int count) {
        return new Builder("{type:'minecraft:crafting_shaped',key:{},pattern:[]", result, count);
    }

    protected Builder shapeless(RecipeCategory category, ItemLike result) {
        return new Builder("{type:'minecraft:crafting_shapeless',ingredients:[]", result, 1);
    }

    protected void stonecutterResultFromBase(RecipeCategory category, ItemLike result, ItemLike base, int count) {
        new Builder("{type:'minecraft:stonecutting',ingredient:'" + id(base) + "'", result, count)
                .save(output, id(result).getPath() + "_from_" + id(base).getPath() + "_stonecutting");
    }

    public class Builder {
        private final JsonObject json;
        private final String name;

        Builder(String start, ItemLike result, int count) {
            json = JsonParser.parseString(start + ",result:{id:'" + id(result) + "',count:" + count + "}}").getAsJsonObject();
            name = id(result).getPath();
        }

        public Builder pattern(String row) {
            json.getAsJsonArray("pattern").add(row);
            return this;
        }

        public Builder define(char symbol, ItemLike item) {
            json.getAsJsonObject("key").addProperty(String.valueOf(symbol), id(item).toString());
            return this;
        }

        public Builder requires(ItemLike item) {
            json.getAsJsonArray("ingredients").add(id(item).toString());
            return this;
        }

        public Builder unlockedBy(String name, Identifier item) { return this; }

        public void save(BootstrapContext<Recipe<?>> recipes) { save(recipes, name); }

        /**
         * This saves without checks; the game's builders throw when no unlock criterion was given
         * or when the pattern and key symbols do not match.
         */
        void save(BootstrapContext<Recipe<?>> recipes, String name) {
            recipes.register(ResourceKey.create(Registries.RECIPE, Identifier.fromNamespaceAndPath(modId, name)), new Recipe<>(json));
        }
    }
}
