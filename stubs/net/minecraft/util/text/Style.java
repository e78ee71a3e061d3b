// Stand-in for Minecraft's Style: only italic, null when not set.
package net.minecraft.util.text;

public record Style(Boolean italic) {
    public static final Style field_240709_b_ = new Style(null);

    public Style func_240722_b_(Boolean italic) {
        return new Style(italic);
    }
}
