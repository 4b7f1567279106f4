/*
 * Registers three client session flags with one builder, each defaulting to true.
 */
package unnamed;

public final class MeasurementFlags10 implements FlagsHolder {
    public static final BooleanFlag checkOnResetFlag;

    static {
        FlagBuilder builder = new FlagBuilder(5,
                MeasurementUriProvider.getPhenotypeUri());
        // Only this flag is kept in a field; the two later flags are registered, but their results
        // are discarded.
        checkOnResetFlag = builder.booleanFlag(
				"measurement.client.sessions.check_on_reset_and_enable2", true);

        builder.booleanFlag(
                "measurement.client.sessions.check_on_startup", true);

        builder.booleanFlag(
                "measurement.client.sessions.start_session_before_view_screen",
                true);
    }
}
