/*
 * Declares one boolean flag, measurement.client.properties.non_null_origin, created with true
 * against the measurement phenotype URI.
 */
package unnamed;

public final class OriginPropertyFlags implements FlagHolder {

    public static final BooleanFlag NON_NULL_ORIGIN_FLAG = new FlagBuilder(5, MeasurementUriProvider.getPhenotypeUri()).createBooleanFlag("measurement.client.properties.non_null_origin", true);
}
