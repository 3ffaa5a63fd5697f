/*
 * Reads and writes per-player vessel counts and clamps every stored and returned count at zero.
 * Every write goes through set, which replaces the whole root tag and then calls
 * VesselAttributes.refresh, so attributes follow counts without callers doing anything extra. give
 * and take work out the actual amount first, which lets callers probe with simulate before
 * committing.
 */
package com.normevia.paraglider_vessels;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

/**
 * 每玩家的容器计数，存在玩家 persistentData 下的 {@code paraglider_vessels}
 * 根复合标签，键为 {@link VesselType#key}。
 *
 * 死亡复制：persistentData 标签可能不会自动复制，所以 {@code VesselEvents.克隆}
 * 在克隆时主动复制该根标签。
 */
public final class VesselData {
    private static final String ROOT = "paraglider_vessels";

    private VesselData() {}

    private static CompoundTag 读取(Player player) {
        CompoundTag data = player.getPersistentData();
        // 10 = 复合标签类型
        return data.m_128425_(ROOT, 10) ? data.m_128469_(ROOT) : new CompoundTag();
    }

    private static void 写入(Player player, CompoundTag tag) {
        player.getPersistentData().m_128365_(ROOT, tag);
    }

    public static int get(Player player, VesselType type) {
        // Clamps negative stored values to 0.
        return Math.max(0, 读取(player).m_128451_(type.key));
    }

    public static void set(Player player, VesselType type, int 数量) {
        CompoundTag tag = 读取(player);
        tag.m_128405_(type.key, Math.max(0, 数量));
        写入(player, tag);
        VesselAttributes.refresh(player);
    }

    /** 添加至上限；返回实际添加数量。{@code simulate} 只读。 */
    public static int give(Player player, VesselType type, int 数量, boolean simulate) {
        int 当前 = get(player, type);
        // Room is max minus current, floored at 0, so counts above a lowered max remain but
        // nothing more is added; for example, current 18, max 20 and a request of 5 gives 2.
        int 实际 = Math.min(Math.max(0, 数量), Math.max(0, VesselConfig.max(type) - 当前));
        if (实际 <= 0) return 0;
        if (!simulate) set(player, type, 当前 + 实际);
        return 实际;
    }

    /** 取出（不低于 0）；返回实际取出数量。{@code simulate} 只读。 */
    public static int take(Player player, VesselType type, int 数量, boolean simulate) {
        int 当前 = get(player, type);
        // For example, current 3 and a request of 5 takes 3; a negative request takes 0.
        int 实际 = Math.min(Math.max(0, 数量), 当前);
        if (实际 <= 0) return 0;
        if (!simulate) set(player, type, 当前 - 实际);
        return 实际;
    }

    public static void copy(Player 旧玩家, Player 新玩家) {
        // Overwrites the new player's root with the old player's, so counts carry across;
        // refreshing attributes is left to the caller.
        写入(新玩家, 读取(旧玩家).m_6426_());
    }
}
