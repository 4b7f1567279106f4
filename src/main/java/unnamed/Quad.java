/*
 * Quad is a mutable holder for four ints.
 */
package unnamed;

public final class Quad {
    public int first;
    public int second;
    public int third;
    public int fourth;
}
