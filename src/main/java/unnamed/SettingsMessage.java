/*
 * Message class with presence bits, three strings, a type number and a boolean. A shared default
 * instance is registered when the class loads. dynamicMethod returns the init marker, message
 * info, a new message, a builder or the default instance, depending on the operation number.
 */
package unnamed;

public final class SettingsMessage extends ProtoMessageBase {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    /**
     * Presence bits: 1 final, 2 throws, 4 import, 8 public, 0x10 static.
     */
    private int bitField;
    private int typeNumber;
    private String nativeName;
    private String returnName;
    private String switchName;
    private boolean flagSet;

    static {
        // Registers the shared default instance with the base class under this class.
        ProtoMessageBase.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public SettingsMessage() {
        super();
        // The strings start empty, never null.
        this.nativeName = "";
        this.returnName = "";
        this.switchName = "";
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatch on the requested operation: initialization state, message info, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(final int n) {
        // The operation number is 1-based: 1 gives (byte)1, 3 gives message info, 4 a new message,
        // 5 a builder, 6 the default instance, and 2 or any other value gives null.
        int n2 = n -1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) return null;
                        return DEFAULT_INSTANCE;
                    }
                    return new unnamed.LoginData(DEFAULT_INSTANCE);
                }
                return new SettingsMessage();
            }
            final String string = "";
            // Message info is built around the default instance with an object table of seven
            // entries.
            return new unnamed.ParsedString(DEFAULT_INSTANCE, "", new Object[]{string, string, unnamed.ProtoSyntax.SWITCH_ENUM_SWITCH_MAP, string, string, string, string});
        }
        return (byte)1;
    }

    public final boolean isFinal() {
        final int bitField = this.bitField;
        boolean b = false;
        if ((bitField & 1) != 0) b = true;
        return b;
    }

    public final boolean isImport() {
        return (this.bitField & 4) != 0;
    }

    public final String getNativeName() {
        return this.nativeName;
    }

    public final boolean isPublic() {
        return (this.bitField & 8) != 0;
    }

    public final String getReturnName() {
        return this.returnName;
    }

    public final boolean isStatic() {
        return (this.bitField & 0x10) != 0;
    }

    public final int getTypeNumber() {
        // The stored number is mapped through forNumber, and a result of 0 is reported as 1; for
        // example, 0 becomes 1 and 3 stays 3.
        final int forNumber = unnamed.HtmlStringBuilder.forNumber(this.typeNumber);
        int result = forNumber;
        if (forNumber == 0) {
            result = 1;
        }
        return result;
    }

    public final String getSwitchName() {
        return this.switchName;
    }

    public final boolean isThrows() {
        return (this.bitField & 2) != 0;
    }

    public final boolean getFlagSet() {
        return this.flagSet;
    }
}
