// Stand-in for Forge's RegistryEvent: Register hands a registry to the mods to fill.
package net.minecraftforge.event;

import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent {
    public record Register<T extends IForgeRegistryEntry>(ForgeRegistry<T> getRegistry) { }
}
