// Stand-in for Minecraft's server; its tasks wait for the game's tick.
package net.minecraft.server;

import java.util.*;

public class MinecraftServer {
    private final PlayerList players = new PlayerList();
    final List<Runnable> tasks = new Vector<>();

    public PlayerList m_6846_() {
        return players;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }
}
