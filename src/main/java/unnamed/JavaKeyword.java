/*
 * Maps each of thirty constants to one configuration value. getValue switches on the integer fixed
 * at construction, fetches the matching holder from its supplier, reads a static flag, and returns
 * it boxed. Nothing is cached here, so each call reads the flag again. Values 0 and 24 yield
 * Integer, 1 yields Long, 2 and 13 yield String, and every other value yields Boolean.
 */
package unnamed;

import java.util.List;

public final class JavaKeyword implements TokenValue {
    /**
     * Switch selector for getValue; any value without its own case, such as 29 or one passed to
     * the public constructor, goes to the default branch.
     */
    public final int value;

    /**
     * The constants below differ only in the value the static block gives them, from tryToken with
     * 0 to interfaceToken with 29.
     */
    public static final JavaKeyword tryToken;
    public static final JavaKeyword caseToken;
    public static final JavaKeyword elseToken;
    public static final JavaKeyword gotoToken;
    public static final JavaKeyword thisToken;
    public static final JavaKeyword breakToken;
    public static final JavaKeyword catchToken;
    public static final JavaKeyword classToken;
    public static final JavaKeyword constToken;
    public static final JavaKeyword finalToken;
    public static final JavaKeyword superToken;
    public static final JavaKeyword throwToken;
    public static final JavaKeyword whileToken;
    public static final JavaKeyword importToken;
    public static final JavaKeyword nativeToken;
    public static final JavaKeyword publicToken;
    public static final JavaKeyword returnToken;
    public static final JavaKeyword staticToken;
    public static final JavaKeyword switchToken;
    public static final JavaKeyword throwsToken;
    public static final JavaKeyword defaultToken;
    public static final JavaKeyword extendsToken;
    public static final JavaKeyword finallyToken;
    public static final JavaKeyword packageToken;
    public static final JavaKeyword privateToken;
    public static final JavaKeyword abstractToken;
    public static final JavaKeyword continueToken;
    public static final JavaKeyword strictfpToken;
    public static final JavaKeyword volatileToken;
    public static final JavaKeyword interfaceToken;

    /**
     * No range check: a value outside 0 to 28 is accepted and is later served by the default
     * branch of getValue.
     */
    public JavaKeyword(int i) {
        this.value = i;
    }

    // Each constant reads one configuration flag, selected by value.
    public final Object getValue() {
        // Label order does not affect matching: default sits before case 0 in the source but is
        // taken only when no case label equals value, as with interfaceToken and 29.
        switch (value) {
            // Selected by strictfpToken, value 27; reads FlagDefaults.SCHEDULER_CLEANUP_FLAG.
            case 27: {
                // Reading this static field makes FeatureFlags initialize before the flag is read.
                // Each branch starts this way, then gets its holder from the supplier and
                // null-checks it before reading the flag.
                List list = FeatureFlags.flags;
                ((FlagDefaults) FlagDefaultsSupplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) FlagDefaults.SCHEDULER_CLEANUP_FLAG.get();
                // getClass() throws NullPointerException on a null flag, so this branch never
                // returns null; the Boolean branches below repeat the check.
                flag.getClass();
                return flag;
            }
            // Selected by volatileToken, value 28; same pattern, reading
            // RequestConfig.requestFlag.
            case 28: {
                List list = FeatureFlags.flags;
                ((RequestConfig) RequestConfigSupplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) RequestConfig.requestFlag.get();
                flag.getClass();
                return flag;
            }
            // Reached by interfaceToken (29) and by any value with no matching case; reads
            // ConfigSource.defaultFlag.
            default: {
                List list = FeatureFlags.flags;
                ((ConfigSource) ConfigSourceSupplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) ConfigSource.defaultFlag.get();
                flag.getClass();
                return flag;
            }
            // Selected by tryToken, value 0; here the holder comes from
            // FlagValuesProvider.INSTANCE directly, with no delegate field.
            case 0: {
                List list = FeatureFlags.flags;
                ((FlagValues) FlagValuesProvider.INSTANCE.get()).getClass();
                // Unboxes the Long and narrows it to int, keeping only the low 32 bits, so
                // 4294967297 becomes 1; a null Long throws NullPointerException on unboxing.
                return (int) ((Long) FlagValues.intFlag.get()).longValue();
            }
            // Selected by caseToken, value 1; unlike case 0, the Long is returned whole, with no
            // narrowing.
            case 1: {
                List list = FeatureFlags.flags;
                ((FlagValues) FlagValuesProvider.INSTANCE.get()).getClass();
                Long number = (Long) FlagValues.longFlag.get();
                number.getClass();
                return number;
            }
            // Selected by elseToken, value 2; unlike the Boolean branches, there is no null check
            // on the String.
            case 2: {
                List list = FeatureFlags.flags;
                ((FlagValues) FlagValuesProvider.INSTANCE.get()).getClass();
                return (String) FlagValues.stringFlag.get();
            }
            // Selected by gotoToken, value 3; reads MeasurementFlags6.INTERNAL_LIMITS_FLAG.
            case 3: {
                List list = FeatureFlags.flags;
                ((MeasurementFlags6) MeasurementFlags6Supplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) MeasurementFlags6.INTERNAL_LIMITS_FLAG.get();
                flag.getClass();
                return flag;
            }
            // Selected by thisToken, value 4.
            case 4: {
                List list = FeatureFlags.flags;
                ((MeasurementFlags11) MeasurementFlags11Supplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) MeasurementFlags11.thisFlag.get();
                flag.getClass();
                return flag;
            }
            // Selected by breakToken, value 5.
            case 5: {
                List list = FeatureFlags.flags;
                ((MeasurementFlags14) MeasurementFlags14Supplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) MeasurementFlags14.breakFlag.get();
                flag.getClass();
                return flag;
            }
            // Selected by catchToken, value 6.
            case 6: {
                List list = FeatureFlags.flags;
                ((FlagDefaults2) FlagDefaults2Supplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) FlagDefaults2.catchFlag.get();
                flag.getClass();
                return flag;
            }
            // Selected by classToken, value 7; reads
            // MeasurementFlags2.validateParamNamesAlphabetical.
            case 7: {
                List list = FeatureFlags.flags;
                ((MeasurementFlags2) MeasurementFlags2Supplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) MeasurementFlags2.validateParamNamesAlphabetical.get();
                flag.getClass();
                return flag;
            }
            // Cases 8, 9 and 10 (constToken, finalToken, superToken) share the FlagsHolder2
            // supplier and differ only in the flag field they read.
            case 8: {
                List list = FeatureFlags.flags;
                ((FlagsHolder2) FlagsHolder2Supplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) FlagsHolder2.classFlag.get();
                flag.getClass();
                return flag;
            }
            case 9: {
                List list = FeatureFlags.flags;
                ((FlagsHolder2) FlagsHolder2Supplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) FlagsHolder2.finalFlag.get();
                flag.getClass();
                return flag;
            }
            case 10: {
                List list = FeatureFlags.flags;
                ((FlagsHolder2) FlagsHolder2Supplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) FlagsHolder2.superFlag.get();
                flag.getClass();
                return flag;
            }
            // Selected by throwToken, value 11.
            case 11: {
                List list = FeatureFlags.flags;
                ((ValueSourceFactory) ValueSourceFactorySupplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) ValueSourceFactory.throwFlag.get();
                flag.getClass();
                return flag;
            }
            // Cases 12, 14, 15 and 16 (whileToken, nativeToken, publicToken, returnToken) all read
            // fields of BooleanFlags.
            case 12: {
                List list = FeatureFlags.flags;
                ((BooleanFlags) BooleanFlagsSupplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) BooleanFlags.whileFlag.get();
                flag.getClass();
                return flag;
            }
            // Selected by importToken, value 13; reads the second String flag of FlagValues and,
            // like case 2, does no null check.
            case 13: {
                List list = FeatureFlags.flags;
                ((FlagValues) FlagValuesProvider.INSTANCE.get()).getClass();
                return (String) FlagValues.stringFlag2.get();
            }
            case 14: {
                List list = FeatureFlags.flags;
                ((BooleanFlags) BooleanFlagsSupplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) BooleanFlags.nativeFlag.get();
                flag.getClass();
                return flag;
            }
            case 15: {
                List list = FeatureFlags.flags;
                ((BooleanFlags) BooleanFlagsSupplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) BooleanFlags.publicFlag.get();
                flag.getClass();
                return flag;
            }
            case 16: {
                List list = FeatureFlags.flags;
                ((BooleanFlags) BooleanFlagsSupplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) BooleanFlags.returnFlag.get();
                flag.getClass();
                return flag;
            }
            // Selected by staticToken, value 17; reads MeasurementFlags.fileLockStateCheckFlag.
            case 17: {
                List list = FeatureFlags.flags;
                ((MeasurementFlags) MeasurementFlagsSupplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) MeasurementFlags.fileLockStateCheckFlag.get();
                flag.getClass();
                return flag;
            }
            // Selected by switchToken, value 18; the holder comes from
            // ProviderFlagsSupplier.INSTANCE directly.
            case 18: {
                List list = FeatureFlags.flags;
                ((ProviderFlags) ProviderFlagsSupplier.INSTANCE.get()).getClass();
                Boolean flag = (Boolean) ProviderFlags.switchFlag.get();
                flag.getClass();
                return flag;
            }
            // Cases 19 and 21 (throwsToken, extendsToken) both use SupplierFlags; case 20 between
            // them reads ValueDefaults.
            case 19: {
                List list = FeatureFlags.flags;
                ((SupplierFlags) SupplierFlagsSupplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) SupplierFlags.throwsFlag.get();
                flag.getClass();
                return flag;
            }
            // Selected by defaultToken, value 20.
            case 20: {
                List list = FeatureFlags.flags;
                ((ValueDefaults) ValueDefaultsSupplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) ValueDefaults.defaultFlag.get();
                flag.getClass();
                return flag;
            }
            case 21: {
                List list = FeatureFlags.flags;
                ((SupplierFlags) SupplierFlagsSupplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) SupplierFlags.extendsFlag.get();
                flag.getClass();
                return flag;
            }
            // Selected by finallyToken, value 22.
            case 22: {
                List list = FeatureFlags.flags;
                ((ValueDefaults3) ValueDefaults3Supplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) ValueDefaults3.finallyFlag.get();
                flag.getClass();
                return flag;
            }
            // Selected by packageToken, value 23.
            case 23: {
                List list = FeatureFlags.flags;
                ((MeasurementFlags9) MeasurementFlags9Supplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) MeasurementFlags9.useAppInfoModifiedFlag.get();
                flag.getClass();
                return flag;
            }
            // Selected by privateToken, value 24; narrowed to int the same way as case 0.
            case 24: {
                List list = FeatureFlags.flags;
                ((FlagValues) FlagValuesProvider.INSTANCE.get()).getClass();
                return (int) ((Long) FlagValues.intFlag2.get()).longValue();
            }
            // Selected by abstractToken, value 25.
            case 25: {
                List list = FeatureFlags.flags;
                ((MeasurementFlags8) MeasurementFlags8Supplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) MeasurementFlags8.featureFlag.get();
                flag.getClass();
                return flag;
            }
            // Selected by continueToken, value 26; this is the last explicit case.
            case 26: {
                List list = FeatureFlags.flags;
                ((MeasurementFlags10) MeasurementFlags10Supplier.INSTANCE.delegate.get()).getClass();
                Boolean flag = (Boolean) MeasurementFlags10.checkOnResetFlag.get();
                flag.getClass();
                return flag;
            }
        }
    }

    static {
        // Each value here is a constant's switch label in getValue, so renumbering a line changes
        // which flag that constant reads.
        tryToken = new JavaKeyword(0);
        caseToken = new JavaKeyword(1);
        elseToken = new JavaKeyword(2);
        gotoToken = new JavaKeyword(3);
        thisToken = new JavaKeyword(4);
        breakToken = new JavaKeyword(5);
        catchToken = new JavaKeyword(6);
        classToken = new JavaKeyword(7);
        constToken = new JavaKeyword(8);
        finalToken = new JavaKeyword(9);
        superToken = new JavaKeyword(10);
        throwToken = new JavaKeyword(11);
        whileToken = new JavaKeyword(12);
        importToken = new JavaKeyword(13);
        nativeToken = new JavaKeyword(14);
        publicToken = new JavaKeyword(15);
        returnToken = new JavaKeyword(16);
        staticToken = new JavaKeyword(17);
        switchToken = new JavaKeyword(18);
        throwsToken = new JavaKeyword(19);
        defaultToken = new JavaKeyword(20);
        extendsToken = new JavaKeyword(21);
        finallyToken = new JavaKeyword(22);
        packageToken = new JavaKeyword(23);
        privateToken = new JavaKeyword(24);
        abstractToken = new JavaKeyword(25);
        continueToken = new JavaKeyword(26);
        strictfpToken = new JavaKeyword(27);
        volatileToken = new JavaKeyword(28);
        interfaceToken = new JavaKeyword(29);
    }
}
