/*
 * Builds the server ForgeConfigSpec in a static block with one section per VesselType key, whether
 * or not the type is enabled. Each section holds maxVessels and one value per bonus. The resulting
 * handles go into two maps, keyed by type key and by "typeKey.bonusKey". max and bonus read
 * through those maps and return the built-in defaults if reading throws.
 */
package com.normevia.paraglider_vessels;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * 服务器配置：每种容器的使用上限与每条属性的每级加成。
 */
public final class VesselConfig {
    public static final int 默认上限 = 20;

    private VesselConfig() {}

    public static final ForgeConfigSpec SPEC;

    private static final Map<String, ForgeConfigSpec.IntValue> 上限 = new HashMap<>();
    /**
     * Keys are built by 配置键; for example, type key "x" with bonus key "y" gives "x.y".
     */
    private static final Map<String, ForgeConfigSpec.DoubleValue> 加成 = new HashMap<>();

    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        b.comment(
            "容器拓展：每种容器独立的使用上限与每条属性的每级加成。",
            "属性按 min(已使用数量, 上限) 计算；调低上限不会删除已有计数。",
            "加成可为负值（稳定容器降低后坐力）。"
        );
        for (VesselType type : VesselType.values()) {
            // push and pop nest each type's values under a section named by its key, so bonus keys
            // only need to be unique within one type.
            b.push(type.key);
            上限.put(type.key, b.comment(type.中文名 + "：最多可使用的数量")
                .defineInRange("maxVessels", 默认上限, 0, 1024));
            for (VesselType.Bonus bonus : type.加成()) {
                加成.put(配置键(type, bonus), b.comment("每个容器提供的 " + bonus.属性id + " 加成（ADDITION）")
                    .defineInRange(bonus.配置键, bonus.默认加成, -1024.0, 1024.0));
            }
            b.pop();
        }
        SPEC = b.build();
    }

    private static String 配置键(VesselType type, VesselType.Bonus bonus) {
        return type.key + "." + bonus.配置键;
    }

    public static int max(VesselType type) {
        ForgeConfigSpec.IntValue s = 上限.get(type.key);
        try {
            return s.get();
        } catch (Exception e) {
            return 默认上限;
        }
    }

    /** 第 i 条加成的每级值；i 为 0 基。 */
    public static double bonus(VesselType type, int index) {
        VesselType.Bonus[] bonuses = type.加成();
        // An out-of-range index yields 0, which VesselAttributes treats as no modifier.
        if (index < 0 || index >= bonuses.length) return 0d;
        ForgeConfigSpec.DoubleValue s = 加成.get(配置键(type, bonuses[index]));
        try {
            return s.get();
        } catch (Exception e) {
            return bonuses[index].默认加成;
        }
    }

    /** 第 0 条（主）加成的便捷重载。 */
    public static double bonus(VesselType type) {
        return bonus(type, 0);
    }
}
