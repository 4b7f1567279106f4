/*
 * Firebase ObjectEncoder that writes a TimedPayload as two named fields through the encoder
 * context. The single INSTANCE and both field descriptors are built once, when the class loads,
 * with the numbers 1 and 3.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DroppedEventsEncoder implements ObjectEncoder {
    public static final DroppedEventsEncoder INSTANCE = new DroppedEventsEncoder();
    public static final FieldDescriptor EVENTS_DROPPED_COUNT_DESCRIPTOR = FieldDescriptors.build(1, new FieldDescriptor.Builder("eventsDroppedCount"));
    public static final FieldDescriptor REASON_DESCRIPTOR = FieldDescriptors.build(3, new FieldDescriptor.Builder("reason"));

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        TimedPayload dropped = (TimedPayload)value;
        ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
        // The timestamp field supplies the eventsDroppedCount value, and payload supplies reason.
        context.add(EVENTS_DROPPED_COUNT_DESCRIPTOR, dropped.timestamp);
        context.add(REASON_DESCRIPTOR, dropped.payload);
    }
}
