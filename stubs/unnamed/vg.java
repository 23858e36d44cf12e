// Stand-in for the game's entity.
package unnamed;

public class vg {
    public boolean sneaking;
    private boolean invisible;

    public boolean aU() { return sneaking; }
    public boolean aX() { return invisible; }
    public void h(boolean invisible) { this.invisible = invisible; }
}
