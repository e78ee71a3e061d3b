// Stand-in for a Forge registry: entries by registry name, in the order registered.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry> extends LinkedHashMap<ResourceLocation, V> {
    public void register(V value) {
        put(value.getRegistryName(), value);
    }

    public V getValue(ResourceLocation name) {
        return get(name);
    }
}
