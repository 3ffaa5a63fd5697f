/*
 * Gives back every vessel a player holds as item stacks when the injected use method starts,
 * replacing the original result whenever a return value is set. Heart and stamina counts are taken
 * from Paraglider's VesselContainer. Each enabled, registered VesselType is then drained from
 * VesselData and handed out as its ModItems item. Effects, the Paraglider container items and the
 * change to the held stack happen only if the combined total is positive.
 */
package com.normevia.paraglider_vessels.mixin;

import com.normevia.paraglider_vessels.ModItems;
import com.normevia.paraglider_vessels.VesselData;
import com.normevia.paraglider_vessels.VesselEffects;
import com.normevia.paraglider_vessels.VesselType;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tictim.paraglider.ParagliderUtils;
import tictim.paraglider.api.vessel.VesselContainer;

/**
 * 接管 AntiVesselItem 的 use()：
 *   将所有 vessel 容器转化为实体物品退还玩家，并从 VesselContainer 与 VesselData 中取出。
 */
@Mixin(targets = "tictim.paraglider.contents.item.AntiVesselItem", remap = false)
public class AntiVesselMixin {
    /**
     * The descriptor limits the injection to the overload taking Level, Player and InteractionHand
     * and returning InteractionResultHolder.
     */
    private static final String USE_DESC =
            "(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/world/InteractionHand;)Lnet/minecraft/world/InteractionResultHolder;";

    @Inject(method = "m_7203_" + USE_DESC, at = @At("HEAD"),
            cancellable = true, remap = false)
    private void 接管排斥容器(Level level, Player player, InteractionHand hand,
                          CallbackInfoReturnable<InteractionResultHolder<ItemStack>> cir) {
        // Returning without setting a value lets the original method run unchanged when
        // level.f_46443_ is true.
        if (level.f_46443_) return;
        ItemStack stack = player.m_21120_(hand);

        // 退还所有 vessel 容器为实体物品：心/精力 → 原版 contents 物品；可变 → ModItems。
        VesselContainer 原容器 = VesselContainer.get(player);
        // Integer.MAX_VALUE requests every heart container; the returned count is what was removed
        // and may be zero.
        int 心 = 原容器.takeHeartContainers(Integer.MAX_VALUE, false, true);
        int 耐力 = 原容器.takeStaminaVessels(Integer.MAX_VALUE, false, true);
        int 卸载总数 = 心 + 耐力;
        for (VesselType type : VesselType.values()) {
            // Disabled types and types without a registered item are skipped, so their amounts
            // stay in VesselData.
            if (type.isEnabled() && ModItems.已注册(type)) {
                int 数量 = VesselData.take(player, type, Integer.MAX_VALUE, false);
                if (数量 > 0) {
                    ParagliderUtils.giveItem(player, new ItemStack(ModItems.item(type), 数量));
                    卸载总数 += 数量;
                }
            }
        }

        // Example: 2 hearts, 0 stamina and no custom vessels give a total of 2, so the refund
        // branch runs.
        if (卸载总数 > 0) {
            VesselEffects.排斥容器(player);
            // 把心/精力容器也作为实体物品退还。
            if (心 > 0) {
                ParagliderUtils.giveItem(player, new ItemStack(
                        ForgeRegistries.ITEMS.getValue(new ResourceLocation("paraglider", "heart_container")), 心));
            }
            if (耐力 > 0) {
                ParagliderUtils.giveItem(player, new ItemStack(
                        ForgeRegistries.ITEMS.getValue(new ResourceLocation("paraglider", "stamina_vessel")), 耐力));
            }
            stack.m_41774_(1);
            cir.setReturnValue(InteractionResultHolder.m_19096_(stack));
        } else {
            // Nothing was removed, so the stack is returned untouched; the original method is
            // still skipped.
            cir.setReturnValue(InteractionResultHolder.m_19090_(stack));
        }
    }
}
