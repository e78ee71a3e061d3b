// Replacement for Astral Sorcery's PlayerProgressTestAccess: a progress with nothing loaded.
package hellfirepvp.astralsorcery.common.data.research;

public class PlayerProgressTestAccess extends PlayerProgress { }
