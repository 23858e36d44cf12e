/*
 * Gives each test a fresh frame holding a map and a sneaking player, and runs the tests inside the
 * game class loader.
 */
package tf.ssf.sfort;

import loader.Loader;
import org.junit.runner.RunWith;
import org.junit.runners.BlockJUnit4ClassRunner;
import unnamed.*;

@RunWith(Scene.Side.class)
public abstract class Scene {
    acb frame = new acb(null);
    aed player = new aed(null);

    {
        frame.item = new aip("map");
        player.sneaking = true;
    }

    boolean hit(vg source) {
        frame.attackEntityFrom(new ur(source), 1);
        return frame.aX();
    }

    /** Runs the test on the side it is named for. */
    public static class Side extends BlockJUnit4ClassRunner {
        public Side(Class<?> test) throws Exception {
            // ClientTest gives CLIENT, so that side is booted and the test class is loaded again
            // through the returned loader.
            super(Loader.boot(test.getSimpleName().replace("Test", "").toUpperCase()).loadClass(test.getName()));
        }
    }
}
