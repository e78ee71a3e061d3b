// Stand-in for the OneBlock mod's Ex Nihilo tile entity.
package oneblock.blocks.tileentities;

import net.minecraft.tileentity.TileEntity;

public class TileEntityExNihilo extends TileEntity { }
