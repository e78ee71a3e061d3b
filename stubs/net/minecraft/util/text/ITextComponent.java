// Stand-in for Minecraft's ITextComponent; Serializer writes a component as JSON.
package net.minecraft.util.text;

public interface ITextComponent {
    class Serializer {
        public static String func_150696_a(ITextComponent component) {
            StringTextComponent text = (StringTextComponent) component;
            Boolean italic = text.style().italic();
            return "{\"text\":\"" + text.text().replace("\\", "\\\\").replace("\"", "\\\"") + "\"" + (italic == null ? "" : ",\"italic\":" + italic) + "}";
        }
    }
}
