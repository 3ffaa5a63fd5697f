// Stand-in for Paraglider's per-player vessels and essences.
package tictim.paraglider.api.vessel;

import java.util.*;

import net.minecraft.world.entity.player.*;

public class VesselContainer {
    private static final Map<Player, VesselContainer> CONTAINERS = new WeakHashMap<>();
    private final int[] counts = new int[3];

    public static VesselContainer get(Player player) {
        return CONTAINERS.computeIfAbsent(player, p -> new VesselContainer());
    }

    private int change(int kind, int amount, boolean simulate) {
        int changed = Math.max(amount, -counts[kind]);
        if (!simulate) counts[kind] += changed;
        return Math.abs(changed);
    }

    /**
     * playEffect is ignored by every method here, so no effect plays, unlike Paraglider.
     */
    public int giveHeartContainers(int amount, boolean simulate, boolean playEffect) {
        return change(0, amount, simulate);
    }

    public int takeHeartContainers(int amount, boolean simulate, boolean playEffect) {
        return change(0, -amount, simulate);
    }

    public int giveStaminaVessels(int amount, boolean simulate, boolean playEffect) {
        return change(1, amount, simulate);
    }

    public int takeStaminaVessels(int amount, boolean simulate, boolean playEffect) {
        return change(1, -amount, simulate);
    }

    public int giveEssences(int amount, boolean simulate, boolean playEffect) {
        return change(2, amount, simulate);
    }

    public int takeEssences(int amount, boolean simulate, boolean playEffect) {
        return change(2, -amount, simulate);
    }
}
