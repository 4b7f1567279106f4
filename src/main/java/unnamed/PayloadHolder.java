/*
 * Holds an integer type, a byte array and a compressed flag in final fields; the array is stored
 * as given.
 */
package unnamed;

public final class PayloadHolder {
    public final int type;
    public final byte[] data;
    public final boolean compressed;

    public PayloadHolder(int type, byte[] data, boolean compressed) {
        this.type = type;
        this.data = data;
        this.compressed = compressed;
    }
}
