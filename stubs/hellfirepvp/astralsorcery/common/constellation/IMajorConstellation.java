// Replacement for Astral Sorcery's IMajorConstellation: one a player can be attuned to.
package hellfirepvp.astralsorcery.common.constellation;

public interface IMajorConstellation extends IConstellation { }
