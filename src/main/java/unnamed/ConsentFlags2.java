/*
 * Declares a single static boolean flag, built by a FlagBuilder from the measurement phenotype
 * URI, whose default is true.
 */
package unnamed;

public final class ConsentFlags2 implements ModuleHolder {
    public static final BooleanFlag CONSENT_SUPPRESS_1P_FLAG = new FlagBuilder(5, MeasurementUriProvider.getPhenotypeUri()).booleanFlag("measurement.client.consent.suppress_1p_in_ga4f_install", true);
}
