/*
 * Chooses block content from the origins a player holds, keyed by origin identifier. generate
 * checks the player returned by a world lookup around pos with distance 10.0. vgenerate checks the
 * owners of player statues in the eight horizontally adjacent blocks, resolved through Util to a
 * live or fake player. Origins are read from the player's origin component. The first origin with
 * a configured entry wins, and the default content is generated otherwise.
 */
package prirenia.weighteditems;

import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.registry.ModComponentsArchitectury;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import oneblock.blocks.tileentities.TileEntityExNihilo;
import oneblock.blocks.tileentities.TileEntityPlayerStatue;
import oneblock.weighteditems.WeightedOneBlock;

public class WeightedOrigin extends WeightedControlled<ResourceLocation> {
    public WeightedOrigin(CompoundNBT nbt) {
        super(nbt);
    }

    public void generate(ServerWorld world, BlockPos pos) {
        PlayerEntity player = world.func_217366_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 10.0d, false);
        if (player != null) {
            // With several origins, the iteration order of the origin map's values decides which
            // mapped origin is used.
            for (Origin origin : ModComponentsArchitectury.getOriginComponent(player).getOrigins().values()) {
                WeightedOneBlock content = possible_contents.get(origin.getIdentifier());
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
                        // Owners are visited in the order dx -1..1, then dz -1..1. An owner whose
                        // origins map to nothing is skipped, and the search moves on to the next
                        // statue.
                        PlayerEntity player = Util.getPlayer(((TileEntityPlayerStatue) tile).getPlayerProfile(), world);
                        if (player != null) {
                            for (Origin origin : ModComponentsArchitectury.getOriginComponent(player).getOrigins().values()) {
                                WeightedOneBlock content = possible_contents.get(origin.getIdentifier());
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
    protected ResourceLocation deserializeKey(String key) {
        // A key without a namespace gets the "minecraft" namespace. For example, "foo" matches
        // only the origin "minecraft:foo" and is written back as "minecraft:foo". A key with
        // characters that ResourceLocation rejects throws, which makes deserializing the whole
        // entry fail.
        return new ResourceLocation(key);
    }

    @Override
    protected String serializeKey(ResourceLocation key) {
        return key.toString();
    }
}
