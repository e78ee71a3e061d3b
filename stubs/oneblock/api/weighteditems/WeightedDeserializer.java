// Stand-in for the OneBlock mod's WeightedDeserializer: a content type's name and how to build it from its config.
package oneblock.api.weighteditems;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class WeightedDeserializer implements IForgeRegistryEntry {
    static final Map<Class<?>, String> types = new HashMap<>();
    public final String type;
    private final Function<CompoundNBT, WeightedActivable> factory;

    public WeightedDeserializer(Class<? extends WeightedActivable> content, String type, Function<CompoundNBT, WeightedActivable> factory) {
        this.type = type;
        this.factory = factory;
        types.put(content, type);
    }

    public WeightedActivable deserialize(CompoundNBT config) {
        return factory.apply(config);
    }

    public ResourceLocation getRegistryName() {
        return new ResourceLocation(type);
    }
}
