/*
 * Serializes a network info object for a Firebase encoder by writing its network type and mobile
 * subtype under two named field descriptors. A single shared INSTANCE suffices because encode
 * keeps no state between calls.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor NETWORK_TYPE = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE = FieldDescriptor.of("mobileSubtype");

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object context) throws IOException {
        // These casts throw ClassCastException unless obj is a NetworkInfoImpl and context is an
        // ObjectEncoderContext.
        NetworkInfo2 networkInfo = (NetworkInfo2) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(NETWORK_TYPE, ((NetworkInfoImpl) networkInfo).networkType);
        objectEncoderContext.add(MOBILE_SUBTYPE, ((NetworkInfoImpl) networkInfo).mobileSubtype);
    }
}
