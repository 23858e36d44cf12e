/*
 * Getter and setter for one extra aip value held by each implementer.
 */
package tf.ssf.sfort.lapisreserve;

import unnamed.aip;

public interface PlayerInterface {
    aip getLapisreserve();
    void setLapisreserve(aip stack);
}
