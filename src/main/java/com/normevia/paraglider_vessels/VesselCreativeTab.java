/*
 * A mod-bus listener that acts only for the tab keyed paraglider:paraglider. It appends one stack
 * of each vessel item in VesselType order and skips types that got no registration.
 */
package com.normevia.paraglider_vessels;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;

/**
 * 把所有已启用且已注册的容器物品加入「滑翔伞」创造模式页签。
 */
public final class VesselCreativeTab {
    private VesselCreativeTab() {}

    private static final ResourceLocation PARAGLIDER_TAB =
        new ResourceLocation("paraglider", "paraglider");

    public static void 填充创造标签(BuildCreativeModeTabContentsEvent e) {
        if (!PARAGLIDER_TAB.equals(e.getTabKey().m_135782_())) return;
        for (VesselType type : VesselType.values()) {
            if (type.isEnabled() && ModItems.已注册(type)) {
                e.m_246342_(new ItemStack(ModItems.item(type)));
            }
        }
    }
}
