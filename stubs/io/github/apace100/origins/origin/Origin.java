// Replacement for Origins' Origin: an origin, known by its identifier.
package io.github.apace100.origins.origin;

import net.minecraft.util.ResourceLocation;

public record Origin(ResourceLocation id) {
    public ResourceLocation getIdentifier() {
        return id;
    }
}
