/*
 * Holds an int position and a long millisecond timestamp, each with a presence bit in bitField0 (1
 * for position, 2 for timestamp). The static setters set the bit and then store the value, and the
 * has methods test that bit. dispatch hands out per-method objects built around the default
 * instance that the static block registers with MessageBase.
 */
package unnamed;

public final class ProgressMessage extends MessageBase {
    private static final ProgressMessage DEFAULT_INSTANCE = new ProgressMessage();
    private int bitField0;
    private long timestampMillis;
    private int position;

    static {
        MessageBase.registerDefault(ProgressMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Despite its name, this returns the default instance's createBuilder result, cast to
     * StateWrapper.
     */
    public static StateWrapper getDefaultInstance() {
        return (StateWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPosition(ProgressMessage message, int value) {
        message.bitField0 |= 1;
        message.position = value;
    }

    public static void setTimestampMillis(ProgressMessage message, long value) {
        message.bitField0 |= 2;
        message.timestampMillis = value;
    }

    @Override
    public final Object dispatch(int method) {
        // The argument is shifted down by one: 1 yields byte 1, 3 a MessageOps, 4 a fresh message,
        // 5 a StateWrapper, 6 the default instance; 2 and any other value give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageOps(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProgressMessage();
            case 4:
                return new StateWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean hasPosition() {
        return (bitField0 & 1) != 0;
    }

    public final int getPosition() {
        return position;
    }

    public final boolean hasTimestampMillis() {
        return (bitField0 & 2) != 0;
    }

    public final long getTimestampMillis() {
        return timestampMillis;
    }
}
