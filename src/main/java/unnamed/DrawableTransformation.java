/*
 * Applies a bitmap transformation to drawable resources. The drawable is drawn into a bitmap from
 * a BitmapStore obtained through Glide, and the delegate transforms that bitmap. The result is
 * wrapped again with the context's Resources. Equality, hash and disk-cache key come only from the
 * delegate.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableTransformation implements ContextTransformation {
   public final ContextTransformation delegate;
   public final boolean isRequired;

   public DrawableTransformation(ContextTransformation delegate, boolean isRequired) {
      this.delegate = delegate;
      this.isRequired = isRequired;
   }

   @Override
   public final boolean equals(Object obj) {
      if(obj instanceof DrawableTransformation) {
         DrawableTransformation other = (DrawableTransformation)obj;
         // isRequired is ignored here and in hashCode, so wrappers of equal delegates compare
         // equal whatever their flag.
         return delegate.equals(other.delegate);
      } else {
         return false;
      }
   }

   @Override
   public final ObjectPool transform(Context context, ObjectPool resource, int width, int height) {
      BitmapStore bitmapStore = com.bumptech.glide.for_.new__2(context).new__2;
      Drawable drawable = (Drawable)resource.get();
      BitmapHolder converted = ParcelReader.fromDrawable(bitmapStore, drawable, width, height);
      // A drawable that cannot be converted is an error only when isRequired is set; otherwise the
      // untouched resource passes through.
      if(converted == null) {
         if(isRequired) {
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
         }

         return resource;
      }

      ObjectPool transformed = delegate.transform(context, converted, width, height);
      // If the delegate handed back the converted bitmap itself, that intermediate is cleared and
      // the original drawable resource is returned instead of a new wrapper.
      if(transformed.equals(converted)) {
         transformed.clear();
         return resource;
      }

      Resources resources = context.getResources();
      return new BitmapHolder(resources, transformed);
   }

   @Override
   public final int hashCode() {
      return delegate.hashCode();
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
      delegate.updateDiskCacheKey(messageDigest);
   }
}
