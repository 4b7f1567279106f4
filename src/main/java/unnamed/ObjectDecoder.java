/*
 * Wraps an already-decoded object as a resource. The type picks the handling: 0 for File, 1 for
 * Bitmap, anything else for Drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class ObjectDecoder implements Decoder {
   public final int type;

   public ObjectDecoder(int i) {
      type = i;
   }

   @Override
   public final ObjectPool decode(Object obj, int i, int i2, Options2 options2) {
      switch(type) {
         case 0:
            File file = (File) obj;
            return new WrappedResource(file);
         case 1:
            Bitmap bitmap = (Bitmap) obj;
            return new WrappedResource(bitmap);
         default:
            Drawable drawable = (Drawable) obj;
            // A null drawable yields null rather than a holder.
            return drawable != null ? new DrawableHolder(drawable, 1) : null;
      }
   }

   @Override
   public final boolean handles(Object obj, Options2 options2) {
      // The casts only throw ClassCastException for a wrong source type; any matching object or
      // null is accepted.
      switch(type) {
         case 0:
            File file = (File) obj;
            break;
         case 1:
            Bitmap bitmap = (Bitmap) obj;
            break;
         default:
            Drawable drawable = (Drawable) obj;
            break;
      }

      return true;
   }
}
