// Stand-in for the OneBlock mod's player statue: the profile of the player it shows.
package oneblock.blocks.tileentities;

import com.mojang.authlib.GameProfile;

import net.minecraft.tileentity.TileEntity;

public class TileEntityPlayerStatue extends TileEntity {
    private final GameProfile profile;

    public TileEntityPlayerStatue(GameProfile profile) {
        this.profile = profile;
    }

    public GameProfile getPlayerProfile() {
        return profile;
    }
}
