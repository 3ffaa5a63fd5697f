/*
 * JUnit tests that start the game harness once and then drive the mod through players, held items,
 * config values and recipes, checking attack damage, stack sizes, vessel counts, tooltips, sounds
 * and particles. Helpers build a logged-in player with a chosen number of strength vessels, use an
 * item from the main hand, set config values by path and read attack damage or the first tooltip
 * line.
 */
package com.normevia.paraglider_vessels;

import static com.normevia.paraglider_vessels.VesselType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import tictim.paraglider.api.bargain.Bargain;
import tictim.paraglider.api.vessel.VesselContainer;

class VesselsTest {
    static final String V = "paraglider_vessels:", 力量 = V + "strength_vessel";
    static Main game;
    /**
     * Filled in 启动 before the game starts, so 配置加载前用默认值 can check what VesselConfig returns before
     * any config is loaded.
     */
    static List<Number> 加载前;

    @BeforeAll
    static void 启动() throws Exception {
        加载前 = List.of(VesselConfig.max(DEFENSE), VesselConfig.bonus(DEFENSE, 1), VesselConfig.bonus(DEFENSE, 2));
        game = Main.start();
    }

    @AfterEach
    void 恢复配置() {
        ModList.get().mods.remove("tacz");
        VesselConfig.SPEC.load();
        game.reloadConfigs();
        game.tick();
    }

    /**
     * Sets a spec value in place by its dotted path, such as strength.maxVessels.
     */
    @SuppressWarnings("unchecked")
    static <T> void 配置(String path, T value) {
        ((ForgeConfigSpec.ConfigValue<T>) VesselConfig.SPEC.getValues().get(path)).set(value);
    }

    static ServerPlayer 玩家(int 力量数) {
        ServerPlayer p = game.join(new ServerPlayer(new ServerLevel()));
        VesselData.set(p, STRENGTH, 力量数);
        return p;
    }

    static Item 物品(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    static double 攻击(Player p) {
        return p.m_21051_(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("generic.attack_damage"))).m_22135_();
    }

    /**
     * Puts two of the item in the main hand unless id is null, in which case the held stack is
     * reused, then returns the use result, that stack's count afterwards and the strength vessels
     * held.
     */
    static List<Object> 使用(Player p, String id) {
        if (id != null) p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(物品(id), 2));
        ItemStack stack = p.m_21120_(InteractionHand.MAIN_HAND);
        return List.of(stack.m_41720_().m_7203_(p.m_9236_(), p, InteractionHand.MAIN_HAND).m_19089_(), stack.m_41613_(), VesselData.get(p, STRENGTH));
    }

    static String 说明(VesselType t) {
        List<Component> lines = new ArrayList<>();
        // Passes null for stack, level and flag and reads only the first line.
        new VesselItem(t).m_7373_(null, null, lines, null);
        return lines.get(0).getString();
    }

    @Test
    void 加载() {
        // Only STRENGTH and DEFENSE get items, since STABILITY's tacz attribute fails isEnabled
        // while tacz is not loaded.
        assertEquals(List.of(STRENGTH, DEFENSE), ForgeRegistries.ITEMS.getValues().stream()
            .filter(i -> i instanceof VesselItem).map(i -> ((VesselItem) i).type()).toList());
        assertEquals(ModConfig.Type.SERVER, ModLoadingContext.get().configs.get(0).getType());
    }

    @Test
    void 使用容器() {
        var p = 玩家(0);
        // One use of two held gives CONSUME, one item left and one vessel; attack becomes 1 + 1 ×
        // 0.5 = 1.5.
        assertEquals(List.of(InteractionResult.CONSUME, 1, 1), 使用(p, 力量));
        assertEquals(List.of(1.5, List.of(SoundEvents.f_11871_), 14), List.of(攻击(p), p.m_9236_().sounds, ((ServerLevel) p.m_9236_()).particles));
        VesselData.set(p, STRENGTH, 20);
        // At 20 vessels the use fails and the stack is kept.
        assertEquals(List.of(InteractionResult.FAIL, 1, 20), 使用(p, null));
        var 客户端 = new Player(new Level(true));
        // A client-side level gives SUCCESS without shrinking the stack or adding a vessel.
        assertEquals(List.of(InteractionResult.SUCCESS, 2, 0), 使用(客户端, 力量));
    }

    @Test
    void 说明() {
        // STABILITY still gets a tooltip without tacz, showing the default max of 20.
        assertEquals("Reduces recoil by 0.5 each, max 20", 说明(STABILITY));
        配置("defense.armor", 2.0);
        配置("defense.maxVessels", 5);
        assertEquals("+2 armor, +0.5 armor toughness each, max 5", 说明(DEFENSE));
    }

    @Test
    void 复活登录换维() {
        // Both the respawned player and the copied 存档 keep 3 vessels: 1 + 3 × 0.5 = 2.5; raising
        // the bonus to 1.0 and changing dimension gives 1 + 3 × 1.0 = 4.0.
        ServerPlayer p = 玩家(3), 存档 = new ServerPlayer(new ServerLevel());
        VesselData.copy(p, 存档);
        var 新 = game.respawn(p);
        assertEquals(List.of(3, 2.5, 2.5), List.of(VesselData.get(新, STRENGTH), 攻击(新), 攻击(game.join(存档))));
        配置("strength.attackDamage", 1.0);
        game.changeDimension(新);
        assertEquals(4.0, 攻击(新));
    }

    @Test
    void 配置重载() {
        ServerPlayer a = 玩家(3), b = 玩家(3);
        配置("strength.maxVessels", 1);
        // A reload of another config must not refresh anyone, and reloading this one only queues
        // work, so attack stays 2.5 until the tick applies the max of 1 to both: 1 + 1 × 0.5 =
        // 1.5.
        game.modBus.post(new ModConfigEvent.Reloading(new ModConfig(ModConfig.Type.SERVER, null, "other")));
        game.tick();
        assertEquals(2.5, 攻击(a));
        game.reloadConfigs();
        assertEquals(2.5, 攻击(b));
        game.tick();
        assertEquals(List.of(1.5, 1.5), List.of(攻击(a), 攻击(b)));
    }

    @Test
    void 创造标签() {
        assertEquals(List.of(物品(力量), 物品(V + "defense_vessel")),
            game.tabs.get(0).entries.stream().map(ItemStack::m_41720_).toList());
        assertEquals(List.of(), game.tabs.get(1).entries);
    }

    @Test
    void 模组条件() {
        // 稳定容器的配方要求 tacz：未加载时跳过。
        assertEquals(List.of(V + "defense_vessel", 力量), game.recipes.keySet().stream().map(String::valueOf).toList());
        // Writing back what was read must keep the mod order b then a.
        JsonObject json = JsonParser.parseString("{'mods':['b','a']}").getAsJsonObject(), 写出 = new JsonObject();
        ModsLoadedCondition.Serializer.INSTANCE.write(写出, ModsLoadedCondition.Serializer.INSTANCE.read(json));
        assertEquals(json, 写出);
    }

    @Test
    void 容器交易() {
        var p = 玩家(0);
        var 容器 = VesselContainer.get(p);
        容器.giveEssences(3, false, false);
        var 交易 = (Bargain) game.recipes.get(new ResourceLocation(力量));
        // Simulation succeeds without adding a vessel; the real bargain adds one and leaves one of
        // three essences, so this recipe costs 2.
        assertTrue(交易.bargain(p, true).isSuccess());
        assertEquals(0, VesselData.get(p, STRENGTH));
        assertTrue(交易.bargain(p, false).isSuccess());
        assertEquals(List.of(1, 1, 1.5), List.of(VesselData.get(p, STRENGTH), 容器.takeEssences(9, true, false), 攻击(p)));
        assertEquals(List.of("not_enough_essences"), 交易.bargain(p, false).failReasons());
        // At the 20-vessel cap with 2 essences, only vessel_full is reported.
        VesselData.set(p, STRENGTH, 20);
        容器.giveEssences(1, false, false);
        assertEquals(List.of("vessel_full"), 交易.bargain(p, false).failReasons());
        assertThrows(JsonSyntaxException.class, () -> game.readRecipe(null, JsonParser.parseString(
            "{'type':'paraglider_vessels:vessel_bargain','bargain_type':'a:b','vessel':'x','essences':2}").getAsJsonObject()));
    }

    @Test
    void 排斥容器() {
        var p = 玩家(3);
        var 容器 = VesselContainer.get(p);
        容器.giveHeartContainers(2, false, false);
        容器.giveStaminaVessels(1, false, false);
        // With 3 strength vessels, 2 heart containers and 1 stamina vessel, the anti vessel hands
        // all of them back as items, clears them and restores attack to 1.0; used again with
        // nothing to remove, it passes.
        assertEquals(List.of(InteractionResult.CONSUME, 1, 0), 使用(p, "paraglider:anti_vessel"));
        assertEquals(List.of(物品(力量), 3, 物品("paraglider:heart_container"), 2, 物品("paraglider:stamina_vessel"), 1),
            p.inventory.stream().flatMap(s -> List.of(s.m_41720_(), s.m_41613_()).stream()).toList());
        assertEquals(List.of(0, 0, 1.0, List.of(SoundEvents.f_11738_)), List.of(容器.takeHeartContainers(9, true, false),
            容器.takeStaminaVessels(9, true, false), 攻击(p), p.m_9236_().sounds));
        assertEquals(List.of(InteractionResult.PASS, 1, 0), 使用(p, null));
    }

    @Test
    void 容器数据规则() {
        var p = 玩家(18);
        // At 18 of 20 a simulated give of 5 fits only 2 and changes nothing; negative amounts move
        // nothing; above the cap, at 25, a give of 1 adds none.
        assertEquals(List.of(2, 18, 0, 0), List.of(VesselData.give(p, STRENGTH, 5, true), VesselData.get(p, STRENGTH),
            VesselData.give(p, STRENGTH, -3, false), VesselData.take(p, STRENGTH, -3, false)));
        VesselData.set(p, STRENGTH, 25);
        assertEquals(0, VesselData.give(p, STRENGTH, 1, false));
    }

    @Test
    void 属性规则() {
        // 25 vessels count as the cap of 20: 1 + 20 × 0.5 = 11.0, then 1 + 20 × -0.5 = -9.0, and a
        // zero bonus leaves the base 1.0.
        var p = 玩家(25);
        // tacz 已加载但 tacz:recoil 未注册：只跳过稳定容器的加成。
        ModList.get().mods.add("tacz");
        VesselData.set(p, STABILITY, 3);
        assertEquals(11.0, 攻击(p));
        配置("strength.attackDamage", -0.5);
        VesselAttributes.refresh(p);
        assertEquals(-9.0, 攻击(p));
        配置("strength.attackDamage", 0.0);
        VesselAttributes.refresh(p);
        assertEquals(1.0, 攻击(p));
    }

    @Test
    void 配置加载前用默认值() {
        // Expected before loading: max 20, armor toughness 0.5, and 0.0 for index 2, which DEFENSE
        // has no bonus for.
        assertEquals(List.of(20, 0.5, 0.0), 加载前);
    }
}
