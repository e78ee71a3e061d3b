/*
 * Chooses block content from the Astral Sorcery constellation a player is attuned to, and
 * generates the default content when there is no match. generate uses the player returned by a
 * world lookup around pos with distance 10.0 and reads their live progress. vgenerate uses the
 * owners of player statues beside the block instead, and resolves them through AstralUtil so an
 * offline owner's saved progress still applies. Configuration keys are constellation registry
 * names.
 */
package prirenia.weighteditems;

import hellfirepvp.astralsorcery.common.constellation.IConstellation;
import hellfirepvp.astralsorcery.common.constellation.IMajorConstellation;
import hellfirepvp.astralsorcery.common.data.research.PlayerProgress;
import hellfirepvp.astralsorcery.common.data.research.ResearchHelper;
import hellfirepvp.astralsorcery.common.lib.RegistriesAS;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.LogicalSide;

import oneblock.blocks.tileentities.TileEntityExNihilo;
import oneblock.blocks.tileentities.TileEntityPlayerStatue;
import oneblock.weighteditems.WeightedOneBlock;

public class WeightedAttunement extends WeightedControlled<IMajorConstellation> {
    public WeightedAttunement(CompoundNBT nbt) {
        super(nbt);
    }

    public void generate(ServerWorld world, BlockPos pos) {
        PlayerEntity player = world.func_217366_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 10.0d, false);
        if (player != null) {
            // A player who is not attuned gives a null constellation. HashMap.get(null) then finds
            // nothing, because null keys are never stored, so the default content is generated.
            WeightedOneBlock content = possible_contents.get(ResearchHelper.getProgress(player, LogicalSide.SERVER).getAttunedConstellation());
            if (content != null) {
                content.generate(world, pos);
                return;
            }
        }
        getItem().generate(world, pos);
    }

    /**
     * Neighbours are visited in the order dx -1..1, then dz -1..1, on the same y level only. The
     * first statue whose owner maps to content wins. For example, an unattuned owner at (-1,-1) is
     * skipped, and a matching owner at (1,0) decides.
     */
    public void vgenerate(TileEntityExNihilo ex_nihilo, ServerWorld world, BlockPos pos, ItemStack stack) {
        // Check the eight surrounding blocks for a player statue
        for (int dx = -1; dx < 2; ++dx) {
            for (int dz = -1; dz < 2; ++dz) {
                if (dz != 0 || dx != 0) {
                    TileEntity tile = world.func_175625_s(pos.func_177982_a(dx, 0, dz));
                    if (tile instanceof TileEntityPlayerStatue) {
                        PlayerProgress progress = AstralUtil.getPlayerProgress(((TileEntityPlayerStatue) tile).getPlayerProfile().getId(), world);
                        if (progress != null) {
                            WeightedOneBlock content = possible_contents.get(progress.getAttunedConstellation());
                            if (content != null) {
                                content.vgenerate(ex_nihilo, world, pos, stack);
                                return;
                            }
                        }
                    }
                }
            }
        }
        getItem().vgenerate(ex_nihilo, world, pos, stack);
    }

    @Override
    protected IMajorConstellation deserializeKey(String key) {
        IConstellation constellation = RegistriesAS.REGISTRY_CONSTELLATIONS.getValue(new ResourceLocation(key));
        // Unknown names and minor constellations both yield null, and deserializeItem drops those
        // keys.
        return constellation instanceof IMajorConstellation ? (IMajorConstellation) constellation : null;
    }

    @Override
    protected String serializeKey(IMajorConstellation constellation) {
        // The full registry name, namespace included, is written, so it reads back to the same
        // constellation.
        return constellation.getRegistryName().toString();
    }
}
