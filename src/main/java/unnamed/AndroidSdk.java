package unnamed;

/**
 * Android SDK level read by reflection, or null when it cannot be read.
 */
public abstract class AndroidSdk {
    public static final Integer SDK_INT = getPrvSdkInt() ;

    private static Integer getPrvSdkInt() {
        Integer integer = null;

        Object value = null;
        try {
            // The field is looked up by name, so failure to read it leaves the result null instead
            // of throwing.
            value = Class.forName( "android.os.Build$VERSION" ).getField( "SDK_INT" ).get( value );
            if( value instanceof Integer ) {
                integer = (Integer) value;
            }
        } catch (Throwable e) {
            // left null when the field cannot be read
        }

        // A value of zero or less is treated as unknown, the same as an unreadable field.
        return integer != null && integer > 0 ? integer : null;
    }
}
