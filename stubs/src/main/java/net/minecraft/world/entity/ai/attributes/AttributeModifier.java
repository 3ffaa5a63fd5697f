// Stand-in for Minecraft's attribute modifier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public record AttributeModifier(UUID uuid, String name, double amount, Operation operation) {
    public enum Operation { ADDITION }
}
