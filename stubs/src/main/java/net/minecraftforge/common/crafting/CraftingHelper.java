// Stand-in for Forge's recipe condition registry.
package net.minecraftforge.common.crafting;

import com.google.gson.*;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraftforge.common.crafting.conditions.*;

public class CraftingHelper {
    private static final Map<ResourceLocation, IConditionSerializer<?>> CONDITIONS = new HashMap<>();

    public static void register(IConditionSerializer<?> serializer) {
        // A second serializer with the same id replaces the first here, while Forge throws on the
        // duplicate.
        CONDITIONS.put(serializer.getID(), serializer);
    }

    public static boolean processConditions(JsonObject json, String memberName, ICondition.IContext context) {
        if (!json.has(memberName)) return true;
        for (JsonElement element : GsonHelper.m_13933_(json, memberName)) {
            JsonObject condition = element.getAsJsonObject();
            ResourceLocation type = new ResourceLocation(GsonHelper.m_13906_(condition, "type"));
            IConditionSerializer<?> serializer = CONDITIONS.get(type);
            if (serializer == null) throw new JsonSyntaxException("Unknown condition type: " + type);
            if (!serializer.read(condition).test(context)) return false;
        }
        return true;
    }
}
