// Stand-in for Minecraft's INBT: a tag with its type id.
package net.minecraft.nbt;

import java.io.Serializable;

public interface INBT extends Serializable {
    byte func_74732_a();
}
