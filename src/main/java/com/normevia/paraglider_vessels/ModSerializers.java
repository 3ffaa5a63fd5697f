/*
 * Registers the vessel_bargain recipe serializer through a deferred register, which
 * ParagliderVessels attaches to the mod bus. It also looks up the bargain recipe type that belongs
 * to the paraglider namespace by its registry name.
 */
package com.normevia.paraglider_vessels;

import com.normevia.paraglider_vessels.bargain.VesselBargainSerializer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import tictim.paraglider.api.bargain.Bargain;

/** 自定义配方序列化器的注册表。 */
public final class ModSerializers {
    private ModSerializers() {}

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
        DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS,
            ParagliderVessels.MODID);

    /**
     * The name "vessel_bargain" combines with MODID to form the serializer id that recipe JSON
     * refers to.
     */
    public static final RegistryObject<RecipeSerializer<?>> VESSEL_BARGAIN =
        SERIALIZERS.register("vessel_bargain", VesselBargainSerializer::new);

    /** paraglider 的 bargain 配方类型 */
    @SuppressWarnings("unchecked")
    public static RecipeType<Bargain> bargainType() {
        // The raw cast drops the wildcard type, and the lookup result is returned unchecked, so
        // this only yields a usable type once paraglider:bargain is registered.
        return (RecipeType) ForgeRegistries.RECIPE_TYPES.getValue(
            new ResourceLocation("paraglider", "bargain"));
    }
}
