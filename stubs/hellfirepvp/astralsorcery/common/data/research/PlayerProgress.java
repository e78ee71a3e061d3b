// Replacement for Astral Sorcery's PlayerProgress: the constellation a player is attuned to.
package hellfirepvp.astralsorcery.common.data.research;

import hellfirepvp.astralsorcery.common.constellation.IConstellation;
import hellfirepvp.astralsorcery.common.constellation.IMajorConstellation;
import hellfirepvp.astralsorcery.common.lib.RegistriesAS;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.util.ResourceLocation;

public class PlayerProgress {
    public IMajorConstellation attuned;

    /**
     * Only attunement is read here; Astral Sorcery's load restores the rest of the progress.
     */
    public void load(CompoundNBT compound) {
        IConstellation constellation = compound.get("attuned") instanceof StringNBT name ? RegistriesAS.REGISTRY_CONSTELLATIONS.getValue(new ResourceLocation(name.value())) : null;
        attuned = constellation instanceof IMajorConstellation major ? major : null;
    }

    public IMajorConstellation getAttunedConstellation() {
        return attuned;
    }
}
