/*
 * Defines measurement validation flags in a static initializer; only the boolean flag is kept in a
 * field, and the long flag's result is discarded.
 */
package unnamed;

public final class MeasurementFlags6 implements FlagSource {
    
    public static final BooleanFlag INTERNAL_LIMITS_FLAG;

    static {
        final FlagBuilder builder = new FlagBuilder( 5, MeasurementUriProvider.getPhenotypeUri() );
        INTERNAL_LIMITS_FLAG = builder.createBooleanFlag("measurement.validation.internal_limits_internal_event_params", false);
        builder.createLongFlag( 0L, "measurement.id.validation.internal_limits_internal_event_params" );
    }
}
