/*
 * Serializes a BinaryImage through a Firebase ObjectEncoderContext as four named fields in a fixed
 * order: baseAddress, size, name and uuid. The shared INSTANCE and the static descriptors hold no
 * per-call state, so one encoder serves every call.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class BinaryImageEncoder implements ObjectEncoder {
  public static final BinaryImageEncoder INSTANCE = new BinaryImageEncoder();

  public static final FieldDescriptor baseAddressDescriptor = FieldDescriptor.of("baseAddress");

  public static final FieldDescriptor sizeDescriptor = FieldDescriptor.of("size");

  public static final FieldDescriptor nameDescriptor = FieldDescriptor.of("name");

  public static final FieldDescriptor uuidDescriptor = FieldDescriptor.of("uuid");

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // The value is read through BinaryImageValue as well, so anything passed in must be a
    // BinaryImageValue or a ClassCastException follows.
    BinaryImage binaryImage = (BinaryImage) value;
    ObjectEncoderContext ctx = (ObjectEncoderContext) context;
    long baseAddress = ((BinaryImageValue) binaryImage).baseAddress;

    ctx.add(baseAddressDescriptor, baseAddress);
    ctx.add(sizeDescriptor, ((BinaryImageValue) binaryImage).size);
    ctx.add(nameDescriptor, ((BinaryImageValue) binaryImage).name);

    String uuid = ((BinaryImageValue) binaryImage).uuid;
    // A null uuid is written as a null byte array. Otherwise its UTF-8 bytes are written, so "ab"
    // becomes two bytes.
    byte[] uuidBytes = null;
    if (uuid != null) {
      uuidBytes = uuid.getBytes(CharsetConstants.UTF_8);
    }
    ctx.add(uuidDescriptor, uuidBytes);
  }
}
