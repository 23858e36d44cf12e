/*
 * Contract for a callback that takes one on/off flag through stop.
 */
package tf.ssf.sfort.invisframes;

public interface RenderStopper {
    void stop(boolean stop);
}
