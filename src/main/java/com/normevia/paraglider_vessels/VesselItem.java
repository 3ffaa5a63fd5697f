/*
 * An item bound to one VesselType. Using it on the server first simulates adding one to the
 * player's count. Only if that would succeed does it commit the add, play the feedback and shrink
 * the stack by one. The tooltip fills a per-type translation key with each bonus's current
 * per-level value followed by the configured max, all read from VesselConfig so it follows config
 * changes.
 */
package com.normevia.paraglider_vessels;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * 使用时消耗 1 个该物品并为该类型增加 1 个使用槽位，但上限为 {@link VesselConfig#max}。
 * 若类型已达上限，不消耗物品并返回失败。
 */
public class VesselItem extends Item {
    private final VesselType type;

    public VesselItem(VesselType type) {
        super(new Properties().m_41497_(Rarity.RARE));
        this.type = type;
    }

    public VesselType type() {
        return type;
    }

    /** 始终显示附魔光效。 */
    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The client returns without touching any data; counts and attributes change only on the
        // server.
        if (level.f_46443_) return InteractionResultHolder.m_19092_(stack, true);
        // 仅在「添加到上限」全部成功时才消耗物品，避免达上限把物品吞掉。
        if (VesselData.give(player, type, 1, true) == 1) {
            // This commits the add, and through VesselData.set it also refreshes attributes.
            VesselData.give(player, type, 1, false);
            VesselEffects.容器使用(player);
            stack.m_41774_(1);
            return InteractionResultHolder.m_19092_(stack, false);
        }
        // At the cap nothing is consumed and the stack comes back unchanged.
        return InteractionResultHolder.m_19100_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip,
                        TooltipFlag flag) {
        VesselType.Bonus[] bonuses = type.加成();
        // Holds one slot per bonus plus a final slot for the max, so the translation's
        // placeholders must follow that order; for example, two bonuses fill slots 0 and 1 and the
        // max goes in slot 2.
        Object[] 参数 = new Object[bonuses.length + 1];
        for (int i = 0; i < bonuses.length; i++) {
            double 值 = VesselConfig.bonus(type, i);
            // 稳定容器的实际属性加成是负的；说明文字用绝对值展示「减少N点」。
            if (type == VesselType.STABILITY) 值 = Math.abs(值);
            参数[i] = Component.m_237113_(数值文本(值)).m_130940_(ChatFormatting.YELLOW);
        }
        参数[bonuses.length] = Component.m_237113_(Integer.toString(VesselConfig.max(type)))
            .m_130940_(ChatFormatting.YELLOW);
        tooltip.add(Component.m_237110_(
            "tooltip.paraglider_vessels." + type.key, 参数).m_130940_(ChatFormatting.GREEN));
    }

    /** 整数值不带小数显示（如 2 而非 2.0）。 */
    private static String 数值文本(double 值) {
        // For example, 2.0 shows "2" and 0.5 shows "0.5".
        return 值 == Math.rint(值) ? Long.toString((long) 值) : Double.toString(值);
    }
}
