/*
 * Plain mutable holder for an index, a count and two boolean flags.
 */
package unnamed;

public final class ScrollState {
    public int index;
    public boolean isLocked;
    public int count;
    public boolean isReversed;
}
