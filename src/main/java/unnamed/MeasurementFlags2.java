/*
 * Holds a single boolean flag, defaulting to true, registered under its string key with the
 * phenotype URI.
 */
package unnamed;

public final class MeasurementFlags2 implements FlagsHolder {
    public static final BooleanFlag validateParamNamesAlphabetical = new FlagBuilder(5, MeasurementUriProvider.getPhenotypeUri()).booleanFlag("measurement.sdk.collection.validate_param_names_alphabetical", true);
}
