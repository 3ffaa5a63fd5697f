// Stand-in for Minecraft's server.
package net.minecraft.server;

public class MinecraftServer {
    private final PlayerList players = new PlayerList();

    public PlayerList m_6846_() {
        return players;
    }
}
