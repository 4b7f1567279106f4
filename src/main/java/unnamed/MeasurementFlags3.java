/*
 * Builds boolean flags through a FlagFactory at class load and exposes the first, which defaults
 * to true, as androidIdDeleteFlag.
 */
package unnamed;

public final class MeasurementFlags3
  implements FlagsProvider
{
    public static final BooleanFlag androidIdDeleteFlag;

    static {
        FlagFactory factory = new FlagFactory(5, FlagLocation.get());
        androidIdDeleteFlag = factory.createFlag("measurement.androidId.delete_feature", true);
        factory.createFlag("measurement.log_androidId_enabled", false);
    }
}
