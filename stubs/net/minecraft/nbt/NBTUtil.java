// Stand-in for Minecraft's NBTUtil: the data fixer here has nothing to fix.
package net.minecraft.nbt;

import net.minecraft.util.datafix.DataFixesManager;
import net.minecraft.util.datafix.DefaultTypeReferences;

public class NBTUtil {
    public static CompoundNBT func_210822_a(DataFixesManager fixer, DefaultTypeReferences type, CompoundNBT nbt, int version) {
        return nbt;
    }
}
