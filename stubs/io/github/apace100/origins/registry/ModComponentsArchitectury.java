// Replacement for Origins' component registry: each player's origin component, kept by UUID.
package io.github.apace100.origins.registry;

import io.github.apace100.origins.origin.Origin;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;

public class ModComponentsArchitectury {
    private static final Map<UUID, OriginComponent> components = new HashMap<>();

    public static OriginComponent getOriginComponent(PlayerEntity player) {
        return components.computeIfAbsent(player.func_110124_au(), k -> new OriginComponent());
    }

    public static class OriginComponent {
        // The player's origin on each layer.
        private final Map<ResourceLocation, Origin> origins = new LinkedHashMap<>();

        public Map<ResourceLocation, Origin> getOrigins() {
            return origins;
        }
    }
}
