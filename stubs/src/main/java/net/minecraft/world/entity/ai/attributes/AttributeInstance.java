// Stand-in for Minecraft's attribute instance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
    private final double base;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(Attribute attribute) {
        this.base = attribute.defaultValue;
    }

    public AttributeModifier m_22111_(UUID uuid) {
        return modifiers.get(uuid);
    }

    public void m_22130_(AttributeModifier modifier) {
        modifiers.remove(modifier.uuid());
    }

    public void m_22125_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.uuid(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    /**
     * No clamping here, unlike Minecraft, which limits the sum to the attribute's range.
     */
    public double m_22135_() {
        return base + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum();
    }
}
