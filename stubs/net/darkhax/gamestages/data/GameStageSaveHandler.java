// Replacement for GameStages' save handler: each player's stages, kept by UUID.
package net.darkhax.gamestages.data;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class GameStageSaveHandler {
    private static final Map<UUID, StageData> players = new HashMap<>();

    public static StageData getPlayerData(UUID id) {
        return players.computeIfAbsent(id, k -> new StageData());
    }

    public static class StageData {
        // In the order they were gained.
        private final Set<String> stages = new LinkedHashSet<>();

        public Set<String> getStages() {
            return stages;
        }
    }
}
