// Stand-in for Minecraft's PlayerData: the folder of the players' .dat files.
package net.minecraft.world.storage;

import java.io.File;

public record PlayerData(File folder) {
    public File getPlayerDataFolder() {
        return folder;
    }
}
