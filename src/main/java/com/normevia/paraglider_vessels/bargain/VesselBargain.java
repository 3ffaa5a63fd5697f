/*
 * Sells vessels at a statue by checking both costs before paying either. bargain dry-runs the
 * essence take and the vessel give, adds a reason code for each shortfall and fails with all of
 * them. Only when both pass and simulate is false does it take the essences, add the vessels and
 * call VesselEffects.容器使用. The three recipe methods tie it to the mod's serializer and the bargain
 * recipe type.
 */
package com.normevia.paraglider_vessels.bargain;

import java.util.ArrayList;
import java.util.List;

import com.normevia.paraglider_vessels.ModSerializers;
import com.normevia.paraglider_vessels.VesselData;
import com.normevia.paraglider_vessels.VesselEffects;
import com.normevia.paraglider_vessels.VesselType;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

import tictim.paraglider.api.bargain.Bargain;
import tictim.paraglider.api.bargain.BargainResult;
import tictim.paraglider.api.vessel.VesselContainer;

/**
 * 雕像交易：以滑翔伞精华换取若干个某类容器（直接计入 VesselData）。
 */
public class VesselBargain implements Bargain {
    private final ResourceLocation id;
    private final ResourceLocation 交易类型;
    private final VesselType type;
    private final int 数量;
    private final int 精华;

    public VesselBargain(ResourceLocation id, ResourceLocation 交易类型, VesselType type, int 数量, int 精华) {
        this.id = id;
        this.交易类型 = 交易类型;
        this.type = type;
        this.数量 = 数量;
        this.精华 = 精华;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModSerializers.VESSEL_BARGAIN.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModSerializers.bargainType();
    }

    @Override
    public ResourceLocation getBargainType() {
        return 交易类型;
    }

    @Override
    public BargainResult bargain(Player player, boolean simulate) {
        VesselContainer 容器 = VesselContainer.get(player);
        List<String> 原因 = new ArrayList<>();
        // Dry run: a result below the price, e.g. 1 essence held against a price of 2, records
        // not_enough_essences; both reasons can be reported at once.
        if (容器.takeEssences(精华, true, false) < 精华) 原因.add("not_enough_essences");
        if (VesselData.give(player, type, 数量, true) < 数量) 原因.add("vessel_full");
        if (!原因.isEmpty()) return BargainResult.fail(原因.toArray(new String[0]));
        // The real take and give run only after both checks passed, so a simulated or failing call
        // changes nothing.
        if (!simulate) {
            容器.takeEssences(精华, false, true);
            VesselData.give(player, type, 数量, false);
            VesselEffects.容器使用(player);
        }
        return BargainResult.success();
    }
}
