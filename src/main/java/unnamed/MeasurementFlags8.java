/*
 * Declares one boolean flag, enabled by default, built by a factory using the phenotype source
 * URI.
 */
package unnamed;

public final class MeasurementFlags8 implements FlagProvider2
{
    public static final BooleanFlag featureFlag = new FlagFactory(5, FlagSource.getPhenotypeUri()).createBoolean("measurement.client.firebase_feature_rollout.v1.enable", true);
}
