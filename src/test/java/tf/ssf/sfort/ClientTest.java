/*
 * Checks frame hits on the client side: a sneaking hit toggles invisibility and keeps the map, and
 * a standing hit empties the frame.
 */
package tf.ssf.sfort;

import static org.junit.Assert.*;
import org.junit.Test;
import tf.ssf.sfort.invisframes.Vals;
import unnamed.*;

public class ClientTest extends Scene {
    @Test
    public void sneakingPlayerToggles() {
        assertTrue(hit(player));
        // The second sneaking hit shows the frame again, and the map is still in it.
        assertFalse(hit(player) || frame.r().b());
        player.sneaking = false;
        hit(player);
        assertTrue(frame.r().b());
    }

    @Test
    public void otherSourceNeedsAllowProjectile() {
        vg source = new vg();
        source.sneaking = true;
        assertFalse(hit(source));
        // This static flag stays set for any test that runs after this one in the same JVM.
        Vals.allowProjectile = true;
        assertTrue(hit(source));
    }

    @Test
    public void invisibilitySaved() {
        fy tag = new fy();
        hit(player);
        frame.writeEntityToNBT(tag);
        frame = new acb(null);
        frame.readEntityFromNBT(tag);
        assertTrue(frame.aX());
    }
}
