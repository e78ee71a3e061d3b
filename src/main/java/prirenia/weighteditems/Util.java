/*
 * Resolves a GameProfile to a PlayerEntity on the server. It returns the online player when one
 * exists. Otherwise it builds a FakePlayer from the player's saved .dat file in the player data
 * folder. Built players are cached per profile and expire five minutes after their last access, so
 * repeated lookups do not reread the file. Saved data is passed through the data fixer with its
 * stored version before it is applied, and Forge's player loading event is fired for the new
 * player.
 */
package prirenia.weighteditems;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.mojang.authlib.GameProfile;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.datafix.DataFixesManager;
import net.minecraft.util.datafix.DefaultTypeReferences;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Util {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Each cached value is a separate FakePlayer built once per profile key. Changes to the .dat
     * file are not seen while the entry keeps being read within five minutes.
     */
    public static final LoadingCache<GameProfile, PlayerEntity> players = CacheBuilder.newBuilder().expireAfterAccess(5, TimeUnit.MINUTES).build(new CacheLoader<GameProfile, PlayerEntity>() {
        @Override
        public PlayerEntity load(GameProfile profile) throws Exception {
            MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
            File folder = server.func_184103_al().field_72412_k.getPlayerDataFolder();
            CompoundNBT compound = null;
            try {
                // The file is named after the profile id, for example "<uuid>.dat". A null id
                // throws inside this try, so it is caught, logged as a warning, and the player is
                // built from the profile alone.
                File playerFile = new File(folder, profile.getId().toString() + ".dat");
                // No file, or a read failure, leaves compound null, so the player is built from
                // the profile alone.
                if (playerFile.exists() && playerFile.isFile())
                    compound = CompressedStreamTools.func_244263_a(playerFile);
            } catch (Exception exception) {
                LOGGER.warn("Failed to load player data for {}", profile.getName());
            }

            FakePlayer player = new FakePlayer(server.func_241755_D_(), profile);
            if (compound != null) {
                // Without a DataVersion int, the version passed to the data fixer is -1.
                int dataVersion = compound.func_150297_b("DataVersion", Constants.NBT.TAG_INT) ? compound.func_74762_e("DataVersion") : -1;
                // The fixer upgrades the compound from dataVersion to the current format, and the
                // upgraded compound is applied to the fake player.
                player.func_70020_e(NBTUtil.func_210822_a(DataFixesManager.func_210901_a(), DefaultTypeReferences.PLAYER, compound, dataVersion));
            }
            
            ForgeEventFactory.firePlayerLoadingEvent(player, folder, player.func_189512_bd());
            return player;
        }
    });
    
    /**
     * Returns null for a null profile or when the cache loader fails. An online player is returned
     * directly and never cached, so a player who logs in is seen live even while an older fake
     * copy is still cached.
     */
    @Nullable
    public static PlayerEntity getPlayer(GameProfile profile, ServerWorld world) {
        if (profile == null) 
            return null;
        PlayerEntity player = world.func_73046_m().func_184103_al().func_177451_a(profile.getId());
        if (player != null) 
            return player;
        try { 
            return players.get(profile);
        } catch (ExecutionException e) {
            e.printStackTrace();
            return null;
        }
    }
}
