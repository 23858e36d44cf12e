/*
 * Checks the server side: a sneaking hit hides the frame only while it holds an item, and the
 * inventory's reserve survives a save.
 */
package tf.ssf.sfort;

import static org.junit.Assert.*;
import org.junit.Test;
import tf.ssf.sfort.lapisreserve.PlayerInterface;
import unnamed.*;

public class ServerTest extends Scene {
    @Test
    public void hidesOnlyFramedItem() {
        assertTrue(hit(player) && !frame.r().b());
        player.sneaking = false;
        // A standing hit empties the frame and makes it visible again.
        assertFalse(hit(player) || !frame.r().b());
        player.sneaking = true;
        assertFalse(hit(player));
    }

    @Test
    public void reserveSaved() {
        aec inventory = new aec(), read = new aec();
        inventory.add(new aip("stone"));
        ((PlayerInterface) inventory).setLapisreserve(new aip("lapis"));
        read.readFromNBT(inventory.writeToNBT(new ge()));
        assertEquals("[stone]", read.toString());
        read.readFromNBT(new ge());
        // Reading an empty list keeps the reserve restored by the first read.
        assertEquals("lapis", ((PlayerInterface) read).getLapisreserve().toString());
    }
}
