/*
 * Provides server-side use feedback. 容器使用 pairs a particle burst at the player with one sound, and
 * 排斥容器 plays a different sound on its own.
 */
package com.normevia.paraglider_vessels;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

/**
 * 对所有加成类型通用的轻量使用反馈：粒子 + 音效。
 * 每个辅助方法自行做空值与服务器侧检查，可在任一侧安全调用。
 */
public final class VesselEffects {
    private VesselEffects() {}

    /** 使用容器时在服务器侧生成粒子。 */
    public static void 粒子(Player player) {
        // Here the side check is the ServerLevel instanceof test, which also supplies the typed
        // level that the particle call needs.
        if (player == null || player.m_9236_() == null) return;
        if (player.m_9236_() instanceof ServerLevel sl) {
            sl.m_8767_(ParticleTypes.f_123748_,
                player.m_20185_(), player.m_20227_(0.5), player.m_20189_(),
                14, 1.0, 2.0, 1.0, 0.0);
        }
    }

    /** 在服务器侧于玩家位置播放音效。 */
    public static void 音效(Player player, SoundEvent sound) {
        if (player == null || player.m_9236_() == null || player.m_9236_().f_46443_) return;
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), sound,
            SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    /** 容器使用的组合反馈。 */
    public static void 容器使用(Player player) {
        粒子(player);
        音效(player, SoundEvents.f_11871_);
    }

    /** 拒绝音（无粒子）。 */
    public static void 排斥容器(Player player) {
        音效(player, SoundEvents.f_11738_);
    }
}
