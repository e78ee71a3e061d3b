// Replacement for Astral Sorcery's RegistriesAS: the constellations by registry name.
package hellfirepvp.astralsorcery.common.lib;

import hellfirepvp.astralsorcery.common.constellation.IConstellation;

import net.minecraftforge.registries.ForgeRegistry;

public class RegistriesAS {
    public static final ForgeRegistry<IConstellation> REGISTRY_CONSTELLATIONS = new ForgeRegistry<>();
}
