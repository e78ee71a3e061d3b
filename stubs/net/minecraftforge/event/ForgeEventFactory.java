// Stand-in for Forge's ForgeEventFactory; no mod here listens for a player loaded from file.
package net.minecraftforge.event;

import java.io.File;

import net.minecraft.entity.player.PlayerEntity;

public class ForgeEventFactory {
    public static void firePlayerLoadingEvent(PlayerEntity player, File playerDirectory, String uuid) { }
}
