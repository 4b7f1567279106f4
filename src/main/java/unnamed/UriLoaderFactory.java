package unnamed;

import android.net.Uri;

/**
 * Starts loading the given Uri and returns a CancellableTask for it.
 */
public interface UriLoaderFactory {
   CancellableTask load(Uri uri);
}
