// Stand-in for FML's ModConfig: the config types the mod uses.
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type {
        CLIENT
    }
}
