/*
 * Chooses block content from the GameStages stages a player has, using configuration keys verbatim
 * as stage names. generate reads, through GameStageHelper, the stages of the player returned by a
 * world lookup around pos with distance 10.0. vgenerate checks the owners of player statues in the
 * eight horizontally adjacent blocks. It resolves each owner through Util and reads that owner's
 * stages from GameStageSaveHandler by UUID. The first stage with a configured entry wins; with no
 * match, the default content is generated.
 */
package prirenia.weighteditems;

import net.darkhax.gamestages.GameStageHelper;
import net.darkhax.gamestages.data.GameStageSaveHandler;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import oneblock.blocks.tileentities.TileEntityExNihilo;
import oneblock.blocks.tileentities.TileEntityPlayerStatue;
import oneblock.weighteditems.WeightedOneBlock;

public class WeightedGameStages extends WeightedControlled<String> {
    public WeightedGameStages(CompoundNBT nbt) {
        super(nbt);
    }

    public void generate(ServerWorld world, BlockPos pos) {
        PlayerEntity player = world.func_217366_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 10.0d, false);
        if (player != null) {
            // When a player has several mapped stages, the stage collection's iteration order
            // decides which one wins, not the configuration order.
            for (String stage : GameStageHelper.getPlayerData(player).getStages()) {
                WeightedOneBlock content = possible_contents.get(stage);
                if (content != null) {
                    content.generate(world, pos);
                    return;
                }
            }
        }
        getItem().generate(world, pos);
    }

    public void vgenerate(TileEntityExNihilo ex_nihilo, ServerWorld world, BlockPos pos, ItemStack stack) {
        // Check the eight surrounding blocks for a player statue
        for (int dx = -1; dx < 2; ++dx) {
            for (int dz = -1; dz < 2; ++dz) {
                if (dz != 0 || dx != 0) {
                    TileEntity tile = world.func_175625_s(pos.func_177982_a(dx, 0, dz));
                    if (tile instanceof TileEntityPlayerStatue) {
                        PlayerEntity player = Util.getPlayer(((TileEntityPlayerStatue) tile).getPlayerProfile(), world);
                        if (player != null) {
                            // The player may be a FakePlayer built by Util, so the stages are
                            // fetched by its UUID from the save handler rather than through
                            // GameStageHelper.
                            for (String stage : GameStageSaveHandler.getPlayerData(player.func_110124_au()).getStages()) {
                                WeightedOneBlock content = possible_contents.get(stage);
                                if (content != null) {
                                    content.vgenerate(ex_nihilo, world, pos, stack);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        getItem().vgenerate(ex_nihilo, world, pos, stack);
    }

    @Override
    protected String deserializeKey(String key) {
        return key;
    }

    @Override
    protected String serializeKey(String key) {
        return key;
    }
}
