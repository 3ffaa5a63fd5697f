/*
 * Each constant carries a key, a display name and its attribute bonuses, and derives its item id
 * by appending "_vessel" to the key, so strength gives strength_vessel. Each bonus hashes the mod
 * id, attribute id and config key into a name-based UUID, which is identical for identical inputs.
 * isEnabled requires the namespace of every bonus attribute to be a loaded mod.
 */
package com.normevia.paraglider_vessels;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;

/**
 * 容器类型：配置分节、NBT 键与说明键后缀（key），物品 id 与各条属性加成。
 */
public enum VesselType {
    STRENGTH("strength", "力量容器",
        new Bonus("minecraft:generic.attack_damage", "attackDamage", 0.5)),
    DEFENSE("defense", "守护容器",
        new Bonus("minecraft:generic.armor", "armor", 1.0),
        new Bonus("minecraft:generic.armor_toughness", "armorToughness", 0.5)),
    // 加成为负：降低后坐力。
    STABILITY("stability", "稳定容器",
        new Bonus("tacz:recoil", "recoil", -0.5));

    public final String key;
    public final String 中文名;
    public final String 物品id;
    private final Bonus[] 加成;

    VesselType(String key, String 中文名, Bonus... 加成) {
        this.key = key;
        this.中文名 = 中文名;
        this.物品id = key + "_vessel";
        this.加成 = 加成;
    }

    public Bonus[] 加成() {
        return 加成;
    }

    /** 每条加成的属性所属模组都已加载时才启用。 */
    public boolean isEnabled() {
        for (Bonus bonus : 加成) {
            // The namespace is the part before the colon, so STABILITY needs a mod with id tacz
            // loaded and the other two need minecraft.
            if (!ModList.get().isLoaded(bonus.属性id.m_135827_())) return false;
        }
        return true;
    }

    public static final class Bonus {
        public final ResourceLocation 属性id;
        /** 修饰器随玩家保存，每次启动都必须相同。 */
        public final UUID uuid;
        public final String 配置键;
        public final double 默认加成;

        Bonus(String 属性id, String 配置键, double 默认加成) {
            this.属性id = new ResourceLocation(属性id);
            this.uuid = UUID.nameUUIDFromBytes(
                (ParagliderVessels.MODID + ":" + 属性id + "." + 配置键).getBytes(StandardCharsets.UTF_8));
            this.配置键 = 配置键;
            this.默认加成 = 默认加成;
        }
    }
}
