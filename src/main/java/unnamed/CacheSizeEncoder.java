/*
 * Serializes a cache-size record for the Firebase encoders library. `encode` casts its arguments
 * to the record and the encoder context, then writes the current size under tag 1 and the maximum
 * size under tag 2, always in that order. `INSTANCE` is a single shared encoder, and the two
 * descriptors are built once when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encodes the current and maximum cache size.
 */
public final class CacheSizeEncoder implements ObjectEncoder {
  public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();

  public static final FieldDescriptor currentCacheSizeDescriptor =
      MiscUtil.withTag(1, new FieldDescriptor.Builder("currentCacheSizeBytes"));

  public static final FieldDescriptor maxCacheSizeDescriptor =
      MiscUtil.withTag(2, new FieldDescriptor.Builder("maxCacheSizeBytes"));

  @Override
  public final void encode(Object o, Object o1) throws IOException {
    // Both casts throw ClassCastException if the library passes any other types.
    CacheSizeInfo info = (CacheSizeInfo) o;
    ObjectEncoderContext ctx = (ObjectEncoderContext) o1;
    ctx.add(currentCacheSizeDescriptor, info.currentCacheSizeBytes);
    ctx.add(maxCacheSizeDescriptor, info.maxCacheSizeBytes);
  }
}
