// Stand-in for Minecraft's compound NBT tag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> map = new HashMap<>();

    public boolean m_128425_(String key, int type) {
        Object v = map.get(key);
        // Knows only type ids 10 and 3, unlike Minecraft, where 99 matches any numeric tag.
        return type == 10 ? v instanceof CompoundTag : type == 3 && v instanceof Integer;
    }

    public CompoundTag m_128469_(String key) {
        return m_128425_(key, 10) ? (CompoundTag) map.get(key) : new CompoundTag();
    }

    public void m_128365_(String key, CompoundTag tag) {
        map.put(key, tag);
    }

    public int m_128451_(String key) {
        return m_128425_(key, 3) ? (Integer) map.get(key) : 0;
    }

    public void m_128405_(String key, int value) {
        map.put(key, value);
    }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        map.forEach((k, v) -> copy.map.put(k, v instanceof CompoundTag t ? t.m_6426_() : v));
        return copy;
    }
}
