/*
 * Registers weighted-item deserializers for entries keyed on GameStages stages, Origins origins
 * and Astral Sorcery attunements. Each one is registered only when its mod is loaded, from a
 * subscriber on the mod event bus that handles the WeightedDeserializer registry event.
 */
package prirenia;

import prirenia.weighteditems.WeightedAttunement;
import prirenia.weighteditems.WeightedGameStages;
import prirenia.weighteditems.WeightedOrigin;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

import oneblock.api.weighteditems.WeightedDeserializer;

@Mod(ControlledOneblock.MODID)
public class ControlledOneblock {
    public static final String MODID = "prirenia";

    public ControlledOneblock() { }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {
        @SubscribeEvent
        public static void onDeserializersRegistry(RegistryEvent.Register<WeightedDeserializer> event) {
            // Each registration pairs a class, a type name and its CompoundNBT constructor. For
            // origins and astralsorcery, the registered type name differs from the mod id that is
            // checked.
            if (ModList.get().isLoaded("gamestages"))
                event.getRegistry().register(new WeightedDeserializer(WeightedGameStages.class, "gamestages", WeightedGameStages::new));
            if (ModList.get().isLoaded("origins"))
                event.getRegistry().register(new WeightedDeserializer(WeightedOrigin.class, "origin", WeightedOrigin::new));
            if (ModList.get().isLoaded("astralsorcery")) {
                event.getRegistry().register(new WeightedDeserializer(WeightedAttunement.class, "attunement", WeightedAttunement::new));
            }
        }
    }
}
