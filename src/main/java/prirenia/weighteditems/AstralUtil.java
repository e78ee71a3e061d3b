/*
 * Gets Astral Sorcery research progress for a player by UUID, whether or not that player is
 * online. An online player's live progress comes from ResearchHelper. An offline player's progress
 * is read from their research file and cached. When loading fails, a new PlayerProgressTestAccess
 * is returned in place of an exception.
 */
package prirenia.weighteditems;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import hellfirepvp.astralsorcery.common.data.research.PlayerProgress;
import hellfirepvp.astralsorcery.common.data.research.PlayerProgressTestAccess;
import hellfirepvp.astralsorcery.common.data.research.ResearchHelper;

import java.io.File;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.LogicalSide;

public class AstralUtil {
    /**
     * expireAfterAccess restarts the ten-minute clock on every read, so an offline entry read at
     * least once every ten minutes is not reloaded and keeps the state first read from disk.
     */
    public static final LoadingCache<UUID, PlayerProgress> playerAttunements = CacheBuilder.newBuilder().expireAfterAccess(10, TimeUnit.MINUTES).build(new CacheLoader<UUID, PlayerProgress>() {
        public PlayerProgress load(UUID uuid) throws Exception {
            File playerFile = ResearchHelper.getPlayerFile(uuid);
            try {
                CompoundNBT compound = CompressedStreamTools.func_74797_a(playerFile);
                PlayerProgress progress = new PlayerProgress();
                // A null or empty compound leaves the freshly constructed progress unchanged.
                if (compound != null && !compound.isEmpty())
                    progress.load(compound);
                return progress;
            } catch (IOException exception) {
                exception.printStackTrace();
                // Only IOException is handled here. The fallback object is returned and cached
                // like a real result, so it is served until the entry expires.
                return new PlayerProgressTestAccess();
            }
        }
    });

    @Nullable
    public static PlayerProgress getPlayerProgress(UUID uuid, ServerWorld world) {
        // The server's player list is searched by uuid first. When the player is found, their live
        // progress is returned and the cache is neither read nor filled.
        PlayerEntity player = world.func_73046_m().func_184103_al().func_177451_a(uuid);
        if (player == null) {
            try {
                return playerAttunements.get(uuid);
            } catch (ExecutionException e) {
                e.printStackTrace();
                return new PlayerProgressTestAccess();
            }
        } else {
            return ResearchHelper.getProgress(player, LogicalSide.SERVER);
        }
    }
}
