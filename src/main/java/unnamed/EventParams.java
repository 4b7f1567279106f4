/*
 * Validates, coerces and packages analytics event data. Names of events, event params and user
 * properties are checked against character, reserved-prefix, reserved-list and length rules, and
 * each check returns a numeric error code. Param values are coerced to Long, Double, String or
 * Bundle[] under length limits. filterEventParams drives the per-key checks: it calls the name
 * validators and validateEventParam, which recurses into nested Bundles through
 * validateNestedBundle, and setErrorParam records failures in the working bundle as _err, _ev and
 * _el entries. Other helpers wrap results in reply Bundles under key "r" for a BundleCallback,
 * pull campaign query params from a Uri, check permissions and the signing certificate, and hand
 * out ids. All of them reach loggers and config through the AppMeasurementManager held in manager.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

/**
 * isEnabled always returns true. getSecureRandom, validateEventParam and checkCallingPermission
 * call ensureInitialized before doing their work.
 */
public final class EventParams extends BaseComponent {
    /**
     * checkReservedName loops over exactly these three entries by index, so adding a prefix here
     * also means changing that loop bound. The match is case-sensitive.
     */
    public static final String[] reservedPrefixes = {"firebase_", "google_", "ga_"};
    public static final String[] reservedParamNames = {"_err"};
    /**
     * nextUniqueId's unseeded branch increments this before adding it to the random value. Two
     * calls whose time seeds collide produce the same nextLong, but they still return different
     * ids because the added counter differs.
     */
    public int idCounter;
    /**
     * Null until getSecureRandom first runs, then the same instance is reused.
     */
    public SecureRandom secureRandom;
    /**
     * Null means the version has not been looked up yet. Once set, it holds the package
     * versionCode divided by 1000, or 0 when the package is not installed.
     */
    public Integer cachedPlayServicesVersion;
    /**
     * Also serves as the monitor for both branches of nextUniqueId. Values -1 and 0 get special
     * handling there.
     */
    public final AtomicLong uniqueIdCounter;

    public EventParams(AppMeasurementManager manager) {
        super(manager);
        this.cachedPlayServicesVersion = null;
        this.uniqueIdCounter = new AtomicLong(0L);
    }

    /**
     * A single Bundle counts here as well as arrays and ArrayLists. validateEventParam and
     * validateNestedBundle use this test to route container values away from the plain scalar
     * checks.
     */
    public static boolean isParcelableList(final Object value) {
        return value instanceof Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
    }

    /**
     * Makes two attempts and returns null if both throw NoSuchAlgorithmException, so callers must
     * handle a null digest.
     */
    public static MessageDigest getMd5Digest() {
        for (int i = 0; i < 2; ++i) {
            try {
                final MessageDigest instance = MessageDigest.getInstance("MD5");
                if (instance != null) {
                    return instance;
                }
            }
            catch (NoSuchAlgorithmException ex) {}
        }
        return null;
    }

    /**
     * Reads the bytes as a big-endian number. For example, {0x01, 0x02} gives 0x0102 = 258. An
     * empty array throws IllegalStateException rather than returning 0.
     */
    public static long bytesToLong(final byte[] bytes) {
        Preconditions.checkNotNull(bytes);
        final int length = bytes.length;
        if (length <= 0) {
            throw new IllegalStateException();
        }
        long result = 0L;
        // Reads at most the last eight bytes; the last byte is the lowest-order one
        for (int index = length - 1, shift = 0; index >= 0 && index >= bytes.length - 8; --index, shift += 8) {
            // The 0xFF mask stops sign extension. Without it, a byte 0xFF would widen to -1L and
            // set every higher bit of the result.
            result += ((long) bytes[index] & 0xFFL) << shift;
        }
        return result;
    }

    /**
     * A null input gives an empty list, not null. Each zzaa becomes one Bundle with fixed keys.
     * The optional event names and params are written only when their source objects are non-null,
     * while app_id, origin, timestamps, trigger_timeout and time_to_live are always written.
     */
    public static ArrayList toBundleList(final List properties) {
        if (properties == null) {
            return new ArrayList(0);
        }
        final ArrayList list = new ArrayList(properties.size());
        for (final zzaa property : (List<zzaa>) properties) {
            final Bundle bundle = new Bundle();
            // new__2 supplies app_id, final__2 the expired event and break__2 the timed-out event.
            // All three are read once here and checked for null before use further down.
            final String appId = property.new__2;
            final zzas expiredEvent = property.final__2;
            final zzas timedOutEvent = property.break__2;
            bundle.putString("app_id", appId);
            bundle.putString("origin", property.try__2);
            bundle.putLong("creation_timestamp", property.else__2);
            // The property name and triggered_timestamp both come from the same case__2 object, so
            // case__2 must be non-null for every element.
            bundle.putString("name", property.case__2.try__2);
            HttpLogger.putParams(bundle, property.case__2.protected__2());
            bundle.putBoolean("active", property.goto__2);
            final String triggerEventName = property.this__2;
            // trigger_event_name is left out entirely when null, so readers should treat a missing
            // key and a null name the same way.
            if (triggerEventName != null) {
                bundle.putString("trigger_event_name", triggerEventName);
            }
            if (timedOutEvent != null) {
                bundle.putString("timed_out_event_name", timedOutEvent.new__2);
                final zzaq timedOutParams = timedOutEvent.try__2;
                if (timedOutParams != null) {
                    bundle.putBundle("timed_out_event_params", timedOutParams.instanceof__2());
                }
            }
            bundle.putLong("trigger_timeout", property.catch__2);
            final zzas triggeredEvent = property.class__2;
            if (triggeredEvent != null) {
                bundle.putString("triggered_event_name", triggeredEvent.new__2);
                final zzaq triggeredParams = property.class__2.try__2;
                if (triggeredParams != null) {
                    bundle.putBundle("triggered_event_params", triggeredParams.instanceof__2());
                }
            }
            bundle.putLong("triggered_timestamp", property.case__2.case__2);
            bundle.putLong("time_to_live", property.const__2);
            if (expiredEvent != null) {
                bundle.putString("expired_event_name", expiredEvent.new__2);
                final zzaq expiredParams = expiredEvent.try__2;
                if (expiredParams != null) {
                    bundle.putBundle("expired_event_params", expiredParams.instanceof__2());
                }
            }
            list.add(bundle);
        }
        return list;
    }

    // Compares the primary values; the fallback values decide when a primary value is missing
    public static boolean isParamChanged(final String newValue, final String oldValue, final String newFallback, final String oldFallback) {
        // Traced cases: new="a" and old="b" gives true. new="" and old="x" gives true unless both
        // fallbacks are non-empty and equal. new="a", old="", oldFallback="" gives false. Both
        // primaries empty with newFallback="" and oldFallback="f" gives true.
        final boolean empty = TextUtils.isEmpty(newValue);
        final boolean empty2 = TextUtils.isEmpty(oldValue);
        if (!empty && !empty2) {
            Preconditions.checkNotNull(newValue);
            return !newValue.equals(oldValue);
        }
        if (!empty || !empty2) {
            if (empty) {
                return !empty2 && (TextUtils.isEmpty(newFallback) || !newFallback.equals(oldFallback));
            }
            return !TextUtils.isEmpty(oldFallback) && (TextUtils.isEmpty(newFallback) || !newFallback.equals(oldFallback));
        }
        else {
            // Both primaries are empty here. When either fallback is empty, the answer depends
            // only on whether the old fallback had a value.
            if (TextUtils.isEmpty(newFallback) || TextUtils.isEmpty(oldFallback)) {
                return !TextUtils.isEmpty(oldFallback);
            }
            return !newFallback.equals(oldFallback);
        }
    }

    /**
     * A null input gives null. The parcel is recycled in the finally block even when writeToParcel
     * throws, and marshall produces its byte array before that recycle runs.
     */
    public static byte[] marshall(final Parcelable parcelable) {
        if (parcelable == null) {
            return null;
        }
        final Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        }
        finally {
            parcel.recycle();
        }
    }

    /**
     * Null-safe equality: two nulls are equal, and null never equals a non-null string.
     */
    public static boolean stringsEqual(final String first, final String second) {
        if (first == null && second == null) {
            return true;
        }
        if (first == null) {
            return false;
        }
        return first.equals(second);
    }

    /**
     * Returns false when there is no PackageManager or when the receiver component is not
     * declared, rather than throwing.
     */
    public static boolean isReceiverEnabled(final Context context) {
        Preconditions.checkNotNull(context);
        try {
            final PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            final ActivityInfo receiverInfo = packageManager.getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            return receiverInfo != null && receiverInfo.enabled;
        }
        catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so a stored 0 also counts as absent. The first
     * non-zero error code wins. The boolean result lets setErrorParam add _ev and _el only for
     * that first error.
     */
    public static final boolean setErrorCodeIfAbsent(final int errorCode, final Bundle bundle) {
        if (bundle.getLong("_err") == 0L) {
            bundle.putLong("_err", (long) errorCode);
            return true;
        }
        return false;
    }

    /**
     * Matching goes through stringsEqual, so a null value matches a null element in the array.
     */
    public static boolean containsString(final String value, final String[] array) {
        Preconditions.checkNotNull(array);
        for (final String element : array) {
            if (stringsEqual(value, element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lengths are counted in code points, and the cut uses offsetByCodePoints, so a surrogate pair
     * is never split. Over the limit without an ellipsis the result is null, which callers treat
     * as a discarded value. For example, "abcdef" with 4 and true becomes "abcd...", which is
     * maxLength + 3 code points.
     */
    public static String truncateString(final String value, final int maxLength, final boolean addEllipsis) {
        if (value == null) {
            return null;
        }
        if (value.codePointCount(0, value.length()) <= maxLength) {
            return value;
        }
        if (!addEllipsis) {
            return null;
        }
        final String substring = value.substring(0, value.offsetByCodePoints(0, maxLength));
        final StringBuilder sb = new StringBuilder(substring.length() + 3);
        sb.append(substring);
        sb.append("...");
        return sb.toString();
    }

    /**
     * checkNotEmpty rejects an empty name before charAt runs. Names starting with an underscore
     * are private, except "_ep", which counts as public.
     */
    public static boolean isPublicParamName(final String name) {
        Preconditions.checkNotEmpty(name);
        return name.charAt(0) != '_' || name.equals("_ep");
    }

    /**
     * Null and empty names are not private. Callers use this to choose the larger 256 length
     * limit.
     */
    public static boolean isPrivateName(final String name) {
        return !TextUtils.isEmpty(name) && name.startsWith("_");
    }

    /**
     * Null, integral numbers, Float, Boolean and Double always pass. Text is measured in code
     * points against maxLength. Any other type, including Bundle, arrays and ArrayList, returns
     * false, and validateEventParam relies on that false to enter its container handling.
     */
    public final boolean isValidValueLength(final String kind, final String name, final int maxLength, final Object value) {
        if (value == null) {
            return true;
        }
        if (!(value instanceof Long) && !(value instanceof Float) && !(value instanceof Integer) && !(value instanceof Byte) && !(value instanceof Short) && !(value instanceof Boolean)) {
            if (value instanceof Double) {
                return true;
            }
            if (!(value instanceof String) && !(value instanceof Character) && !(value instanceof CharSequence)) {
                return false;
            }
            final String text = String.valueOf(value);
            if (text.codePointCount(0, text.length()) > maxLength) {
                final Logger appConfig = ((AppMeasurementManager) this.manager).appConfig;
                AppMeasurementManager.checkInitialized(appConfig);
                // The logged length is text.length() in UTF-16 units, which can exceed the code
                // point count that was compared.
                appConfig.measurementLogger.warnDetailed("Value is too long; discarded. Value kind, name, value length", kind, name, text.length());
                return false;
            }
        }
        return true;
    }

    /**
     * Works on the nested bundle in place. Each key that fails is removed from that bundle, and
     * its error is recorded inside the same nested bundle. A null bundle is ignored.
     */
    public final void validateNestedBundle(final String appId, final String eventName, final String paramName, final Bundle bundle, final List exemptNames, final boolean strictNames) {
        final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        if (bundle == null) {
            return;
        }
        manager.getClass();
        final ParamFormatter serviceManager = manager.serviceManager;
        final Logger appConfig = manager.appConfig;
        // Iterating a sorted copy of the keys lets the loop remove entries from the bundle safely
        // and makes the error order deterministic.
        final TreeSet<String> set = new TreeSet<String>(bundle.keySet());
        int customParamCount = 0;
        for (final String key : set) {
            int nameError;
            // Exempt names skip every name check, but their values are still validated below.
            if (exemptNames != null && exemptNames.contains(key)) {
                nameError = 0;
            }
            else {
                int validateEventParamName;
                // In strict mode the letter-first check runs first. The underscore-allowing check
                // then runs whenever the earlier result is 0, so strict mode only adds the
                // leading-letter and letter/digit/underscore requirement.
                if (strictNames) {
                    validateEventParamName = this.validateEventParamName(key);
                }
                else {
                    validateEventParamName = 0;
                }
                nameError = validateEventParamName;
                if (validateEventParamName == 0) {
                    nameError = this.validateEventParamNameAllowUnderscore(key);
                }
            }
            Object errorValue;
            if (nameError != 0) {
                // For error 3 the key itself is passed as the value, so setErrorParam also records
                // its length in _el.
                if (nameError == 3) {
                    errorValue = key;
                }
                else {
                    errorValue = null;
                }
                this.setErrorParam(bundle, nameError, key, errorValue);
                bundle.remove(key);
            }
            else {
                int valueError;
                // A container inside a nested bundle is refused with code 22. Nesting therefore
                // stops at one level.
                if (isParcelableList(bundle.get(key))) {
                    AppMeasurementManager.checkInitialized(appConfig);
                    appConfig.measurementLogger.warnDetailed("Nested Bundle parameters are not allowed; discarded. event name, param name, child param name", eventName, paramName, key);
                    valueError = 22;
                }
                else {
                    // allowArrays is false here, but containers were already routed away above, so
                    // this call only sees non-container values.
                    valueError = this.validateEventParam(appId, eventName, key, bundle.get(key), bundle, exemptNames, strictNames, false);
                }
                // A failing "_ev" key is kept, because it carries the name reported by an earlier
                // error.
                if (valueError != 0 && !"_ev".equals(key)) {
                    this.setErrorParam(bundle, valueError, key, bundle.get(key));
                    bundle.remove(key);
                }
                else if (isPublicParamName(key) && !containsString(key, ColorResolver.allowedCustomParams) && ++customParamCount > 0) {
                    AppMeasurementManager.checkInitialized(appConfig);
                    final MeasurementLogger messageLogger = appConfig.messageLogger;
                    AppMeasurementManager.checkCreated(serviceManager);
                    final String formatEventName = serviceManager.formatEventName(eventName);
                    AppMeasurementManager.checkCreated(serviceManager);
                    messageLogger.warn("Item cannot contain custom parameters", formatEventName, serviceManager.formatParams(bundle));
                    setErrorCodeIfAbsent(23, bundle);
                    bundle.remove(key);
                }
            }
        }
    }

    /**
     * Adds to any engagement time already in the bundle instead of replacing it. For example, an
     * existing 500 plus 1000 stores 1500. A non-zero existing value is also logged as an error.
     */
    public final void addEngagementTime(final Bundle bundle, final long engagementTime) {
        final long existing = bundle.getLong("_et");
        if (existing != 0L) {
            final Logger appConfig = ((AppMeasurementManager) this.manager).appConfig;
            AppMeasurementManager.checkInitialized(appConfig);
            appConfig.errorLogger.error(existing, "Params already contained engagement");
        }
        bundle.putLong("_et", engagementTime + existing);
    }

    /**
     * Each send* method wraps its value under key "r". A RemoteException from the callback is
     * logged and not rethrown, so the caller never learns that delivery failed.
     */
    public final void sendStringResult(final String value, final BundleCallback callback) {
        final Bundle bundle = new Bundle();
        bundle.putString("r", value);
        try {
            callback.notifyResult(bundle);
        }
        catch (RemoteException ex) {
            final Logger appConfig = ((AppMeasurementManager) this.manager).appConfig;
            AppMeasurementManager.checkInitialized(appConfig);
            appConfig.errorLogger.error(ex, "Error returning string value to wrapper");
        }
    }

    /**
     * Same "r" wrapping and RemoteException handling as sendStringResult, for a long value.
     */
    public final void sendLongResult(final BundleCallback callback, final long value) {
        final Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            callback.notifyResult(bundle);
        }
        catch (RemoteException ex) {
            final Logger appConfig = ((AppMeasurementManager) this.manager).appConfig;
            AppMeasurementManager.checkInitialized(appConfig);
            appConfig.errorLogger.error(ex, "Error returning long value to wrapper");
        }
    }

    /**
     * Uses putInt, so the receiver must read "r" as an int, not a long.
     */
    public final void sendIntResult(final BundleCallback callback, final int value) {
        final Bundle bundle = new Bundle();
        bundle.putInt("r", value);
        try {
            callback.notifyResult(bundle);
        }
        catch (RemoteException ex) {
            final Logger appConfig = ((AppMeasurementManager) this.manager).appConfig;
            AppMeasurementManager.checkInitialized(appConfig);
            appConfig.errorLogger.error(ex, "Error returning int value to wrapper");
        }
    }

    /**
     * Only the first error on a bundle records _ev and _el. Later calls return early because
     * setErrorCodeIfAbsent refuses them. The name is truncated to 40 code points plus "...", so a
     * 50-character name is stored as 43 characters.
     */
    public final void setErrorParam(final Bundle bundle, final int errorCode, final String name, final Object value) {
        if (setErrorCodeIfAbsent(errorCode, bundle)) {
            final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
            manager.getClass();
            bundle.putString("_ev", truncateString(name, 40, true));
            // _el is the UTF-16 length of a text value. Passing Boolean.FALSE, as
            // filterEventParams does for code 17, records no length.
            if (value != null && (value instanceof String || value instanceof CharSequence)) {
                bundle.putLong("_el", String.valueOf(value).length());
            }
        }
    }

    /**
     * Same "r" wrapping and logged-only RemoteException as the other send methods, for a byte
     * array.
     */
    public final void sendByteArrayResult(final BundleCallback callback, final byte[] byteArray) {
        final Bundle bundle = new Bundle();
        bundle.putByteArray("r", byteArray);
        try {
            callback.notifyResult(bundle);
        }
        catch (RemoteException ex) {
            final Logger appConfig = ((AppMeasurementManager) this.manager).appConfig;
            AppMeasurementManager.checkInitialized(appConfig);
            appConfig.errorLogger.error(ex, "Error returning byte array to wrapper");
        }
    }

    /**
     * Returns 0 when the value fits and 7 otherwise. "_ldl" changes only the label in the log
     * message; the actual limit comes from getParamLengthLimit.
     */
    public final int validateUserPropertyValue(final Object value, final String name) {
        if ("_ldl".equals(name) ? this.isValidValueLength("user property referrer", name, this.getParamLengthLimit(name), value) : this.isValidValueLength("user property", name, this.getParamLengthLimit(name), value)) {
            return 0;
        }
        return 7;
    }

    /**
     * Same "r" wrapping and logged-only RemoteException as the other send methods, for a boolean.
     */
    public final void sendBooleanResult(final BundleCallback callback, final boolean value) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("r", value);
        try {
            callback.notifyResult(bundle);
        }
        catch (RemoteException ex) {
            final Logger appConfig = ((AppMeasurementManager) this.manager).appConfig;
            AppMeasurementManager.checkInitialized(appConfig);
            appConfig.errorLogger.error(ex, "Error returning boolean value to wrapper");
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    /**
     * For "_ldl", an over-long string is cut with "..." appended. For any other name, an over-long
     * string becomes null. allowBundles is false, so array values also become null.
     */
    public final Object getSanitizedValue(final Object value, final String name) {
        if ("_ldl".equals(name)) {
            return this.coerceValue(this.getParamLengthLimit(name), value, true, false);
        }
        return this.coerceValue(this.getParamLengthLimit(name), value, false, false);
    }

    /**
     * Sends the caller's bundle as given, with no "r" wrapper, unlike the other send methods.
     */
    public final void sendBundleResult(final BundleCallback callback, final Bundle bundle) {
        try {
            callback.notifyResult(bundle);
        }
        catch (RemoteException ex) {
            final Logger appConfig = ((AppMeasurementManager) this.manager).appConfig;
            AppMeasurementManager.checkInitialized(appConfig);
            appConfig.errorLogger.error(ex, "Error returning bundle value to wrapper");
        }
    }

    /**
     * Stores the list under "r" as a parcelable ArrayList and logs, but does not rethrow, a
     * RemoteException.
     */
    public final void sendBundleListResult(final BundleCallback callback, final ArrayList list) {
        final Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("r", list);
        try {
            callback.notifyResult(bundle);
        }
        catch (RemoteException ex) {
            final Logger appConfig = ((AppMeasurementManager) this.manager).appConfig;
            AppMeasurementManager.checkInitialized(appConfig);
            appConfig.errorLogger.error(ex, "Error returning bundle list to wrapper");
        }
    }

    /**
     * Only the first signature is examined. Its certificate is parsed as X.509, and its subject
     * must equal the fixed debug principal exactly.
     */
    public final boolean isSignedWithDebugCertificate(final Context context, final String packageName) {
        final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        final X500Principal debugPrincipal = new X500Principal("CN=Android Debug,O=Android,C=US");
        try {
            final PackageInfo packageInfo = DatabaseHolder.getDatabase(context).getPackageInfo(64, packageName);
            if (packageInfo != null) {
                final Signature[] signatures = packageInfo.signatures;
                if (signatures != null && signatures.length > 0) {
                    final Signature signature = signatures[0];
                    return ((X509Certificate) CertificateFactory.getInstance("X.509")
                            .generateCertificate(new ByteArrayInputStream(signature.toByteArray())))
                            .getSubjectX500Principal().equals(debugPrincipal);
                }
            }
        }
        catch (CertificateException ex) {
            final Logger appConfig = manager.appConfig;
            AppMeasurementManager.checkInitialized(appConfig);
            appConfig.exceptionLogger.error(ex, "Error obtaining certificate");
        }
        catch (PackageManager.NameNotFoundException ex) {
            final Logger appConfig = manager.appConfig;
            AppMeasurementManager.checkInitialized(appConfig);
            appConfig.exceptionLogger.error(ex, "Package name not found");
        }
        return true;
    }

    /**
     * Converts a value to one of the stored types. Long and Double pass unchanged. Integer, Byte
     * and Short widen to Long, Boolean becomes 1 or 0, and Float becomes Double, so Short 3 gives
     * 3L and 1.5f gives 1.5d. Text is truncated by truncateString. Anything else gives null.
     */
    public final Object coerceValue(final int maxLength, final Object value, final boolean addEllipsis, final boolean allowBundles) {
        if (value == null) {
            return null;
        }
        if (value instanceof Long) {
            return value;
        }
        if (value instanceof Double) {
            return value;
        }
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        if (value instanceof Byte) {
            return ((Byte) value).longValue();
        }
        if (value instanceof Short) {
            return ((Short) value).longValue();
        }
        if (value instanceof Boolean) {
            long flag;
            if (((Boolean) value)) {
                flag = 1L;
            }
            else {
                flag = 0L;
            }
            return flag;
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof String || value instanceof Character || value instanceof CharSequence) {
            return truncateString(String.valueOf(value), maxLength, addEllipsis);
        }
        // Arrays are accepted only when allowBundles is true. Non-Bundle elements and bundles that
        // come out empty after sanitizing are dropped, so three elements can yield an array of
        // fewer entries. An ArrayList or a single Bundle still falls through to null.
        if (allowBundles && (value instanceof Bundle[] || value instanceof Parcelable[])) {
            final ArrayList<Bundle> list = new ArrayList<Bundle>();
            for (final Parcelable parcelable : (Parcelable[]) value) {
                if (parcelable instanceof Bundle) {
                    final Bundle sanitizeBundle = this.sanitizeBundle((Bundle) parcelable);
                    if (!sanitizeBundle.isEmpty()) {
                        list.add(sanitizeBundle);
                    }
                }
            }
            return list.toArray(new Bundle[list.size()]);
        }
        return null;
    }

    /**
     * Traced limits: "_ldl" gives 2048, "_id" gives 256, "_lgclid" gives 100 only when
     * LGCLID_ENABLED is on and otherwise 36, and every other name gives 36.
     */
    public final int getParamLengthLimit(final String name) {
        final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        if ("_ldl".equals(name)) {
            manager.getClass();
            return 2048;
        }
        if (!"_id".equals(name)) {
            if (manager.eventManager.isFlagEnabled(null, FeatureFlags.LGCLID_ENABLED) && "_lgclid".equals(name)) {
                manager.getClass();
                return 100;
            }
            manager.getClass();
            return 36;
        }
        manager.getClass();
        return 256;
    }

    // Until the counter is seeded, ids come from a time-seeded random source
    public final long nextUniqueId() {
        if (this.uniqueIdCounter.get() == 0L) {
            synchronized (this.uniqueIdCounter) {
                final long nanoTime = System.nanoTime();
                ((AppMeasurementManager) this.manager).clock.getClass();
                final long seed = nanoTime ^ System.currentTimeMillis();
                // Each call in this branch builds a fresh Random from the time mix and advances
                // idCounter, so the results are not sequential.
                return new Random(seed).nextLong() + ++this.idCounter;
            }
        }
        synchronized (this.uniqueIdCounter) {
            // A stored -1 is turned into 1 before use, so this branch hands out 1 in that case and
            // leaves 2 behind.
            this.uniqueIdCounter.compareAndSet(-1L, 1L);
            return this.uniqueIdCounter.getAndIncrement();
        }
    }

    /**
     * The instance is created on the first call and reused after that.
     */
    public final SecureRandom getSecureRandom() {
        this.ensureInitialized();
        if (this.secureRandom == null) {
            this.secureRandom = new SecureRandom();
        }
        return this.secureRandom;
    }

    /**
     * Stores only Long, String, Double and Bundle[], which are the types coerceValue produces.
     * Anything else, including null, is not stored. A warning is logged when the key is non-null.
     * A null target bundle is ignored.
     */
    public final void putBundleValue(final Bundle bundle, final String key, final Object value) {
        final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        if (bundle == null) {
            return;
        }
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
            return;
        }
        if (value instanceof String) {
            bundle.putString(key, String.valueOf(value));
            return;
        }
        if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
            return;
        }
        if (value instanceof Bundle[]) {
            bundle.putParcelableArray(key, (Bundle[]) value);
            return;
        }
        if (key != null) {
            String simpleName;
            if (value != null) {
                simpleName = value.getClass().getSimpleName();
            }
            else {
                simpleName = null;
            }
            final Logger appConfig = manager.appConfig;
            AppMeasurementManager.checkInitialized(appConfig);
            final MeasurementLogger measurementLogger = appConfig.measurementLogger;
            final ParamFormatter serviceManager = manager.serviceManager;
            AppMeasurementManager.checkCreated(serviceManager);
            measurementLogger.warn("Not putting event parameter. Invalid value type. name, type", serviceManager.formatParamName(key), simpleName);
        }
    }

    /**
     * Builds a fresh error bundle with the code in _err. paramName and paramValue are added only
     * when both are non-empty. _el is added only for codes 2, 6 and 7. With useRestorer, the
     * bundle goes to bundleRestorer.restoreState, which must then be non-null. Otherwise it is
     * logged as an "_err" event with origin "auto".
     */
    public final void logErrorEvent(final BundleRestorer bundleRestorer, final String name, final int errorCode, final String paramName, final String paramValue, final int valueLength, final boolean useRestorer) {
        final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        final Bundle bundle = new Bundle();
        setErrorCodeIfAbsent(errorCode, bundle);
        if (!TextUtils.isEmpty(paramName) && !TextUtils.isEmpty(paramValue)) {
            bundle.putString(paramName, paramValue);
        }
        if (errorCode == 6 || errorCode == 7 || errorCode == 2) {
            bundle.putLong("_el", (long) valueLength);
        }
        if (useRestorer) {
            bundleRestorer.restoreState(bundle, name);
            return;
        }
        manager.getClass();
        final AppMeasurementController appMeasurementController = manager.lifecycleHelper;
        AppMeasurementManager.checkStarted(appMeasurementController);
        appMeasurementController.logAppEvent("auto", "_err", bundle);
    }

    /**
     * Returns a new bundle and leaves the input unchanged. A null input gives an empty bundle.
     * Values that convertParamValue turns into null, such as over-long public strings, are logged
     * and dropped instead of stored.
     */
    public final Bundle sanitizeBundle(final Bundle bundle) {
        final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        final Bundle sanitized = new Bundle();
        if (bundle != null) {
            for (final String key : bundle.keySet()) {
                final Object convertParamValue = this.convertParamValue(bundle.get(key), key);
                if (convertParamValue == null) {
                    final Logger appConfig = manager.appConfig;
                    AppMeasurementManager.checkInitialized(appConfig);
                    final MeasurementLogger measurementLogger = appConfig.measurementLogger;
                    final ParamFormatter serviceManager = manager.serviceManager;
                    AppMeasurementManager.checkCreated(serviceManager);
                    measurementLogger.error(serviceManager.formatParamName(key), "Param value can't be null");
                }
                else {
                    this.putBundleValue(sanitized, key, convertParamValue);
                }
            }
        }
        return sanitized;
    }

    /**
     * Checks containers in this order: 21 when arrays are not allowed for the event, 20 when the
     * param name is not in the array list, 25 when a connected client reports a version below
     * 200900, then 17 when there are more than 200 elements. After that, the length check runs,
     * and values that fail it are handled as nested bundles or refused with 4.
     */
    public final int validateEventParam(final String appId, final String eventName, final String paramName, final Object value, final Bundle bundle, final List exemptNames, final boolean strictNames, final boolean allowArrays) {
        final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        this.ensureInitialized();
        final boolean parcelableList = isParcelableList(value);
        int arrayLength;
        int result;
        if (parcelableList) {
            if (!allowArrays) {
                return 21;
            }
            if (!containsString(paramName, ColorResolver.arrayParamNames)) {
                return 20;
            }
            // The version gate applies only when isConnected reports true after initialize and
            // connect. Otherwise the check is skipped and the value continues.
            final ConnectionClient lifecycleHelper = manager.getLifecycleHelper();
            lifecycleHelper.initialize();
            lifecycleHelper.connect();
            if (lifecycleHelper.isConnected()) {
                final EventParams permissionChecker = ((AppMeasurementManager) lifecycleHelper.manager).permissionChecker;
                AppMeasurementManager.checkCreated(permissionChecker);
                if (permissionChecker.getPlayServicesVersion() < 200900) {
                    return 25;
                }
            }
            if (value instanceof Parcelable[]) {
                arrayLength = ((Parcelable[]) value).length;
            }
            else if (value instanceof ArrayList) {
                arrayLength = ((ArrayList) value).size();
            }
            else {
                arrayLength = 0;
            }
            // An array of more than 200 elements is replaced in the target bundle by its first 200
            // elements. Code 17 is returned, but the param itself is kept.
            if (arrayLength > 200) {
                final Logger appConfig = manager.appConfig;
                AppMeasurementManager.checkInitialized(appConfig);
                appConfig.measurementLogger.warnDetailed("Parameter array is too long; discarded. Value kind, name, array length", "param", paramName, arrayLength);
                if (value instanceof Parcelable[] && ((Parcelable[]) value).length > 200) {
                    final Parcelable[] array = (Parcelable[]) value;
                    bundle.putParcelableArray(paramName, Arrays.copyOf(array, 200));
                }
                else if (value instanceof ArrayList && ((ArrayList) value).size() > 200) {
                    final List subList = ((ArrayList) value).subList(0, 200);
                    bundle.putParcelableArrayList(paramName, new ArrayList(subList));
                }
                result = 17;
            }
            else {
                result = 0;
            }
        }
        else {
            result = 0;
        }
        final ConfigProvider eventManager = manager.eventManager;
        final Logger appConfig2 = manager.appConfig;
        // The condition groups as ((flag on and event name private) or param name private). So a
        // param "_x" always gets 256, a param "value" on event "_e" gets 256 only with the flag,
        // and otherwise the limit is 100.
        if (!this.isValidValueLength("param", paramName, eventManager.isFlagEnabled(appId, FeatureFlags.LONG_PARAM_NAMES_ENABLED) && isPrivateName(eventName) || isPrivateName(paramName) ? 256 : 100, value)) {
            // Reaching here with allowArrays false means the value is not a container, since
            // containers already returned 21, so the result is 4.
            if (allowArrays) {
                // A single Bundle is validated and cleaned in place, and the container result is
                // returned, normally 0.
                if (value instanceof Bundle) {
                    this.validateNestedBundle(appId, eventName, paramName, (Bundle) value, exemptNames, strictNames);
                    return result;
                }
                if (value instanceof Parcelable[]) {
                    final Parcelable[] parcelables = (Parcelable[]) value;
                    final int length = parcelables.length;
                    for (int i = 0; i < length; ++i) {
                        final Parcelable parcelable = parcelables[i];
                        // One non-Bundle element rejects the whole array with 4. Bundles checked
                        // before it have already been modified in place.
                        if (!(parcelable instanceof Bundle)) {
                            AppMeasurementManager.checkInitialized(appConfig2);
                            appConfig2.measurementLogger.warn("All Parcelable[] elements must be of type Bundle. Value type, name", parcelable.getClass(), paramName);
                            return 4;
                        }
                        this.validateNestedBundle(appId, eventName, paramName, (Bundle) parcelable, exemptNames, strictNames);
                    }
                    return result;
                }
                if (value instanceof ArrayList) {
                    final ArrayList elements = (ArrayList) value;
                    // Same element rule for ArrayList. A null element is reported with the type
                    // name "null".
                    for (int size = elements.size(), index = 0; index < size; ++index) {
                        final Object element = elements.get(index);
                        if (!(element instanceof Bundle)) {
                            AppMeasurementManager.checkInitialized(appConfig2);
                            final MeasurementLogger measurementLogger = appConfig2.measurementLogger;
                            Object elementType;
                            if (element != null) {
                                elementType = element.getClass();
                            }
                            else {
                                elementType = "null";
                            }
                            measurementLogger.warn("All ArrayList elements must be of type Bundle. Value type, name", elementType, paramName);
                            return 4;
                        }
                        this.validateNestedBundle(appId, eventName, paramName, (Bundle) element, exemptNames, strictNames);
                    }
                    return result;
                }
            }
            return 4;
        }
        return result;
    }

    /**
     * Returns null for a null or opaque Uri, or when none of utm_campaign, utm_source, utm_medium
     * and gclid is present. For example, "?utm_term=y" alone gives null, while
     * "?utm_source=x&utm_term=y" gives source and term.
     */
    public final Bundle extractCampaignParams(final Uri uri) {
        if (uri == null) {
            return null;
        }
        String campaign;
        String source;
        String medium;
        String gclid;
        try {
            if (uri.isHierarchical()) {
                campaign = uri.getQueryParameter("utm_campaign");
                source = uri.getQueryParameter("utm_source");
                medium = uri.getQueryParameter("utm_medium");
                gclid = uri.getQueryParameter("gclid");
            }
            else {
                campaign = null;
                source = null;
                medium = null;
                gclid = null;
            }
        }
        catch (UnsupportedOperationException exception) {
            final Logger appConfig = ((AppMeasurementManager) this.manager).appConfig;
            AppMeasurementManager.checkInitialized(appConfig);
            appConfig.errorLogger.error(exception, "Install referrer url isn't a hierarchical URI");
            return null;
        }
        if (TextUtils.isEmpty(campaign) && TextUtils.isEmpty(source) && TextUtils.isEmpty(medium) && TextUtils.isEmpty(gclid)) {
            return null;
        }
        final Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(campaign)) {
            bundle.putString("campaign", campaign);
        }
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        if (!TextUtils.isEmpty(medium)) {
            bundle.putString("medium", medium);
        }
        if (!TextUtils.isEmpty(gclid)) {
            bundle.putString("gclid", gclid);
        }
        // Reading the extra params outside the try is reached only for a hierarchical Uri, because
        // an opaque one leaves all four core params null and returns above.
        final String term = uri.getQueryParameter("utm_term");
        if (!TextUtils.isEmpty(term)) {
            bundle.putString("term", term);
        }
        final String content = uri.getQueryParameter("utm_content");
        if (!TextUtils.isEmpty(content)) {
            bundle.putString("content", content);
        }
        final String aclid = uri.getQueryParameter("aclid");
        if (!TextUtils.isEmpty(aclid)) {
            bundle.putString("aclid", aclid);
        }
        final String cp1 = uri.getQueryParameter("cp1");
        if (!TextUtils.isEmpty(cp1)) {
            bundle.putString("cp1", cp1);
        }
        final String anid = uri.getQueryParameter("anid");
        if (!TextUtils.isEmpty(anid)) {
            bundle.putString("anid", anid);
        }
        return bundle;
    }

    /**
     * "_ev" values get 256 code points with an ellipsis. Other values are not cut but become null
     * when over the limit: 256 for private names and 100 for the rest. A 101-character value for
     * "item" is therefore dropped by sanitizeBundle. Bundle arrays are allowed.
     */
    public final Object convertParamValue(final Object value, final String name) {
        final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        if ("_ev".equals(name)) {
            manager.getClass();
            return this.coerceValue(256, value, true, true);
        }
        int maxLength;
        if (isPrivateName(name)) {
            manager.getClass();
            maxLength = 256;
        }
        else {
            manager.getClass();
            maxLength = 100;
        }
        return this.coerceValue(maxLength, value, false, true);
    }

    /**
     * The first code point must be a letter, and every later one a letter, digit or underscore
     * (95). Stepping by charCount handles characters outside the basic plane. "2abc" fails at the
     * start and "a-b" fails in the loop. Null and empty names log errors.
     */
    public final boolean isValidName(final String type, final String name) {
        final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        if (name == null) {
            final Logger appConfig = manager.appConfig;
            AppMeasurementManager.checkInitialized(appConfig);
            appConfig.messageLogger.error(type, "Name is required and can't be null. Type");
            return false;
        }
        if (name.length() == 0) {
            final Logger appConfig2 = manager.appConfig;
            AppMeasurementManager.checkInitialized(appConfig2);
            appConfig2.messageLogger.error(type, "Name is required and can't be empty. Type");
            return false;
        }
        int codePoint = name.codePointAt(0);
        if (!Character.isLetter(codePoint)) {
            final Logger appConfig3 = manager.appConfig;
            AppMeasurementManager.checkInitialized(appConfig3);
            appConfig3.messageLogger.warn("Name must start with a letter. Type, name", type, name);
            return false;
        }
        for (int length = name.length(), offset = Character.charCount(codePoint); offset < length; offset += Character.charCount(codePoint)) {
            codePoint = name.codePointAt(offset);
            if (codePoint != 95 && !Character.isLetterOrDigit(codePoint)) {
                final Logger appConfig4 = manager.appConfig;
                AppMeasurementManager.checkInitialized(appConfig4);
                appConfig4.messageLogger.warn("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                return false;
            }
        }
        return true;
    }

    /**
     * Works on a copy of the bundle while iterating the original's keys, so removals never disturb
     * the loop. The keys are sorted only when SORT_EVENT_PARAMS is on. Arrays are allowed only for
     * events listed in Preconditions.paramExemptEventNames. The copy is passed to
     * validateEventParam, so truncated arrays land in the returned bundle.
     */
    public final Bundle filterEventParams(final String appId, final String eventName, final Bundle bundle, final List exemptNames, final boolean strictNames) {
        final boolean allowArrays = containsString(eventName, Preconditions.paramExemptEventNames);
        final Bundle filtered = new Bundle(bundle);
        final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        final ConfigProvider eventManager = manager.eventManager;
        final ParamFormatter serviceManager = manager.serviceManager;
        final int maxParamCount = eventManager.getMaxParamCount();
        Set<String> keySet;
        if (manager.eventManager.isFlagEnabled(appId, FeatureFlags.SORT_EVENT_PARAMS)) {
            keySet = new TreeSet<String>(bundle.keySet());
        }
        else {
            keySet = bundle.keySet();
        }
        int publicParamCount = 0;
        for (final String key : keySet) {
            int nameError;
            if (exemptNames != null && exemptNames.contains(key)) {
                nameError = 0;
            }
            else {
                int validateEventParamName;
                if (strictNames) {
                    validateEventParamName = this.validateEventParamName(key);
                }
                else {
                    validateEventParamName = 0;
                }
                nameError = validateEventParamName;
                if (validateEventParamName == 0) {
                    nameError = this.validateEventParamNameAllowUnderscore(key);
                }
            }
            Object errorValue;
            if (nameError != 0) {
                if (nameError == 3) {
                    errorValue = key;
                }
                else {
                    errorValue = null;
                }
                this.setErrorParam(filtered, nameError, key, errorValue);
                filtered.remove(key);
            }
            else {
                final int validateEventParam = this.validateEventParam(appId, eventName, key, bundle.get(key), filtered, exemptNames, strictNames, allowArrays);
                // Code 17 records the error without removing the param, and then falls through to
                // the count check below.
                if (validateEventParam == 17) {
                    this.setErrorParam(filtered, 17, key, Boolean.FALSE);
                }
                else if (validateEventParam != 0 && !"_ev".equals(key)) {
                    // For code 21, _ev names the event rather than the param, because the array
                    // was refused for that event as a whole.
                    this.setErrorParam(filtered, validateEventParam, validateEventParam == 21 ? eventName : key, bundle.get(key));
                    filtered.remove(key);
                    continue;
                }
                // Only public names count toward the limit, so underscore params other than "_ep"
                // never trigger it. With a limit of 25 and 27 public keys, the last two in
                // iteration order are removed and error 5 is set if no error is present yet.
                if (isPublicParamName(key) && ++publicParamCount > maxParamCount) {
                    final String string = new StringBuilder(48).append("Event can't contain more than ").append(maxParamCount).append(" params").toString();
                    AppMeasurementManager.checkInitialized(manager.appConfig);
                    final Logger appConfig = manager.appConfig;
                    final MeasurementLogger messageLogger = appConfig.messageLogger;
                    AppMeasurementManager.checkCreated(serviceManager);
                    final String formatEventName = serviceManager.formatEventName(eventName);
                    AppMeasurementManager.checkCreated(serviceManager);
                    messageLogger.warn(string, formatEventName, serviceManager.formatParams(bundle));
                    setErrorCodeIfAbsent(5, filtered);
                    filtered.remove(key);
                }
            }
        }
        return filtered;
    }

    /**
     * checkCallingOrSelfPermission returns 0 for PERMISSION_GRANTED. Any other result logs the
     * permission name and returns false.
     */
    public final boolean checkCallingPermission(final String permission) {
        this.ensureInitialized();
        final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        if (DatabaseHolder.getDatabase(manager.context).context.checkCallingOrSelfPermission(permission) == 0) {
            return true;
        }
        final Logger appConfig = manager.appConfig;
        AppMeasurementManager.checkInitialized(appConfig);
        appConfig.permissionLogger.error(permission, "Permission not granted");
        return false;
    }

    /**
     * Edits eventRecord.params in place. Keys are visited in sorted order, so the public params
     * removed beyond maxParamCount are always the alphabetically later ones.
     */
    public final void truncateEventParams(final EventRecord eventRecord, final int maxParamCount) {
        final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        final Bundle bundle = (Bundle) eventRecord.params;
        int publicParamCount = 0;
        for (final String key : new TreeSet<String>(bundle.keySet())) {
            if (isPublicParamName(key) && ++publicParamCount > maxParamCount) {
                final String string = new StringBuilder(48).append("Event can't contain more than ").append(maxParamCount).append(" params").toString();
                AppMeasurementManager.checkInitialized(manager.appConfig);
                final Logger appConfig = manager.appConfig;
                final MeasurementLogger messageLogger = appConfig.messageLogger;
                AppMeasurementManager.checkCreated(manager.serviceManager);
                final String formatEventName = manager.serviceManager.formatEventName((String) eventRecord.name);
                AppMeasurementManager.checkCreated(manager.serviceManager);
                messageLogger.warn(string, formatEventName, manager.serviceManager.formatParams(bundle));
                setErrorCodeIfAbsent(5, bundle);
                bundle.remove(key);
            }
        }
    }

    /**
     * The version is looked up once and cached. A versionCode of 201516028 is stored as 201516. A
     * missing package caches 0, so later calls do not look it up again.
     */
    public final int getPlayServicesVersion() {
        if (this.cachedPlayServicesVersion == null) {
            final GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.new__2;
            final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
            availability.getClass();
            final Context context = manager.context;
            final AtomicBoolean availabilityFlag = GooglePlayServicesUtilLight.for__2;
            int versionCode;
            try {
                versionCode = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
            }
            catch (PackageManager.NameNotFoundException ex) {
                versionCode = 0;
            }
            this.cachedPlayServicesVersion = versionCode / 1000;
        }
        return this.cachedPlayServicesVersion;
    }

    /**
     * Same as isValidName, except that the first code point may also be an underscore, so "_c"
     * passes here.
     */
    public final boolean isValidNameAllowingUnderscore(final String type, final String name) {
        final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        if (name == null) {
            final Logger appConfig = manager.appConfig;
            AppMeasurementManager.checkInitialized(appConfig);
            appConfig.messageLogger.error(type, "Name is required and can't be null. Type");
            return false;
        }
        if (name.length() == 0) {
            final Logger appConfig2 = manager.appConfig;
            AppMeasurementManager.checkInitialized(appConfig2);
            appConfig2.messageLogger.error(type, "Name is required and can't be empty. Type");
            return false;
        }
        int codePoint = name.codePointAt(0);
        if (!Character.isLetter(codePoint) && codePoint != 95) {
            final Logger appConfig3 = manager.appConfig;
            AppMeasurementManager.checkInitialized(appConfig3);
            appConfig3.messageLogger.warn("Name must start with a letter or _ (underscore). Type, name", type, name);
            return false;
        }
        for (int length = name.length(), offset = Character.charCount(codePoint); offset < length; offset += Character.charCount(codePoint)) {
            codePoint = name.codePointAt(offset);
            if (codePoint != 95 && !Character.isLetterOrDigit(codePoint)) {
                final Logger appConfig4 = manager.appConfig;
                AppMeasurementManager.checkInitialized(appConfig4);
                appConfig4.messageLogger.warn("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                return false;
            }
        }
        return true;
    }

    /**
     * Keys already present in bundle keep their values. Copied values go through putBundleValue,
     * so types other than Long, String, Double and Bundle[] are skipped with a warning. A null
     * source is ignored.
     */
    public final void copyMissingParams(final Bundle bundle, final Bundle source) {
        if (source == null) {
            return;
        }
        for (final String key : source.keySet()) {
            if (!bundle.containsKey(key)) {
                final EventParams permissionChecker = ((AppMeasurementManager) this.manager).permissionChecker;
                AppMeasurementManager.checkCreated(permissionChecker);
                permissionChecker.putBundleValue(bundle, key, source.get(key));
            }
        }
    }

    /**
     * An empty event name gives null. An invalid name is logged and then throws
     * IllegalArgumentException. The origin is stored as "_o" in a copy of params, which leaves the
     * caller's bundle untouched.
     */
    public final zzas buildConditionalEvent(final String appId, final String eventName, final Bundle params, final String origin, final long timestamp, final boolean sanitize) {
        final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        if (TextUtils.isEmpty(eventName)) {
            return null;
        }
        if (this.validateEventName(eventName) != 0) {
            final Logger appConfig = manager.appConfig;
            AppMeasurementManager.checkInitialized(appConfig);
            final MeasurementLogger exceptionLogger = appConfig.exceptionLogger;
            final ParamFormatter serviceManager = manager.serviceManager;
            AppMeasurementManager.checkCreated(serviceManager);
            exceptionLogger.error(serviceManager.formatName(eventName), "Invalid conditional property event name");
            throw new IllegalArgumentException();
        }
        Bundle bundle2;
        if (params != null) {
            bundle2 = new Bundle(params);
        }
        else {
            bundle2 = new Bundle();
        }
        bundle2.putString("_o", origin);
        // "_o" is exempt from the name checks, which run without strict mode. Its value is still
        // validated.
        final Bundle filterEventParams = this.filterEventParams(appId, eventName, bundle2, Collections.singletonList("_o"), false);
        // When sanitize is set, values are also coerced to stored types and over-limit or
        // unsupported ones are dropped.
        final Bundle eventParams = sanitize ? this.sanitizeBundle(filterEventParams) : filterEventParams;
        return new zzas(eventName, new zzaq(eventParams), origin, timestamp);
    }

    /**
     * A null name fails first. The prefix check runs before the lists, so allowedNames cannot
     * rescue a prefixed name. A name in reservedNames is refused unless allowedNames also contains
     * it.
     */
    public final boolean checkReservedName(final String type, final String[] reservedNames, final String[] allowedNames, final String name) {
        final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        if (name == null) {
            final Logger appConfig = manager.appConfig;
            AppMeasurementManager.checkInitialized(appConfig);
            appConfig.messageLogger.error(type, "Name is required and can't be null. Type");
            return false;
        }
        for (int i = 0; i < 3; ++i) {
            if (name.startsWith(EventParams.reservedPrefixes[i])) {
                final Logger appConfig2 = manager.appConfig;
                AppMeasurementManager.checkInitialized(appConfig2);
                appConfig2.messageLogger.warn("Name starts with reserved prefix. Type, name", type, name);
                return false;
            }
        }
        if (reservedNames != null && containsString(name, reservedNames) && (allowedNames == null || !containsString(name, allowedNames))) {
            final Logger appConfig3 = manager.appConfig;
            AppMeasurementManager.checkInitialized(appConfig3);
            appConfig3.messageLogger.warn("Name is reserved. Type, name", type, name);
            return false;
        }
        return true;
    }

    /**
     * Length is measured in code points. A null name fails with an error log.
     */
    public final boolean checkNameLength(final int maxLength, final String type, final String name) {
        final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        if (name == null) {
            final Logger appConfig = manager.appConfig;
            AppMeasurementManager.checkInitialized(appConfig);
            appConfig.messageLogger.error(type, "Name is required and can't be null. Type");
            return false;
        }
        if (name.codePointCount(0, name.length()) > maxLength) {
            final Logger appConfig2 = manager.appConfig;
            AppMeasurementManager.checkInitialized(appConfig2);
            appConfig2.messageLogger.warnDetailed("Name is too long. Type, maximum supported length, name", type, maxLength, name);
            return false;
        }
        return true;
    }

    /**
     * Returns 2 for bad characters or more than 40 code points, 13 for a reserved prefix or a
     * reserved event name that is not allowed, and 0 otherwise.
     */
    public final int validateEventName(final String name) {
        if (!this.isValidNameAllowingUnderscore("event", name)) {
            return 2;
        }
        if (!this.checkReservedName("event", Preconditions.reservedEventNames, Preconditions.allowedReservedEventNames, name)) {
            return 13;
        }
        ((AppMeasurementManager) this.manager).getClass();
        if (!this.checkNameLength(40, "event", name)) {
            return 2;
        }
        return 0;
    }

    /**
     * An id is accepted when it has the form "1:<digits>:android:<lowercase hex>" or starts with
     * "ca-app-pub-". A non-empty googleAppId decides the result by itself. An invalid one is
     * logged only when manager.appId is empty, but returns false either way.
     */
    public final boolean validateAppIds(final String googleAppId, final String admobAppId, final String otherAppId) {
        final AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        if (!TextUtils.isEmpty(googleAppId)) {
            Preconditions.checkNotNull(googleAppId);
            if (!googleAppId.matches("^(1:\\d+:android:[a-f0-9]+|ca-app-pub-.*)$")) {
                if (TextUtils.isEmpty(manager.appId)) {
                    final Logger appConfig = manager.appConfig;
                    AppMeasurementManager.checkInitialized(appConfig);
                    appConfig.messageLogger.error(Logger.maskId(googleAppId), "Invalid google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI. provided id");
                    return false;
                }
                return false;
            }
        }
        else {
            SingletonProvider.checkInstance();
            final ConfigProvider eventManager = manager.eventManager;
            final Logger appConfig2 = manager.appConfig;
            // When ADMOB_ID_CHECK is on and otherAppId is non-empty, the admob id is not checked
            // and the method returns true.
            if (!eventManager.isFlagEnabled(null, FeatureFlags.ADMOB_ID_CHECK) || TextUtils.isEmpty(otherAppId)) {
                if (TextUtils.isEmpty(admobAppId)) {
                    if (TextUtils.isEmpty(manager.appId)) {
                        AppMeasurementManager.checkInitialized(appConfig2);
                        appConfig2.messageLogger.log("Missing google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI");
                    }
                    return false;
                }
                Preconditions.checkNotNull(admobAppId);
                if (!admobAppId.matches("^(1:\\d+:android:[a-f0-9]+|ca-app-pub-.*)$")) {
                    AppMeasurementManager.checkInitialized(appConfig2);
                    appConfig2.messageLogger.error(Logger.maskId(admobAppId), "Invalid admob_app_id. Analytics disabled.");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns 6 for bad characters or more than 24 code points, 15 for a reserved prefix or a name
     * in HttpLogger.reservedUserPropertyNames, and 0 otherwise.
     */
    public final int validateUserPropertyName(final String name) {
        if (!this.isValidNameAllowingUnderscore("user property", name)) {
            return 6;
        }
        if (!this.checkReservedName("user property", HttpLogger.reservedUserPropertyNames, null, name)) {
            return 15;
        }
        ((AppMeasurementManager) this.manager).getClass();
        if (!this.checkNameLength(24, "user property", name)) {
            return 6;
        }
        return 0;
    }

    /**
     * The strict variant: the name must start with a letter. No reserved list is passed, so only
     * the prefixes are refused (14). Bad characters or more than 40 code points give 3.
     */
    public final int validateEventParamName(final String name) {
        if (!this.isValidName("event param", name)) {
            return 3;
        }
        if (!this.checkReservedName("event param", null, null, name)) {
            return 14;
        }
        ((AppMeasurementManager) this.manager).getClass();
        if (!this.checkNameLength(40, "event param", name)) {
            return 3;
        }
        return 0;
    }

    /**
     * Same codes as validateEventParamName, but a leading underscore is allowed. For example, "_c"
     * gives 0 here but 3 from the strict check.
     */
    public final int validateEventParamNameAllowUnderscore(final String name) {
        if (!this.isValidNameAllowingUnderscore("event param", name)) {
            return 3;
        }
        if (!this.checkReservedName("event param", null, null, name)) {
            return 14;
        }
        ((AppMeasurementManager) this.manager).getClass();
        if (!this.checkNameLength(40, "event param", name)) {
            return 3;
        }
        return 0;
    }
}
