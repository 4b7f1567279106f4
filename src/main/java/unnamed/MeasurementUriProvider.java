/*
 * Builds a content Uri for one fixed key and caches it, so repeated calls return the same Uri
 * object.
 */
package unnamed;

import android.net.Uri;

import androidx.collection.ArrayMap;

public abstract class MeasurementUriProvider {

    public static final ArrayMap uriCache = new ArrayMap(0);

    /**
     * Synchronized because ArrayMap is not thread-safe, and the lookup, build and put must happen
     * as one step.
     */
    public static synchronized Uri getPhenotypeUri() {
        ArrayMap map = uriCache;
        String key = "com.google.android.gms.measurement";
        Uri uri = (Uri)map.getOrDefault(key, null);

        if (uri == null) {
            // The key is URI-encoded before it is appended to the base path; an empty encoding
            // falls back to the base path alone.
            String encodedName = String.valueOf(Uri.encode(key));

            if (encodedName.length() != 0) {
                String str = "content://com.google.android.gms.phenotype/".concat(encodedName);
                uri = Uri.parse(str);
            } else {
                uri = Uri.parse(new String("content://com.google.android.gms.phenotype/"));
            }
            map.put(key, uri);
        }
        return uri;
    }
}
