/*
 * Base for weighted entries whose content depends on a per-player key. Its NBT holds a "default"
 * int and a "controlled" compound that maps key strings to ints. deserializeItem turns these into
 * WeightedOneBlock values and fills possible_contents as it does so. serializeItem writes them
 * back through the subclass key conversion. toStack packs the serialized form into a data item
 * that shows one lore line per key.
 */
package prirenia.weighteditems;

import java.util.HashMap;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;

import oneblock.api.weighteditems.WeightedActivable;
import oneblock.proxy.CommonProxy;
import oneblock.weighteditems.WeightedOneBlock;
import oneblock.world.BlockContent;
import oneblock.world.Config;

public abstract class WeightedControlled<T> extends WeightedActivable<WeightedOneBlock, CompoundNBT> {
    /**
     * This field has no initializer. A value stored by deserializeItem during the superclass
     * constructor is therefore not overwritten afterwards, and the field stays null until
     * deserializeItem has run.
     */
    protected HashMap<T, WeightedOneBlock> possible_contents;

    public WeightedControlled(CompoundNBT content) {
        super(content);
    }

    @Override
    protected WeightedOneBlock deserializeItem(CompoundNBT content) {
        CompoundNBT controlled = content.func_74775_l("controlled");
        possible_contents = new HashMap<>();
        // Keys that deserialize to the same value overwrite each other, and the last one read
        // wins. Keys that deserialize to null are skipped, so they never match a player.
        for (String key : controlled.func_150296_c()) {
            T k = deserializeKey(key);
            if (k != null)
                possible_contents.put(k, new WeightedOneBlock(controlled.func_74762_e(key), 0));
        }
        return new WeightedOneBlock(content.func_74762_e("default"), 0);
    }

    protected abstract T deserializeKey(String key);
    protected abstract String serializeKey(T key);

    @Override
    protected CompoundNBT serializeItem() {
        CompoundNBT content = new CompoundNBT();
        // Reading back what this writes requires serializeKey and deserializeKey to be inverses;
        // otherwise keys change or are dropped when the entry is serialized and then deserialized
        // again.
        content.func_218657_a("default", getItem().serializeItem());
        CompoundNBT controlled = new CompoundNBT();
        possible_contents.forEach((k, v) -> {
            controlled.func_218657_a(serializeKey(k), v.serializeItem());
        });
        content.func_218657_a("controlled", controlled);
        return content;
    }

    public ItemStack toStack(int size) {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74778_a("type", getType());
        nbt.func_218657_a("content", serializeItem());
        ListNBT lore = new ListNBT();
        possible_contents.forEach((k, v) -> {
            // Each line reads "key : n (level name)", where the level name is looked up in
            // Config.contentByMined by n. The lines follow HashMap iteration order, not the order
            // of the configuration.
            lore.add(StringNBT.func_229705_a_(ITextComponent.Serializer.func_150696_a(new StringTextComponent(serializeKey(k) + " : "
                + v.serializeItem().func_150287_d() + " (" + Config.contentByMined.get(v.serializeItem().func_150287_d()).getLevelName() + ")"
            ).func_230530_a_(Style.field_240709_b_.func_240722_b_(false)))));
        });
        CompoundNBT display = new CompoundNBT();
        display.func_218657_a("Lore", lore);
        nbt.func_218657_a("display", display);
        // The stack carries the type string and the serialized content under "content", and its
        // name is built from the same type string.
        ItemStack stack = new ItemStack(CommonProxy.dataItem, size);
        stack.func_77982_d(nbt);
        stack.func_200302_a(new StringTextComponent(getType()).func_230530_a_(Style.field_240709_b_.func_240722_b_(false)));
        return stack;
    }
}
