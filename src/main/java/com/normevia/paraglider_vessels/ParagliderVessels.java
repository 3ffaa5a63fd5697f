/*
 * Registration all happens in the constructor, before the registry events fire. Touching
 * ModItems.ITEMS here runs that class's static block, which reads VesselType.isEnabled at this
 * moment. Common setup later logs how many vessel types are enabled out of the total.
 */
package com.normevia.paraglider_vessels;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * 模组入口：注册配置、物品、配方序列化器、配方条件与模组总线监听器，并在通用初始化时
 * 输出一行已加载信息。
 */
@Mod(ParagliderVessels.MODID)
public class ParagliderVessels {
    public static final String MODID = "paraglider_vessels";
    public static final Logger LOGGER = LogUtils.getLogger();

    public ParagliderVessels() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // The config is a SERVER config; VesselConfig catches failures when reading values and
        // falls back to built-in defaults.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, VesselConfig.SPEC,
            MODID + "-server.toml");

        ModItems.ITEMS.register(modBus);
        ModSerializers.SERIALIZERS.register(modBus);
        CraftingHelper.register(ModsLoadedCondition.Serializer.INSTANCE);

        // Config reloading and creative tab building are mod-bus events, so they are added here
        // and not picked up by the Forge-bus annotation on VesselEvents.
        modBus.addListener(VesselEvents::配置重载);
        modBus.addListener(VesselCreativeTab::填充创造标签);
        modBus.addListener(this::初始化);
    }

    private void 初始化(FMLCommonSetupEvent e) {
        int 启用数 = 0;
        // Counts enabled types out of all values; for example, 3 enabled types out of 5 logs
        // "3/5".
        for (VesselType t : VesselType.values()) if (t.isEnabled()) 启用数++;
        LOGGER.info("容器拓展已加载，启用 {}/{} 种容器", 启用数, VesselType.values().length);
    }
}
