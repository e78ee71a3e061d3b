// Stand-in for Minecraft's PlayerList: the online players and where their data is saved.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.storage.PlayerData;

public class PlayerList {
    public final List<PlayerEntity> players = new ArrayList<>();
    public final PlayerData field_72412_k;

    public PlayerList(PlayerData playerData) {
        field_72412_k = playerData;
    }

    public PlayerEntity func_177451_a(UUID id) {
        return players.stream().filter(p -> p.func_110124_au().equals(id)).findFirst().orElse(null);
    }
}
