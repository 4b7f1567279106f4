/*
 * Declares five test flags from one builder tied to the phenotype URI, each with a fixed name and
 * default value. The double and string flags use the BooleanFlag constructor directly with a
 * trailing number, 2 and 3, while the others come from builder methods.
 */
package unnamed;

public final class MeasurementFlags7 implements FlagProvider {
    public static final BooleanFlag BOOLEAN_FLAG;
    public static final BooleanFlag DOUBLE_FLAG;
    public static final BooleanFlag INT_FLAG;
    public static final BooleanFlag LONG_FLAG;
    public static final BooleanFlag STRING_FLAG;

    static {
        FlagBuilder flagBuilder = new FlagBuilder(5, MeasurementUriProvider.getPhenotypeUri());
        BOOLEAN_FLAG = flagBuilder.booleanFlag("measurement.test.boolean_flag", false);
        Double d = -3.0;
        DOUBLE_FLAG = new BooleanFlag(flagBuilder, "measurement.test.double_flag", d, 2);
        INT_FLAG = flagBuilder.numericFlag(-2L, "measurement.test.int_flag");
        LONG_FLAG = flagBuilder.numericFlag(-1L, "measurement.test.long_flag");
        STRING_FLAG = new BooleanFlag(flagBuilder, "measurement.test.string_flag", "---", 3);
    }
}
