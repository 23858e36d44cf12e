// Stand-in for the game's list tag of compounds.
package unnamed;

import java.util.ArrayList;

public class ge extends ArrayList<fy> {
    public void a(fy tag) { add(tag); }
    public int c() { return size(); }
    public fy b(int index) { return get(index); }
    public void a(int index) { remove(index); }
}
