// Stand-in for Minecraft's server level, counting particles sent.
package net.minecraft.server.level;

import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    public int particles;

    public ServerLevel() {
        super(false);
    }

    /**
     * Minecraft returns players reached, not count.
     */
    public int m_8767_(Object type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles += count;
        return count;
    }
}
