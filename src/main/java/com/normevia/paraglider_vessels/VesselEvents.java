/*
 * Forge-bus handlers that call VesselAttributes.refresh on login, dimension change, respawn and
 * clone, so modifiers are rebuilt from the stored counts for the current player entity. The config
 * reload handler listens on the mod bus instead and refreshes every online player.
 */
package com.normevia.paraglider_vessels;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * 将玩家容器计数绑到属性修饰器：登录、换维、复活、克隆时刷新；
 * 配置重载时刷新全部在线玩家。
 */
@Mod.EventBusSubscriber(modid = ParagliderVessels.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class VesselEvents {
    private VesselEvents() {}

    @SubscribeEvent
    public static void 登录(PlayerEvent.PlayerLoggedInEvent e) {
        VesselAttributes.refresh(e.getEntity());
    }

    @SubscribeEvent
    public static void 克隆(PlayerEvent.Clone e) {
        Player 原 = e.getOriginal();
        Player 新 = e.getEntity();
        // The copy must run before refresh, because refresh reads counts from the new player's
        // persistent data.
        VesselData.copy(原, 新);
        VesselAttributes.refresh(新);
    }

    @SubscribeEvent
    public static void 换维(PlayerEvent.PlayerChangedDimensionEvent e) {
        VesselAttributes.refresh(e.getEntity());
    }

    @SubscribeEvent
    public static void 复活(PlayerEvent.PlayerRespawnEvent e) {
        VesselAttributes.refresh(e.getEntity());
    }

    // 配置事件在模组总线上触发，由入口手动 addListener 注册。
    public static void 配置重载(ModConfigEvent.Reloading e) {
        // Reload events fire for every mod's config, so reloads of other mods are ignored.
        if (!ParagliderVessels.MODID.equals(e.getConfig().getModId())) return;
        MinecraftServer 服务器 = ServerLifecycleHooks.getCurrentServer();
        // A null server means there are no players to refresh.
        if (服务器 == null) return;
        // Queues the loop onto the server's own executor, so attributes change on the server
        // thread.
        服务器.execute(() -> {
            for (ServerPlayer 玩家 : 服务器.m_6846_().m_11314_()) {
                VesselAttributes.refresh(玩家);
            }
        });
    }
}
