/*
 * Declares one boolean flag, measurement.service.use_appinfo_modified defaulting to true, created
 * once at class load by a FlagBuilder on the phenotype URI.
 */
package unnamed;

public final class MeasurementFlags9 implements FlagSource {

    /**
     * Flag "measurement.service.use_appinfo_modified", default value: true
     */
    public static final BooleanFlag useAppInfoModifiedFlag;

    static {
        FlagBuilder version = new FlagBuilder(5, MeasurementUriProvider.getPhenotypeUri());
        useAppInfoModifiedFlag = version.createFlag("measurement.service.use_appinfo_modified", true);
    }

}
