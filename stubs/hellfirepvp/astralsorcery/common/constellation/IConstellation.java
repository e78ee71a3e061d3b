// Replacement for Astral Sorcery's IConstellation: a constellation, known by its registry name.
package hellfirepvp.astralsorcery.common.constellation;

import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IConstellation extends IForgeRegistryEntry { }
