// Stand-in for the game's player.
package unnamed;

public class aed extends vg {
    public aed(amu world) {}
}
