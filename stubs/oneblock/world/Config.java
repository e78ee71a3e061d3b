// Stand-in for the OneBlock mod's Config: its levels by number.
package oneblock.world;

import java.util.HashMap;
import java.util.Map;

public class Config {
    public static final Map<Integer, BlockContent> contentByMined = new HashMap<>();
}
