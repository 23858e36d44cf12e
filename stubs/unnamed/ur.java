// Stand-in for the game's damage source.
package unnamed;

public class ur {
    private final vg entity;

    public ur(vg entity) { this.entity = entity; }
    public vg i() { return entity; }
}
