/*
 * Holds a media type string with its type, subtype and a flat parameter array of alternating names
 * and values. Equality and hashing use only the full string, so two instances with the same text
 * match whatever their parsed parts. charset() takes the first parameter named charset, ignoring
 * case, and turns its value into a Charset, falling back to the caller's default.
 */
package unnamed;

import java.nio.charset.Charset;

public final class MediaType {

    /**
     * Regular expressions for a type/subtype token pair and for one ;name=value parameter whose
     * value is either a token or a quoted string.
     */
    public static final BodyEncoder TYPE_PATTERN = new BodyEncoder(
            "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
    );

    public static final BodyEncoder PARAMETER_PATTERN = new BodyEncoder(
            ";\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?"
    );

    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String[] parameters;

    public MediaType(String mediaType, String type, String subtype, String[] parameterNamesAndValues) {
        Checks.checkNotNull(mediaType, "mediaType");
        Checks.checkNotNull(parameterNamesAndValues, "parameterNamesAndValues");
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.parameters = parameterNamesAndValues;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof MediaType
                && Checks.areEqual(((MediaType) obj).mediaType, mediaType);
    }

    public final int hashCode() {
        return mediaType.hashCode();
    }

    public final String toString() {
        return mediaType;
    }

    public final Charset charset(Charset charset) {
        String value = null;
        // Parameters alternate name, value; scan the names for "charset".
        int progressionLast = Progressions.lastElement(0, parameters.length - 1, 2);
        String str = null;
        String item;
        if (progressionLast >= 0) {
            int i = 0;
            while (true) {
                item = parameters[i];
                if (StringCompare.equalsIgnoreCase(item, "charset")) {
                    item = parameters[i + 1];
                    break;
                }
                // Cleared on each miss, so a scan with no match ends with null.
                item = null;
                if (i == progressionLast) {
                    break;
                }
                i += 2;
            }
            str = item;
        }
        String charset2 = str;
        if (charset2 != null) {
            value = charset2;
        }
        if (value == null) {
            return charset;
        }
        Charset charset3 = null;
        // Unknown or illegal names throw subclasses of IllegalArgumentException, and those also
        // fall back to the default.
        try {
            charset3 = Charset.forName(value);
        } catch (IllegalArgumentException unused) {
        }
        return charset3 != null ? charset3 : charset;
    }

}
