/*
 * Identity transformation singleton: transform returns the resource unchanged at any width or
 * height, and updateDigest writes nothing to the digest.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class UnitTransformation implements ContextTransformation {
   public static final UnitTransformation INSTANCE = new UnitTransformation();

   @Override
   public final ObjectPool transform(Context context, ObjectPool resource, int width, int height) {
      return resource;
   }

   @Override
   public final void updateDigest(MessageDigest digest) {
   }
}
