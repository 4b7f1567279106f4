/*
 * Builds two boolean flags once, at class load, from one builder bound to the phenotype URI. The
 * frontend flag defaults to false and the upload flag to true, and an id flag is then set on the
 * builder.
 */
package unnamed;

public final class MeasurementFlags4 implements FlagRegistrar {
    public static final BooleanFlag directlyMaybeLogErrorEventsFrontend;
    public static final BooleanFlag directlyMaybeLogErrorEventsUpload;

    static {
        FlagBuilder builder = new FlagBuilder(5, MeasurementUriProvider.getPhenotypeUri());
        directlyMaybeLogErrorEventsFrontend = builder.createBooleanFlag("measurement.frontend.directly_maybe_log_error_events", false);
        directlyMaybeLogErrorEventsUpload = builder.createBooleanFlag("measurement.upload.directly_maybe_log_error_events", true);
        builder.setIdFlag(0L, "measurement.id.frontend.directly_maybe_log_error_events");
    }
}
