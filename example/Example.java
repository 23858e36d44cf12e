/*
 * Prints two save-and-reload round trips: a sneaking player hits a frame holding a map, the frame
 * is written to a tag and read into a new frame, and then an inventory's reserve is saved and
 * reloaded the same way.
 */
import tf.ssf.sfort.lapisreserve.PlayerInterface;
import unnamed.*;

/** The game's part, started by loader.Loader. */
public class Example {
    public static void main(String[] args) {
        aed player = new aed(null);
        player.sneaking = true;
        acb frame = new acb(null), read = new acb(null);
        frame.item = new aip("map");
        frame.attackEntityFrom(new ur(player), 1);
        fy tag = new fy();
        frame.writeEntityToNBT(tag);
        read.readEntityFromNBT(tag);
        // args[0] is the side, because Loader.main passes its own arguments through unchanged.
        System.out.println(args[0] + ": frame invisible " + frame.aX() + " with " + frame.r() + ", reloaded " + read.aX() + " with " + read.r());
        aec inventory = new aec(), next = new aec();
        ((PlayerInterface) inventory).setLapisreserve(new aip("lapis"));
        next.readFromNBT(inventory.writeToNBT(new ge()));
        System.out.println("reserve reloaded: " + ((PlayerInterface) next).getLapisreserve());
    }
}
