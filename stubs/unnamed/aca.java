// Stand-in for the game's hanging entity.
package unnamed;

public class aca extends vg {
    public aca(amu world) {}
}
