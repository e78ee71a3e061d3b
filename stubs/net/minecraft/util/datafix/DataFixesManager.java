// Stand-in for Minecraft's DataFixesManager: gives the data fixer.
package net.minecraft.util.datafix;

public class DataFixesManager {
    private static final DataFixesManager FIXER = new DataFixesManager();

    public static DataFixesManager func_210901_a() {
        return FIXER;
    }
}
