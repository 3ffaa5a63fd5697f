// Stand-in for Forge's server hooks: the running server.
package net.minecraftforge.server;

import net.minecraft.server.*;

public class ServerLifecycleHooks {
    public static MinecraftServer currentServer;

    public static MinecraftServer getCurrentServer() {
        return currentServer;
    }
}
