/*
 * Rebuilds the player's attribute modifiers from the stored vessel counts. For each enabled type
 * and each of its bonuses, it removes the modifier carrying that bonus's fixed UUID. It then adds
 * a fresh ADDITION modifier worth count times the per-level bonus when that product is nonzero.
 * VesselData.set and the VesselEvents handlers call this after counts, the config or the player
 * entity change.
 */
package com.normevia.paraglider_vessels;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * 从玩家 NBT 计数重新计算所有容器属性修饰器。
 * 每种容器的每条属性按 {@code min(已使用数量, 上限)} 计算加成。幂等；仅在服务器侧生效。
 */
public final class VesselAttributes {
    private VesselAttributes() {}

    public static void refresh(Player player) {
        if (player == null || player.m_9236_() == null || player.m_9236_().f_46443_) return;

        for (VesselType type : VesselType.values()) {
            if (!type.isEnabled()) continue;
            // Counts above the configured max stay stored, but only max of them apply; for
            // example, 25 stored with a max of 20 gives 20.
            int 生效数量 = Math.min(VesselData.get(player, type), VesselConfig.max(type));
            VesselType.Bonus[] bonuses = type.加成();
            for (int i = 0; i < bonuses.length; i++) {
                VesselType.Bonus bonus = bonuses[i];
                Attribute 属性 = ForgeRegistries.ATTRIBUTES.getValue(bonus.属性id);
                // An unknown attribute id, or an attribute the player lacks, skips only that bonus
                // and leaves the other bonuses unaffected.
                if (属性 == null) continue;
                AttributeInstance 实例 = player.m_21051_(属性);
                if (实例 == null) continue;

                // 先去除旧修饰器，避免同一条加成叠加两次。
                AttributeModifier 旧修饰器 = 实例.m_22111_(bonus.uuid);
                if (旧修饰器 != null) {
                    实例.m_22130_(旧修饰器);
                }

                // For example, 3 vessels at a per-level bonus of -0.5 add -1.5. A zero product
                // leaves the old modifier removed and adds nothing, so a count of 0 clears the
                // bonus.
                double 加成量 = 生效数量 * VesselConfig.bonus(type, i);
                if (加成量 != 0d) {
                    实例.m_22125_(new AttributeModifier(bonus.uuid,
                        "Vessel: " + type.key + "#" + i, 加成量,
                        AttributeModifier.Operation.ADDITION));
                }
            }
        }
    }
}
