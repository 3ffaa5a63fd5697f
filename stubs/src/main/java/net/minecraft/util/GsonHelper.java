// Stand-in for Minecraft's JSON reading helpers.
package net.minecraft.util;

import com.google.gson.*;

public final class GsonHelper {
    public static JsonArray m_13933_(JsonObject json, String key) {
        if (json.get(key) instanceof JsonArray array) return array;
        throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonArray");
    }

    public static String m_13805_(JsonElement element, String name) {
        // Rejects number and boolean primitives, unlike Minecraft, which reads any primitive as a
        // string.
        if (element instanceof JsonPrimitive value && value.isString()) return value.getAsString();
        throw new JsonSyntaxException("Expected " + name + " to be a string");
    }

    public static String m_13906_(JsonObject json, String key) {
        return m_13805_(json.get(key), key);
    }

    public static int m_13927_(JsonObject json, String key) {
        if (json.get(key) instanceof JsonPrimitive value && value.isNumber()) return value.getAsInt();
        throw new JsonSyntaxException("Expected " + key + " to be an int");
    }
}
