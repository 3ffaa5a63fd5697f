/*
 * Turns recipe JSON into a VesselBargain, throwing JsonSyntaxException when the vessel string
 * matches no VesselType.
 */
package com.normevia.paraglider_vessels.bargain;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import com.normevia.paraglider_vessels.VesselType;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.crafting.RecipeSerializer;

/** 读取 vessel_bargain 配方：bargain_type、vessel、count（默认 1）与 essences。 */
public class VesselBargainSerializer implements RecipeSerializer<VesselBargain> {
    @Override
    public VesselBargain m_6729_(ResourceLocation id, JsonObject json) {
        String 容器键 = GsonHelper.m_13906_(json, "vessel");
        VesselType type = null;
        // Matching is on the enum's key field, not the constant name, so "strength" is accepted
        // and "STRENGTH" throws.
        for (VesselType t : VesselType.values()) if (t.key.equals(容器键)) type = t;
        if (type == null) throw new JsonSyntaxException("Unknown vessel '" + 容器键 + "'");
        return new VesselBargain(id, new ResourceLocation(GsonHelper.m_13906_(json, "bargain_type")), type,
            json.has("count") ? GsonHelper.m_13927_(json, "count") : 1, GsonHelper.m_13927_(json, "essences"));
    }
}
