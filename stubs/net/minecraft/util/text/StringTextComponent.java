// Stand-in for Minecraft's StringTextComponent: a text and its style.
package net.minecraft.util.text;

public record StringTextComponent(String text, Style style) implements ITextComponent {
    public StringTextComponent(String text) {
        this(text, Style.field_240709_b_);
    }

    public StringTextComponent func_230530_a_(Style style) {
        return new StringTextComponent(text, style);
    }
}
