// Stand-in for the game: loads the mod as Minecraft and Forge do, then plays the server's side.
package net.minecraft.server;

import com.google.gson.*;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.crafting.*;
import net.minecraftforge.common.crafting.conditions.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import net.minecraftforge.server.*;

import tictim.paraglider.contents.item.*;

public final class Main {
    private static final Pattern RECIPE = Pattern.compile("data/([^/]+)/recipes/(.+)\\.json");

    public final IEventBus modBus = new IEventBus();
    public final MinecraftServer server = new MinecraftServer();
    public final List<BuildCreativeModeTabContentsEvent> tabs = new ArrayList<>();
    public final Map<ResourceLocation, Recipe> recipes = new LinkedHashMap<>();

    /**
     * Unlike Minecraft's server entry point, which starts a dedicated server, this only loads the
     * mod and prints the mods, items and recipes it found.
     */
    public static void main(String[] args) throws Exception {
        Main game = start(args);
        System.out.println("Mods: " + ModList.get().mods + "\nItems: " + ForgeRegistries.ITEMS.getKeys() + "\nRecipes: " + game.recipes.keySet());
    }

    public static Main start(String... otherMods) throws Exception {
        Collections.addAll(ModList.get().mods, "minecraft", "forge", "paraglider");
        Collections.addAll(ModList.get().mods, otherMods);
        ForgeRegistries.ATTRIBUTES.register("generic.attack_damage", new Attribute(1));
        ForgeRegistries.ATTRIBUTES.register("generic.armor", new Attribute(0));
        ForgeRegistries.ATTRIBUTES.register("generic.armor_toughness", new Attribute(0));
        ForgeRegistries.ITEMS.register("air", Items.f_41852_);
        ForgeRegistries.ITEMS.register("paraglider:heart_container", new Item(new Item.Properties()));
        ForgeRegistries.ITEMS.register("paraglider:stamina_vessel", new Item(new Item.Properties()));
        ForgeRegistries.ITEMS.register("paraglider:anti_vessel", new AntiVesselItem(new Item.Properties()));
        ForgeRegistries.RECIPE_TYPES.register("paraglider:bargain", new RecipeType<>(new ResourceLocation("paraglider:bargain")));
        return new Main();
    }

    private Main() throws Exception {
        Path toml = Path.of(Main.class.getResource("/META-INF/mods.toml").toURI()), root = toml.getParent().getParent();
        String modId = Files.readString(toml).replaceAll("(?s).*?modId\\s*=\\s*\"([^\"]+)\".*", "$1");
        ModList.get().mods.add(modId);
        List<Path> files = Files.walk(root).map(root::relativize).toList();
        ModLoadingContext.get().activeModId = modId;
        FMLJavaModLoadingContext.modEventBus = modBus;
        for (Path file : files) {
            if (!file.toString().endsWith(".class")) continue;
            Class<?> c = Class.forName(file.toString().replace('/', '.').replace(".class", ""), false, Main.class.getClassLoader());
            if (c.isAnnotationPresent(Mod.class)) c.getConstructor().newInstance();
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        modBus.post(new RegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        for (String tab : List.of("paraglider:paraglider", "minecraft:combat")) {
            tabs.add(new BuildCreativeModeTabContentsEvent(new ResourceKey<>(new ResourceLocation(tab))));
            modBus.post(tabs.get(tabs.size() - 1));
        }

        ServerLifecycleHooks.currentServer = server;
        for (ModConfig config : ModLoadingContext.get().configs) {
            if (config.getType() == ModConfig.Type.SERVER) config.getSpec().load();
        }
        for (Path file : files) {
            Matcher recipe = RECIPE.matcher(file.toString());
            if (!recipe.matches()) continue;
            ResourceLocation id = new ResourceLocation(recipe.group(1), recipe.group(2));
            Recipe read = readRecipe(id, JsonParser.parseString(Files.readString(root.resolve(file))).getAsJsonObject());
            if (read != null) recipes.put(id, read);
        }
    }

    /**
     * Parse errors reach the caller here, unlike Minecraft's recipe manager, which logs and skips
     * the broken recipe.
     */
    public Recipe readRecipe(ResourceLocation id, JsonObject json) {
        if (!CraftingHelper.processConditions(json, "conditions", ICondition.IContext.EMPTY)) return null;
        return ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(GsonHelper.m_13906_(json, "type"))).m_6729_(id, json);
    }

    public ServerPlayer join(ServerPlayer player) {
        server.m_6846_().m_11314_().add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public ServerPlayer respawn(ServerPlayer old) {
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
        server.m_6846_().m_11314_().replaceAll(p -> p == old ? player : p);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    /**
     * Only swaps in a fresh level and posts the event; in Minecraft the player is first moved into
     * the target dimension's level.
     */
    public void changeDimension(ServerPlayer player) {
        player.level = new ServerLevel();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
    }

    public void reloadConfigs() {
        for (ModConfig config : ModLoadingContext.get().configs) modBus.post(new ModConfigEvent.Reloading(config));
    }

    /**
     * Queued server tasks run only when this is called, while Minecraft's server drains its queue
     * in its own run loop.
     */
    public void tick() {
        server.tasks.forEach(Runnable::run);
        server.tasks.clear();
    }
}
