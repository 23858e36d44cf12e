// Stand-in for the game's compound tag.
package unnamed;

import java.util.HashMap;

public class fy extends HashMap<String, Object> {
    public void a(String key, byte value) { put(key, value); }
    /**
     * Stores a Boolean, where the game's compound stores a boolean as a byte.
     */
    public void a(String key, boolean value) { put(key, value); }
    public boolean e(String key) { return containsKey(key); }
    public boolean q(String key) { return Boolean.TRUE.equals(get(key)); }
}
