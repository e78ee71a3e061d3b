// Replacement for GameStages' GameStageHelper: a player's stage data.
package net.darkhax.gamestages;

import net.darkhax.gamestages.data.GameStageSaveHandler;
import net.minecraft.entity.player.PlayerEntity;

public class GameStageHelper {
    public static GameStageSaveHandler.StageData getPlayerData(PlayerEntity player) {
        return GameStageSaveHandler.getPlayerData(player.func_110124_au());
    }
}
