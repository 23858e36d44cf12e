// Stand-in for the game's world.
package unnamed;

public class amu {}
