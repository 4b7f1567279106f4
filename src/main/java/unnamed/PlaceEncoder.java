/*
 * Writes an address record as an object with three named fields through an encoder context, using
 * one shared INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PlaceEncoder implements ObjectEncoder {
    public static final PlaceEncoder INSTANCE = new PlaceEncoder();

    public static final FieldDescriptor nameField = FieldDescriptor.of("name");
    public static final FieldDescriptor codeField = FieldDescriptor.of("code");
    public static final FieldDescriptor addressField = FieldDescriptor.of("address");
    
    public PlaceEncoder() {
        super();
    }

    @Override
    public void encode(Object value, Object contextObject) throws IOException {
        // value must be an AddressRecordImpl and contextObject an ObjectEncoderContext, or the
        // casts throw ClassCastException.
        AddressRecordImpl record = (AddressRecordImpl) ((AddressRecord) value);
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        String name = record.name;
        context.add(nameField, name);
        context.add(codeField, record.code);
        // Unlike name and code, the address field is written through new__2 rather than add.
        context.new__2(addressField, record.address);
    }
}
