// Stand-in for a Forge registry: entries by id.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.*;

public class ForgeRegistry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public void register(String id, T value) {
        entries.put(new ResourceLocation(id), value);
    }

    /**
     * Unknown ids give null here; Forge gives the registry's default value where it has one.
     */
    public T getValue(ResourceLocation id) {
        return entries.get(id);
    }

    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }

    public Collection<T> getValues() {
        return entries.values();
    }
}
