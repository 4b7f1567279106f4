/*
 * Holds one timing entry (start and end times, duration, name, description) as a MessageBase
 * subclass whose bitField records which fields were explicitly set. Static setters and clearers
 * take the record as an argument and keep each bit and its value in step; newBuilder and
 * dynamicMethod supply the builder, fresh instances and the shared default instance.
 */
package unnamed;

public final class TimingRecord extends MessageBase {
    /**
     * Presence bits: 0x1 start time, 0x2 name, 0x4 description, 0x8 end time, 0x20 duration.
     */
    private int bitField;
    private long startTime;
    private long endTime;
    private double duration;
    private String name = "";
    private String description = "";
    private float score;

    /**
     * Created before the static block below runs, so the registered default is never null.
     */
    private static final TimingRecord DEFAULT_INSTANCE = new TimingRecord();

    static {
        MessageBase.registerDefaultInstance(TimingRecord.class, DEFAULT_INSTANCE);
    }

    public TimingRecord() {
    }

    public final static void setName(TimingRecord timingRecord, String string) {
        // Throws NullPointerException for a null name before the bit or the field changes.
        string.getClass();
        timingRecord.bitField |= 0x2;
        timingRecord.name = string;
    }

    public final String getDescription() {
        return description;
    }

    public static final void setStartTime(TimingRecord timingRecord, long l) {
        timingRecord.bitField |= 0x1;
        timingRecord.startTime = l;
    }
    public final boolean hasStartTime() {
        return (this.bitField & 0x1) != 0;
    }
    public final boolean hasEndTime() {
        return (this.bitField & 0x8) != 0;
    }
    public final boolean hasDuration() {
        return (this.bitField & 0x20) != 0;
    }
    public static final void clearDuration(TimingRecord timingRecord) {
        // The mask clears only bit 0x20; every other presence bit is kept.
        timingRecord.bitField &= 0xFFFFFFDF;
        timingRecord.duration = 0.0;
    }

    public final static void setDescription(TimingRecord timingRecord, String string) {
        // Throws NullPointerException for a null description before the bit or the field changes.
        string.getClass();
        timingRecord.bitField |= 0x4;
        timingRecord.description = string;
    }
    public final boolean hasDescription() {
        return (this.bitField & 0x4) != 0;
    }
    public static final void clearEndTime(TimingRecord timingRecord) {
        timingRecord.bitField &= 0xFFFFFFF7;
        timingRecord.endTime = 0L;
    }
    public static final void setEndTime(TimingRecord timingRecord, long l) {
        timingRecord.bitField |= 0x8;
        timingRecord.endTime = l;
    }

    public static final SettingsWriter newBuilder() {
        return (SettingsWriter) DEFAULT_INSTANCE.createBuilder();
    }

    public static final void clearDescription(TimingRecord timingRecord) {
        timingRecord.bitField &= 0xFFFFFFFB;
        // Restores the default instance's description rather than null, so getDescription stays
        // non-null after a clear.
        timingRecord.description = DEFAULT_INSTANCE.description;
    }
    public final long getStartTime() {
        return startTime;
    }
    public final long getEndTime() {
        return endTime;
    }
    public final double getDuration() {
        return duration;
    }
    public static final void setDuration(TimingRecord timingRecord, double d) {
        timingRecord.bitField |= 32;
        timingRecord.duration = d;
    }


    public final String getName() {
        return name;
    }
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Dispatches on methodToInvoke - 1: 1 gives the byte 1, 2 gives null, 3 builds a
        // ParsedString from the default instance and the seven strings, 4 a new record, 5 a
        // SettingsWriter on the default instance, 6 the default instance itself; other codes give
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArray = new Object[]{"", "", "", "", "", "", ""};
                return new ParsedString(DEFAULT_INSTANCE, "", objectArray);
            case 3:
                return new TimingRecord();
            case 4:
                return new SettingsWriter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

}
