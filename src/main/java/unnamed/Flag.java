/*
 * Immutable pair of an int level and a boolean flag; flagged and unflagged fix the flag to true or
 * false.
 */
package unnamed;

public final class Flag {
  public final boolean enabled;
  public final int level;

  public Flag(int level, boolean enabled) {
    this.enabled = enabled;
    this.level = level;
  }

  public static Flag flagged(int level) {
    return new Flag(level, true);
  }

  public static Flag unflagged(int level) {
    return new Flag(level, false);
  }
}
