/*
 * A generated message type whose single static default instance is registered with
 * GeneratedMessage. dynamicMethod hands the message runtime whatever object each operation code
 * asks for.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessage {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int bitField;
    private ProtoConfig config;
    private IndexedList2 unknownFields = EmptyDefaults.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    // Returns the per-operation object requested by the message runtime.
    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one. Code 1 yields byte 1, code 3 the schema info, code 4 a
        // fresh instance, code 5 a builder on the default instance, code 6 the default instance,
        // and any other code null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new WrappedRequest(DEFAULT_INSTANCE);
                }
                return new ProtoMessage2();
            }
            // The schema info is built from the default instance and an object array that names
            // ProtoMessage3.
            return new ParsedString(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoMessage3.class, ""});
        }
        return (byte) 1;
    }
}
