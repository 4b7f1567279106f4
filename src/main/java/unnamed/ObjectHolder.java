/*
 * Mutable holder pairing an arbitrary value with an EntryRegistry handler that starts out null.
 */
package unnamed;

public final class ObjectHolder {
    public Object value;
    public EntryRegistry handler = null;
}
