// Stand-in for the OneBlock mod's WeightedOneBlock: content of one level, keeping the level it last generated.
package oneblock.weighteditems;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.IntNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import oneblock.blocks.tileentities.TileEntityExNihilo;

public record WeightedOneBlock(int level, int weight) {
    public static int generated;

    public void generate(ServerWorld world, BlockPos pos) {
        generated = level;
    }

    public void vgenerate(TileEntityExNihilo ex_nihilo, ServerWorld world, BlockPos pos, ItemStack stack) {
        generated = level;
    }

    public IntNBT serializeItem() {
        return new IntNBT(level);
    }
}
