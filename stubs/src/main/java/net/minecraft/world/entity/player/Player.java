// Stand-in for Minecraft's player, standing at the origin.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class Player {
    public Level level;
    public final List<ItemStack> inventory = new ArrayList<>();
    private final CompoundTag persistentData = new CompoundTag();
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new HashMap<>();

    public Player(Level level) {
        this.level = level;
        // Gives the player every attribute registered when it is built, while Minecraft's player
        // gets only those in its attribute supplier.
        for (Attribute attribute : ForgeRegistries.ATTRIBUTES.getValues()) attributes.put(attribute, new AttributeInstance(attribute));
    }

    public Level m_9236_() {
        return level;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands.getOrDefault(hand, new ItemStack(Items.f_41852_, 0));
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public double m_20185_() {
        return 0;
    }

    public double m_20186_() {
        return 0;
    }

    public double m_20227_(double h) {
        return 1.8 * h;
    }

    public double m_20189_() {
        return 0;
    }
}
