/*
 * Global mutable settings with fixed defaults; allowProjectile decides which attackers the acb
 * mixins accept.
 */
package tf.ssf.sfort.invisframes;

public class Vals {
    public static boolean clientForceInvis = false;
    public static boolean allowProjectile = false;
    public static int itemCheck = 1;
}
