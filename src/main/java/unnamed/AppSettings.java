/*
 * Protobuf-lite style message holding a name, flags, a level and nested options, with field
 * presence kept as bits in bitField0_. One default instance is built and registered in the static
 * block; newBuilder and dynamicMethod both work from it. The runtime gets the instance, a builder,
 * a schema description or a new empty message by calling dynamicMethod with an operation code.
 */
package unnamed;

public final class AppSettings extends GeneratedMessage {

    public AppSettings() {
        name_ = "";
    }

    public static Builder2 newBuilder() {
        // Builders come from the registered default instance, so every new builder starts from its
        // empty values.
        return (Builder2) DEFAULT_INSTANCE.toBuilder();
    }

    public static void setName(AppSettings appSettings, String name) {
        // Bit value 2 marks the name as set before the value is stored.
        appSettings.bitField0_ |= 2;
        appSettings.name_ = name;
    }

    @Override
    public final Object dynamicMethod(int operation) {
        // The code is shifted down by one: 1 yields byte 1, 2 yields null, 3 a ParsedString
        // schema, 4 a new message, 5 a Builder2, 6 the default instance, and any other code null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ParsedString(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new AppSettings();
            case 4:
                return new Builder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean isEnabled() {
        // Reads bit value 1 of bitField0_ rather than a separate boolean field; isPublic likewise
        // reads bit value 32.
        return ((bitField0_ & 1) != 0);
    }

    public final boolean isHidden() {
        return hidden_;
    }

    public final boolean isNative() {
        return isNative_;
    }

    public final boolean isPublic() {
        return ((bitField0_ & 32) != 0);
    }

    public final boolean isReturning() {
        return isReturning_;
    }

    public final int getSuperLevel() {
        return superLevel_;
    }

    public final String getName() {
        return name_;
    }

    public final DefaultOptions getOptions() {
        DefaultOptions defaultOptions = options_;
        // Never returns null: unset options are replaced by the DefaultOptions default instance.
        return (defaultOptions == null) ? DefaultOptions.getDefaultInstance() : defaultOptions;
    }

    /**
     * Declared before the static block, so textual initialization order sets it before
     * registration reads it.
     */
    private static final AppSettings DEFAULT_INSTANCE = new AppSettings();

    /**
     * Known bits: 1 read by isEnabled, 2 set by setName, 32 read by isPublic.
     */
    private int bitField0_;

    private boolean hidden_;

    private String name_;

    private DefaultOptions options_;

    private int superLevel_;

    private boolean isNative_;

    private boolean isReturning_;

    static {
        GeneratedMessage.registerDefaultInstance(AppSettings.class, DEFAULT_INSTANCE);
    }
}
