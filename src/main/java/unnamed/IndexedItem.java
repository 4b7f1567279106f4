/*
 * Int-holding value type whose constructor passes the index straight to IntValueHolder.
 */
package unnamed;

public final class IndexedItem extends IntValueHolder {
    public IndexedItem(int index) {
        super(index);
    }
}
