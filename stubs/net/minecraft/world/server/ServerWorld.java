// Stand-in for Minecraft's ServerWorld: its server's players and the tile entities by position.
package net.minecraft.world.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class ServerWorld {
    private final MinecraftServer server;
    public final Map<BlockPos, TileEntity> tiles = new HashMap<>();

    public ServerWorld(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer func_73046_m() {
        return server;
    }

    // The closest player within distance of x, y, z, or null.
    public PlayerEntity func_217366_a(double x, double y, double z, double distance, boolean creativePlayers) {
        PlayerEntity closest = null;
        double best = distance * distance;
        for (PlayerEntity player : server.func_184103_al().players) {
            double d = (player.x - x) * (player.x - x) + (player.y - y) * (player.y - y) + (player.z - z) * (player.z - z);
            // creativePlayers is ignored and a player exactly at the limit counts, where Minecraft
            // needs strictly closer.
            if (d <= best) {
                best = d;
                closest = player;
            }
        }
        return closest;
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tiles.get(pos);
    }
}
