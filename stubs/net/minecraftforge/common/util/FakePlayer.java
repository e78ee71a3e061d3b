// Stand-in for Forge's FakePlayer: a player entity with no connection.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.server.ServerWorld;

public class FakePlayer extends PlayerEntity {
    public FakePlayer(ServerWorld world, GameProfile profile) {
        super(profile);
    }
}
