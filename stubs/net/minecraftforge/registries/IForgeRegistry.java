// Stand-in for Forge for Minecraft 1.12.2.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
    void register(V value);
}
