/*
 * Protocol-buffer-style message holding a name, an enabled flag, a value type and a list of items,
 * with presence bits for optional fields. A static block creates the shared default instance and
 * registers it with GeneratedMessage. dynamicMethod then answers the framework's requests for that
 * instance, for new instances, and for field metadata.
 */
package unnamed;

public final class ItemMessage extends GeneratedMessage {
    private static final ItemMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 marks name, 2 marks value and 4 marks timestamp.
     */
    private int bitField0;
    private int valueType;
    private boolean enabled;
    private String name_ = "";
    /**
     * Starts as the shared empty list, so getItemCount is 0 until items are set.
     */
    private IndexedList2 items_ = EmptyDefaults.EMPTY_LIST;

    static {
        ItemMessage defaultInstance = new ItemMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ItemMessage.class, defaultInstance);
    }

    public static ItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int methodToInvoke) {
        // Requests are numbered from 1. Request 1 returns the initialized flag 1, 3 a ParsedString
        // over the default instance and field table, 4 a new message, 5 a WrappedRequest over the
        // default instance, and 6 the default instance; any other number returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            case 6:
            default:
                return null;
            case 2:
                Object[] objectInfoFields = {"", "", FieldTypes.FIELD_TYPE, "", "", ""};
                ItemMessage defaultInstance = DEFAULT_INSTANCE;
                return new ParsedString(defaultInstance, "", objectInfoFields);
            case 3:
                return new ItemMessage();
            case 4:
                return new WrappedRequest(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasTimestamp() {
        int i = this.bitField0;
        return (i & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final IndexedList2 getItemList() {
        return this.items_;
    }

    public final int getItemCount() {
        return this.items_.size();
    }

    /**
     * Maps valueType 0 to 6 onto 1 to 7. Unknown values map to 0, which is then returned as 1, so
     * valueType 3 gives 4 and valueType 9 gives 1.
     */
    public final int getNumber() {
        int i;
        switch (this.valueType) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            case 5:
                i = 6;
                break;
            case 6:
                i = 7;
                break;
            default:
                i = 0;
                break;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final boolean hasValue() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getName() {
        return this.name_;
    }
}
