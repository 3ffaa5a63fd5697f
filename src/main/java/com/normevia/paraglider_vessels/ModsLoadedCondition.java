/*
 * This recipe condition passes only when every mod id in its list is loaded, and an empty list
 * passes. The nested serializer reads and writes that list as a JSON array under "mods". Its
 * single INSTANCE is registered with CraftingHelper during mod construction. The condition and its
 * serializer both report the same ID, mods_loaded in this mod's namespace, which ties the JSON to
 * this class.
 */
package com.normevia.paraglider_vessels;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;
import net.minecraftforge.fml.ModList;

/**
 * 配方条件：仅当列出的所有模组都已加载时成立。
 */
public final class ModsLoadedCondition implements ICondition {
    public static final ResourceLocation ID =
        new ResourceLocation(ParagliderVessels.MODID, "mods_loaded");

    private final List<String> mods;

    public ModsLoadedCondition(List<String> mods) {
        // Copies the list so that later changes to the caller's list do not change the test;
        // List.copyOf also rejects null elements.
        this.mods = List.copyOf(mods);
    }

    @Override
    public boolean test(IContext context) {
        // Stops at the first mod that is not loaded; for example, ["a", "b"] with only "a" loaded
        // returns false on "b".
        for (String mod : mods) {
            if (!ModList.get().isLoaded(mod)) return false;
        }
        return true;
    }

    @Override
    public ResourceLocation getID() {
        return ID;
    }

    public static final class Serializer implements IConditionSerializer<ModsLoadedCondition> {
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {}

        @Override
        public void write(JsonObject json, ModsLoadedCondition value) {
            JsonArray arr = new JsonArray();
            // Writes entries in list order, and read consumes them in the same order, so a round
            // trip keeps the list intact.
            for (String mod : value.mods) arr.add(mod);
            json.add("mods", arr);
        }

        @Override
        public ModsLoadedCondition read(JsonObject json) {
            List<String> mods = new ArrayList<>();
            JsonArray arr = GsonHelper.m_13933_(json, "mods");
            // Each array element becomes one entry.
            for (JsonElement el : arr) mods.add(GsonHelper.m_13805_(el, "mod"));
            return new ModsLoadedCondition(mods);
        }

        @Override
        public ResourceLocation getID() {
            return ID;
        }
    }
}
