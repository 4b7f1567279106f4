/*
 * Immutable holder for an image request's Uri, width, height, enabled flag and index.
 */
package unnamed;

import android.net.Uri;

public final class ImageRequestOptions {
   public final int height;
   public final boolean isEnabled;
   public final int index;
   public final Uri uri;
   public final int width;

   public ImageRequestOptions(Uri uri, int width, int height, boolean isEnabled, int index) {
      // Throws NullPointerException for a null uri before any field is assigned.
      uri.getClass();
      this.uri = uri;
      this.width = width;
      this.height = height;
      this.isEnabled = isEnabled;
      this.index = index;
   }
}
