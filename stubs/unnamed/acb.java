// Stand-in for the game's item frame.
package unnamed;

public class acb extends aca {
    public aip item = aip.a;

    public acb(amu world) { super(world); }
    public aip r() { return item; }

    /**
     * Unlike the game's frame, nothing is dropped and an empty frame is never broken.
     */
    public boolean attackEntityFrom(ur source, float amount) {
        item = aip.a;
        return true;
    }

    public void writeEntityToNBT(fy compound) { item.a(compound); }
    public void readEntityFromNBT(fy compound) { item = new aip(compound); }
}
