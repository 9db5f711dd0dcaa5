package nl.dionsegijn.konfetti.models;

/**
 * Stand-in for the confetti library's particle size: a side in dp and a mass (kept; the stand-in
 * lets every particle fall alike).
 */
public class Size {
    private final int sizeInDp;
    private final float mass;

    public Size(int sizeInDp, float mass) {
        this.sizeInDp = sizeInDp;
        this.mass = mass;
    }

    public int getSizeInDp() {
        return sizeInDp;
    }
}
