// Stand-in for Minecraft's recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.*;

public interface Recipe {
    ResourceLocation m_6423_();

    RecipeSerializer<?> m_7707_();

    RecipeType<?> m_6671_();
}
