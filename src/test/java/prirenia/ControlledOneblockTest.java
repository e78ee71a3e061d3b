/*
 * Tests the add-on's player-controlled content types. Each type is deserialized from a config
 * whose controlled keys map a stage, origin or constellation to a level, with 1 as the default
 * when nothing matches. Before each test a fresh server is built with its player data in a
 * temporary folder. generate must take the level from an online player near POS, and vgenerate
 * from the owner of the statue beside POS, reading an offline owner's saved files where needed.
 * Both helpers read the chosen level back from WeightedOneBlock.generated. Other tests check that
 * only the loaded mods' types register and that the data item carries its config intact.
 */
package prirenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static oneblock.HostExample.config;
import static oneblock.HostExample.register;

import com.mojang.authlib.GameProfile;

import hellfirepvp.astralsorcery.common.constellation.IMajorConstellation;
import hellfirepvp.astralsorcery.common.data.research.PlayerProgress;
import hellfirepvp.astralsorcery.common.data.research.ResearchHelper;
import hellfirepvp.astralsorcery.common.lib.RegistriesAS;
import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.registry.ModComponentsArchitectury;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.darkhax.gamestages.GameStageHelper;
import net.darkhax.gamestages.data.GameStageSaveHandler;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.StringNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import oneblock.api.weighteditems.WeightedActivable;
import oneblock.blocks.tileentities.TileEntityExNihilo;
import oneblock.blocks.tileentities.TileEntityPlayerStatue;
import oneblock.proxy.CommonProxy;
import oneblock.weighteditems.WeightedOneBlock;
import oneblock.world.BlockContent;
import oneblock.world.Config;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import prirenia.weighteditems.Util;

class ControlledOneblockTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Each constellation is a lambda that gives only its registry name, which is all the registry
     * needs to store it.
     */
    static final IMajorConstellation AEVITAS = () -> new ResourceLocation("astralsorcery:aevitas");
    static final IMajorConstellation DISCIDIA = () -> new ResourceLocation("astralsorcery:discidia");
    static final IMajorConstellation ARMARA = () -> new ResourceLocation("astralsorcery:armara");
    static final ResourceLocation LAYER = new ResourceLocation("origins:origin");
    @TempDir
    File folder;
    ServerWorld world;

    @BeforeEach
    void scene() {
        MinecraftServer server = new MinecraftServer(folder);
        // ResearchHelper.getPlayerFile finds the player data folder through the current server, so
        // this must be set before any attunement lookup.
        ServerLifecycleHooks.currentServer = server;
        world = server.func_241755_D_();
        // Research files name their constellation, and the name loads only if it is registered
        // here; the registry is static, so registering again in each test just replaces the same
        // keys.
        List.of(AEVITAS, DISCIDIA, ARMARA).forEach(RegistriesAS.REGISTRY_CONSTELLATIONS::register);
    }

    static WeightedActivable content(String type, Object... entries) {
        // Registers with all three mods loaded, then deserializes the named type from
        // config(entries), so entries alternate key and level: content("gamestages", "nether", 3)
        // gives {default: 1, controlled: {nether: 3}}.
        return register("gamestages", "origins", "astralsorcery").getValue(new ResourceLocation(type)).deserialize(config(entries));
    }

    PlayerEntity online(double x) {
        // Each player gets a random UUID, so the static per-UUID stores for stages, origins and
        // progress carry nothing over between tests.
        PlayerEntity player = new PlayerEntity(new GameProfile(UUID.randomUUID(), "near"));
        player.x = x;
        player.y = 64;
        // Joins the server's player list, which the world searches for the player closest to the
        // block.
        world.func_73046_m().func_184103_al().players.add(player);
        return player;
    }

    // A statue beside the block, of a new player who is offline.
    GameProfile statue() {
        GameProfile owner = new GameProfile(UUID.randomUUID(), "owner");
        // Every statue goes to the same spot, so a later call replaces the earlier statue and its
        // owner.
        world.tiles.put(POS.func_177982_a(-1, 0, 1), new TileEntityPlayerStatue(owner));
        return owner;
    }

    int generate(WeightedActivable content) {
        // Reset first, so a call that records no level reads 0 rather than the level left by the
        // previous call.
        WeightedOneBlock.generated = 0;
        content.generate(world, POS);
        return WeightedOneBlock.generated;
    }

    int vgenerate(WeightedActivable content) {
        WeightedOneBlock.generated = 0;
        content.vgenerate(new TileEntityExNihilo(), world, POS, null);
        return WeightedOneBlock.generated;
    }

    @Test
    void registersTheTypesOfTheLoadedModsOnly() {
        // Bare names get the minecraft namespace, hence these keys; origin is absent because
        // origins was not among the loaded mods.
        assertEquals(Set.of(new ResourceLocation("gamestages"), new ResourceLocation("attunement")), register("gamestages", "astralsorcery").keySet());
        assertEquals(Set.of(new ResourceLocation("origin")), register("origins").keySet());
    }

    @Test
    void gameStagesOfANearbyPlayerOrOfAStatueOwner() throws IOException {
        WeightedActivable content = content("gamestages", "nether", 3, "end", 4);
        PlayerEntity near = online(5);
        GameStageHelper.getPlayerData(near).getStages().add("overworld");
        // Only the unconfigured overworld stage is held, so the default 1 applies.
        assertEquals(1, generate(content));
        GameStageHelper.getPlayerData(near).getStages().add("nether");
        assertEquals(3, generate(content));
        near.x = 11;
        // At x = 11 the player is out of reach, so the default returns even though they still hold
        // nether.
        assertEquals(1, generate(content));

        // No statue stands beside the block yet, so the default 1 applies.
        assertEquals(1, vgenerate(content));
        GameStageSaveHandler.getPlayerData(statue().getId()).getStages().add("end");
        assertEquals(4, vgenerate(content));
        // This statue replaces the first, so the end stage no longer counts, and the new owner's
        // nether stage gives 3.
        GameProfile saved = statue();
        GameStageSaveHandler.getPlayerData(saved.getId()).getStages().add("nether");
        CompoundNBT dat = new CompoundNBT();
        dat.func_74778_a("Dimension", "minecraft:the_nether");
        // A gzipped file named by UUID in the server's player data folder; the last assertion
        // shows that Util.getPlayer reads it into the owner's entity.
        CompressedStreamTools.func_244264_a(dat, new File(folder, saved.getId() + ".dat"));
        assertEquals(3, vgenerate(content));
        assertEquals(dat, Util.getPlayer(saved, world).saved);
    }

    @Test
    void originsByIdentifierWithMinecraftAsTheBareKeysNamespace() {
        WeightedActivable content = content("origin", "origins:elytrian", 5, "human", 6);
        Map<ResourceLocation, Origin> origins = ModComponentsArchitectury.getOriginComponent(online(3)).getOrigins();
        origins.put(LAYER, new Origin(new ResourceLocation("origins:elytrian")));
        assertEquals(5, generate(content));
        // The bare key human was read as minecraft:human, so this origin matches it and gives 6.
        origins.put(LAYER, new Origin(new ResourceLocation("minecraft:human")));
        assertEquals(6, generate(content));
        origins.put(LAYER, new Origin(new ResourceLocation("origins:avian")));
        // An origin that is not in the config falls back to the default 1.
        assertEquals(1, generate(content));

        // Components are kept by UUID, so an origin set on this new entity of the statue owner is
        // what vgenerate sees; the online player still holds avian, yet the owner's elytrian gives
        // 5.
        PlayerEntity owner = new PlayerEntity(statue());
        ModComponentsArchitectury.getOriginComponent(owner).getOrigins().put(LAYER, new Origin(new ResourceLocation("origins:elytrian")));
        assertEquals(5, vgenerate(content));
    }

    @Test
    void attunementOfANearbyPlayerOrFromAStatueOwnersResearchFile() throws IOException {
        WeightedActivable content = content("attunement", "astralsorcery:aevitas", 7, "astralsorcery:discidia", 8, "astralsorcery:vicio", 9);
        PlayerProgress progress = ResearchHelper.getProgress(online(3), LogicalSide.SERVER);
        progress.attuned = AEVITAS;
        assertEquals(7, generate(content));
        // Armara is registered but not configured, so the default 1 applies.
        progress.attuned = ARMARA;
        assertEquals(1, generate(content));

        statue();
        // This owner has no research file, so the default 1 applies.
        assertEquals(1, vgenerate(content));
        CompoundNBT research = new CompoundNBT();
        research.func_74778_a("attuned", "astralsorcery:aevitas");
        // Written uncompressed to a new owner's .astral file, and that owner's statue replaces the
        // last one.
        CompressedStreamTools.func_74795_b(research, ResearchHelper.getPlayerFile(statue().getId()));
        assertEquals(7, vgenerate(content));
        // A third owner with an empty research file gets the default rather than an exception.
        ResearchHelper.getPlayerFile(statue().getId()).createNewFile();
        assertEquals(1, vgenerate(content));
    }

    @Test
    void dataItemHoldsContentThatReadsBackToTheSameLevels() {
        // Ties level 3 to a block content named Nether, which the lore shows after the key and
        // level.
        Config.contentByMined.put(3, new BlockContent("Nether"));
        ItemStack stack = content("gamestages", "nether", 3).toStack(2);
        assertEquals(2, stack.count);
        assertSame(CommonProxy.dataItem, stack.item);
        // The display name is the type, with italic switched off.
        assertEquals(new StringTextComponent("gamestages").func_230530_a_(Style.field_240709_b_.func_240722_b_(false)), stack.name);
        assertEquals(new StringNBT("gamestages"), stack.tag.get("type"));
        // The lore line holds the key, the level and that level's block content name, as JSON
        // text.
        assertEquals(List.of(new StringNBT("{\"text\":\"nether : 3 (Nether)\",\"italic\":false}")), stack.tag.func_74775_l("display").get("Lore"));

        GameStageHelper.getPlayerData(online(0)).getStages().add("nether");
        // The config stored under content deserializes back to the same levels, so the nether
        // stage still gives 3.
        assertEquals(3, generate(register("gamestages").getValue(new ResourceLocation("gamestages")).deserialize(stack.tag.func_74775_l("content"))));
    }
}
