// Stand-in for the OneBlock mod's WeightedActivable: content built from C around the item I it deserializes.
package oneblock.api.weighteditems;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import oneblock.blocks.tileentities.TileEntityExNihilo;

public abstract class WeightedActivable<I, C> {
    private final I item;

    public WeightedActivable(C content) {
        item = deserializeItem(content);
    }

    public I getItem() {
        return item;
    }

    public String getType() {
        return WeightedDeserializer.types.get(getClass());
    }

    protected abstract I deserializeItem(C content);

    protected abstract C serializeItem();

    public abstract void generate(ServerWorld world, BlockPos pos);

    public abstract void vgenerate(TileEntityExNihilo ex_nihilo, ServerWorld world, BlockPos pos, ItemStack stack);

    public abstract ItemStack toStack(int size);
}
