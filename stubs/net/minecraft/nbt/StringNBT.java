// Stand-in for Minecraft's StringNBT.
package net.minecraft.nbt;

public record StringNBT(String value) implements INBT {
    public static StringNBT func_229705_a_(String value) {
        return new StringNBT(value);
    }

    public byte func_74732_a() {
        return 8;
    }
}
