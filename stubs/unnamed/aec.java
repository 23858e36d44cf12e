// Stand-in for the game's player inventory: its slots.
package unnamed;

import java.util.ArrayList;

public class aec extends ArrayList<aip> {
    /**
     * Unlike the game's inventory, this writes no slot index and keeps empty stacks.
     */
    public ge writeToNBT(ge list) {
        for (aip stack : this) {
            fy tag = new fy();
            stack.a(tag);
            list.a(tag);
        }
        return list;
    }

    public void readFromNBT(ge list) {
        clear();
        for (fy tag : list) add(new aip(tag));
    }
}
