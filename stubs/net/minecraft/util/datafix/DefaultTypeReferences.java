// Stand-in for Minecraft's DefaultTypeReferences: the kinds of data the fixer knows.
package net.minecraft.util.datafix;

public enum DefaultTypeReferences { PLAYER }
