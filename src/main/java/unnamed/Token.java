/*
 * Immutable value holding a token's code, offset, length, name, label and validity flag, each
 * assigned once by the constructor.
 */
package unnamed;

public final class Token {
  public final String label;
  public final int code;
  public final boolean valid;
  public final String name;
  public final int offset;
  public final int length;

  public Token(int code, int offset, int length, String name, String label, boolean valid) {
    this.name = name;
    this.code = code;
    this.valid = valid;
    this.label = label;
    this.offset = offset;
    this.length = length;
  }
}
