// Stand-in for the OneBlock mod's CommonProxy: its data item.
package oneblock.proxy;

import net.minecraft.item.Item;

public class CommonProxy {
    public static final Item dataItem = new Item();
}
