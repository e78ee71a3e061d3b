// Stand-in for Minecraft's IntNBT.
package net.minecraft.nbt;

/**
 * This record has a public constructor, unlike Minecraft's IntNBT, which keeps it private and
 * builds values through a static factory.
 */
public record IntNBT(int value) implements INBT {
    public int func_150287_d() {
        return value;
    }

    public byte func_74732_a() {
        return 3;
    }
}
