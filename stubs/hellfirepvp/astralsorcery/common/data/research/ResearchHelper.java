// Replacement for Astral Sorcery's ResearchHelper: online players' progress by UUID, and where a player's research is saved.
package hellfirepvp.astralsorcery.common.data.research;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ResearchHelper {
    private static final Map<UUID, PlayerProgress> progress = new HashMap<>();

    public static File getPlayerFile(UUID id) {
        return new File(ServerLifecycleHooks.getCurrentServer().func_184103_al().field_72412_k.getPlayerDataFolder(), id + ".astral");
    }

    public static PlayerProgress getProgress(PlayerEntity player, LogicalSide side) {
        return progress.computeIfAbsent(player.func_110124_au(), k -> new PlayerProgress());
    }
}
