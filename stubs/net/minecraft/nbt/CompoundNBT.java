// Stand-in for Minecraft's CompoundNBT: tags by key.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Set;

public class CompoundNBT extends LinkedHashMap<String, INBT> implements INBT {
    public byte func_74732_a() {
        return 10;
    }

    public CompoundNBT func_74775_l(String key) {
        return get(key) instanceof CompoundNBT compound ? compound : new CompoundNBT();
    }

    public Set<String> func_150296_c() {
        return keySet();
    }

    /**
     * Only an IntNBT is read; Minecraft's getInt takes any numeric tag.
     */
    public int func_74762_e(String key) {
        return get(key) instanceof IntNBT tag ? tag.value() : 0;
    }

    public void func_218657_a(String key, INBT tag) {
        put(key, tag);
    }

    public void func_74778_a(String key, String value) {
        put(key, new StringNBT(value));
    }

    public boolean func_150297_b(String key, int type) {
        return containsKey(key) && get(key).func_74732_a() == type;
    }
}
