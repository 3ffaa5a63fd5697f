// Stand-in for FML's registered mod config.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.*;

public record ModConfig(Type getType, ForgeConfigSpec getSpec, String getModId) {
    public enum Type { COMMON, CLIENT, SERVER }
}
