// Stand-in for Minecraft's recipe type, named by its id.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.*;

public record RecipeType<T extends Recipe>(ResourceLocation id) {}
