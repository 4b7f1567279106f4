package unnamed;

public abstract class Base64Tables {
    public static final byte[] encodeTable;

    static {
        // Touches the factory so that it is initialized first
        ByteSequenceFactory factory = ByteSequenceFactory.INSTANCE;
        // Maps each 6-bit value 0..63 to its character, e.g. 26 maps to 'a'.
        encodeTable = ByteSequence.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        ByteSequence.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
