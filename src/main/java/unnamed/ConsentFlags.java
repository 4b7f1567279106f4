/*
 * Registers consent-related flags with one builder when the class loads. The three boolean flags
 * default to true and the long flags default to 0 and 203590.
 */
package unnamed;

public final class ConsentFlags implements FlagDeclarations {
    public static final BooleanFlag CONSENT_STATE;
    public static final BooleanFlag CONSENT_STATE_3P;
    public static final BooleanFlag CONSENT_STATE_SERVICE;
    public static final BooleanFlag STORAGE_CONSENT_VERSION;

    static {
        // All flags share this builder and the phenotype URI.
        final FlagBuilder flagBuilder = new FlagBuilder(5, MeasurementUriProvider.getPhenotypeUri());
        CONSENT_STATE = flagBuilder.booleanFlag("measurement.client.consent_state_v1", true);

        CONSENT_STATE_3P = flagBuilder.booleanFlag("measurement.client.3p_consent_state_v1", true);

        CONSENT_STATE_SERVICE = flagBuilder.booleanFlag("measurement.service.consent_state_v1_W36", true);

        flagBuilder.longFlag(0L, "measurement.id.service.consent_state_v1_W36");
        // Only this long flag is kept in a field.
        STORAGE_CONSENT_VERSION = flagBuilder.longFlag(203590L, "measurement.service.storage_consent_support_version");

    }
}
