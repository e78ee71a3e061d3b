// The host's part, as a short example: a stand-in server with a player beside the block and a statue of them,
// the add-on's content types registered with the three mods loaded, and what each type gives for that player.
package oneblock;

import com.mojang.authlib.GameProfile;

import hellfirepvp.astralsorcery.common.constellation.IMajorConstellation;
import hellfirepvp.astralsorcery.common.data.research.ResearchHelper;
import hellfirepvp.astralsorcery.common.lib.RegistriesAS;
import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.registry.ModComponentsArchitectury;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.darkhax.gamestages.GameStageHelper;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistry;

import oneblock.api.weighteditems.WeightedActivable;
import oneblock.api.weighteditems.WeightedDeserializer;
import oneblock.blocks.tileentities.TileEntityExNihilo;
import oneblock.blocks.tileentities.TileEntityPlayerStatue;
import oneblock.weighteditems.WeightedOneBlock;
import oneblock.world.BlockContent;
import oneblock.world.Config;

import prirenia.ControlledOneblock;

public class HostExample {
    // Loads the add-on with these mods beside it and registers its content types.
    public static ForgeRegistry<WeightedDeserializer> register(String... mods) {
        ModList.get().mods.clear();
        ModList.get().mods.addAll(List.of(mods));
        new ControlledOneblock();
        ForgeRegistry<WeightedDeserializer> registry = new ForgeRegistry<>();
        ControlledOneblock.RegistryEvents.onDeserializersRegistry(new RegistryEvent.Register<>(registry));
        return registry;
    }

    // The config {default: 1, controlled: {key: level, ...}}.
    public static CompoundNBT config(Object... entries) {
        CompoundNBT controlled = new CompoundNBT();
        for (int i = 0; i < entries.length; i += 2)
            controlled.func_218657_a((String) entries[i], new IntNBT((Integer) entries[i + 1]));
        CompoundNBT config = new CompoundNBT();
        config.func_218657_a("default", new IntNBT(1));
        config.func_218657_a("controlled", controlled);
        return config;
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer(Files.createTempDirectory("playerdata").toFile());
        ServerLifecycleHooks.currentServer = server;
        ServerWorld world = server.func_241755_D_();
        BlockPos pos = new BlockPos(0, 64, 0);
        IMajorConstellation aevitas = () -> new ResourceLocation("astralsorcery:aevitas");
        RegistriesAS.REGISTRY_CONSTELLATIONS.register(aevitas);
        GameProfile profile = new GameProfile(UUID.randomUUID(), "Steve");
        PlayerEntity player = new PlayerEntity(profile);
        player.x = 2;
        player.y = 64;
        server.func_184103_al().players.add(player);
        GameStageHelper.getPlayerData(player).getStages().add("nether");
        ModComponentsArchitectury.getOriginComponent(player).getOrigins().put(new ResourceLocation("origins:origin"), new Origin(new ResourceLocation("origins:elytrian")));
        ResearchHelper.getProgress(player, LogicalSide.SERVER).attuned = aevitas;
        world.tiles.put(pos.func_177982_a(1, 0, 0), new TileEntityPlayerStatue(profile));

        Map<String, String> keys = Map.of("gamestages", "nether", "origin", "origins:elytrian", "attunement", "astralsorcery:aevitas");
        int level = 3;
        for (WeightedDeserializer deserializer : register("gamestages", "origins", "astralsorcery").values()) {
            Config.contentByMined.put(level, new BlockContent("Level " + level));
            CompoundNBT config = config(keys.get(deserializer.type), level++);
            WeightedActivable content = deserializer.deserialize(config);
            content.generate(world, pos);
            System.out.println(deserializer.type + " " + config + "\n  generate: level " + WeightedOneBlock.generated);
            content.vgenerate(new TileEntityExNihilo(), world, pos, null);
            ItemStack stack = content.toStack(1);
            System.out.println("  vgenerate: level " + WeightedOneBlock.generated + "\n  toStack: " + stack.count + " x " + stack.name + " " + stack.tag);
        }
    }
}
