// Stand-in for Minecraft's ItemStack: an item, a count, a tag and a display name.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;

public class ItemStack {
    public final Item item;
    public final int count;
    public CompoundNBT tag;
    public ITextComponent name;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public void func_77982_d(CompoundNBT tag) {
        this.tag = tag;
    }

    public void func_200302_a(ITextComponent name) {
        this.name = name;
    }
}
