/*
 * String helpers that check the receiver for null and then call String's own matching methods.
 */
package unnamed;

public abstract class StringsKt extends StringsKtBase {
    public static boolean endsWith(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return str.endsWith(str2);
    }

    public static boolean equalsIgnoreCase(String str, String str2) {
        // A null receiver returns false instead of throwing.
        if (str == null) {
            return false;
        }
        return str.equalsIgnoreCase(str2);
    }

    public static boolean regionMatchesAt(int i, int i2, int i3, String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "other");
        // The ignore-case flag chooses the overload: the four-argument String.regionMatches when
        // false, the case-aware overload when true.
        return !z ? str.regionMatches(i, str2, i2, i3) : str.regionMatches(z, i, str2, i2, i3);
    }

    public static String replace(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int indexOf = Strings.indexOf(str, str2, 0, false);
        if (indexOf < 0) {
            return str;
        }
        int length = str2.length();
        // The search step is at least 1, so an empty pattern still moves forward instead of
        // matching at the same index forever.
        int i = length >= 1 ? length : 1;
        // This is only the starting capacity, which fits one replacement. For "a.b.c", ".", "-" it
        // is 5 - 1 + 1 = 5, and the builder grows if needed.
        int length2 = (str.length() - length) + str3.length();
        if (length2 < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(length2);
        int i2 = 0;
        // For "a.b.c" with "." and "-": the match at 1 appends "a-", the match at 3 appends "b-",
        // the next search returns -1, and the tail "c" gives "a-b-c".
        do {
            sb.append((CharSequence) str, i2, indexOf);
            sb.append(str3);
            i2 = indexOf + length;
            if (indexOf >= str.length()) {
                break;
            }
            indexOf = Strings.indexOf(str, str2, indexOf + i, false);
        } while (indexOf > 0);
        sb.append((CharSequence) str, i2, str.length());
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    public static boolean startsWithAt(int i, String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Case-sensitive checks use String.startsWith at offset i; ignore-case checks compare the
        // whole prefix from index 0 through regionMatchesAt.
        return !z ? str.startsWith(str2, i) : regionMatchesAt(i, 0, str2.length(), str, str2, z);
    }

    public static boolean startsWith(String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "prefix");
        return !z ? str.startsWith(str2) : regionMatchesAt(0, 0, str2.length(), str, str2, z);
    }
}
