/*
 * Message type with one shared default instance, which dynamicMethod either returns or builds
 * results from.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessage {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField;
    private IndexedList2 info;
    private int state;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is registered here.
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage() {
        this.state = 1;
        this.info = EmptyDefaults.EMPTY_LIST;
    }

    public final Object dynamicMethod(int i) {
        // Shifted by one: i of 1 returns byte 1, 3 a ParsedString, 4 a new message, 5 a
        // WrappedRequest, 6 the default instance, and any other value null.
        int operation = i - 1;
        if (operation != 0) {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new WrappedRequest(DEFAULT_INSTANCE);
                }
                return new ProtoMessage();
            }
            Object[] objects = {"", "", ProtoDefaults.DEFAULT_VALUE, "", ProtoClass.class};
            ProtoMessage protoMessage = DEFAULT_INSTANCE;
            return new ParsedString(protoMessage, "", objects);
        }
        return (byte) 1;
    }
}
