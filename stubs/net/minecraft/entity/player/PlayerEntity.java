// Stand-in for Minecraft's PlayerEntity: a player's profile, position and saved data.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;

public class PlayerEntity {
    public final GameProfile profile;
    public double x, y, z;
    public CompoundNBT saved;

    public PlayerEntity(GameProfile profile) {
        this.profile = profile;
    }

    /**
     * Just keeps the compound; Minecraft's read loads it into fields.
     */
    public void func_70020_e(CompoundNBT nbt) {
        saved = nbt;
    }

    public String func_189512_bd() {
        return profile.getId().toString();
    }

    public UUID func_110124_au() {
        return profile.getId();
    }
}
