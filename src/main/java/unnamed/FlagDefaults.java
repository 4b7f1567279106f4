/*
 * Declares one shared boolean flag, false by default, built by FlagBuilder from the measurement
 * phenotype URI under the scheduler cleanup-on-exit key.
 */
package unnamed;

public final class FlagDefaults implements FlagContainer {

    public static final BooleanFlag SCHEDULER_CLEANUP_FLAG =
            (new FlagBuilder(5, MeasurementUriProvider.getPhenotypeUri()))
                    .createBooleanFlag(
                            "measurement.scheduler.task_thread.cleanup_on_exit",
                            false
                    );

}
