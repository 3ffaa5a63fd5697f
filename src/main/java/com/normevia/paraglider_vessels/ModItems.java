/*
 * Creates one deferred item registration per enabled VesselType when the class first loads, and
 * stores them in an EnumMap keyed by type. Enablement is read only in the static block, so a type
 * enabled later gets no item. The lookup methods treat a missing key and a registration that is
 * not yet present the same way.
 */
package com.normevia.paraglider_vessels;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** 物品注册表；只注册 {@link VesselType#isEnabled} 为 true 的类型。 */
public final class ModItems {
    private ModItems() {}

    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(ForgeRegistries.ITEMS, ParagliderVessels.MODID);

    /**
     * Contains only the types that were enabled at class load, so an absent key means the type was
     * skipped.
     */
    private static final Map<VesselType, RegistryObject<Item>> 物品 =
        new EnumMap<>(VesselType.class);

    static {
        for (VesselType type : VesselType.values()) {
            if (!type.isEnabled()) continue;
            物品.put(type, ITEMS.register(type.物品id, () -> new VesselItem(type)));
        }
    }

    /** 若该类型已注册则返回注册物品，否则返回空气。 */
    public static Item item(VesselType type) {
        RegistryObject<Item> r = 物品.get(type);
        // Falls back to Items.f_41852_ instead of returning null, so callers can pass the result
        // straight into an ItemStack.
        return r != null && r.isPresent() ? r.get() : Items.f_41852_;
    }

    /**
     * Uses the same presence test as item() but without the fallback; VesselCreativeTab uses it to
     * leave out unregistered types.
     */
    public static boolean 已注册(VesselType type) {
        RegistryObject<Item> r = 物品.get(type);
        return r != null && r.isPresent();
    }
}
