// Stand-in for Minecraft's MinecraftServer: one world and its player list.
package net.minecraft.server;

import java.io.File;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.PlayerData;

public class MinecraftServer {
    private final PlayerList playerList;
    /**
     * One world only; Minecraft's server keeps one per dimension.
     */
    private final ServerWorld overworld = new ServerWorld(this);

    public MinecraftServer(File playerDataFolder) {
        playerList = new PlayerList(new PlayerData(playerDataFolder));
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    public ServerWorld func_241755_D_() {
        return overworld;
    }
}
