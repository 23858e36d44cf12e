// Stand-in for the game's item stack.
package unnamed;

public class aip {
    public static final aip a = new aip("air");
    private final String id;

    public aip(String id) { this.id = id; }
    public aip(fy tag) { this((String) tag.get("id")); }
    /**
     * Only the id is stored, while the game's stack also saves its count and damage.
     */
    public void a(fy tag) { tag.put("id", id); }
    public boolean b() { return id.equals("air"); }
    public String toString() { return id; }
}
