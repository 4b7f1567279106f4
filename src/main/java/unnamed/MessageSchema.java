/*
 * Schema whose working parts deal with a message's unknown fields. sizeOf computes and caches
 * their serialized size, matches compares them, and measureSize returns their hash code. create
 * builds a new mutable instance from the default message, and link passes messageInfo, target and
 * source to MessageMerger.merge. writeBytes and reset change the unknown-field set and then throw
 * ClassCastException.
 */
package unnamed;

import java.util.Objects;

public final class MessageSchema implements ValueCodec {
  public final MessageInfo messageInfo;
  public final Empty extensions;
  public final ProtoListHelper defaultMessage;

  public MessageSchema(
      MessageInfo messageInfo,
      Empty extensions,
      ProtoListHelper defaultMessage) {
    this.messageInfo = messageInfo;
    // A null extensions fails construction with NullPointerException.
    this.extensions = Objects.requireNonNull(extensions);
    this.defaultMessage = defaultMessage;
  }

  @Override
  public final int measureSize(GeneratedMessage msg) {
    UnknownFieldSet unknownFieldSet = msg.unknownFields;
    return unknownFieldSet.hashCode();
  }

  @Override
  public final int sizeOf(Object array) {
    GeneratedMessage msg = (GeneratedMessage) array;
    UnknownFieldSet unknownFieldSet = msg.unknownFields;
    int size = unknownFieldSet.serializedSize;
    // -1 means the size has not been computed yet
    if (size == -1) {
      size = 0;
      // Each entry adds the varint size of its value length and the value bytes. It also adds the
      // size for 24 and a sumSizes result over tag >>> 3 (the tag without its three low bits), the
      // size for 16 and twice the size for 8.
      for (int i = 0; i < unknownFieldSet.count; i++) {
        int tag = unknownFieldSet.tags[i];
        ByteData value = (ByteData) unknownFieldSet.values[i];
        int groupTagSize = Varints.computeSize(8);
        int valueSize = value.size();
        int typeIdSize = MessageUtil.sumSizes(tag >>> 3, Varints.computeSize(16), groupTagSize + groupTagSize);
        int messageTagSize = Varints.computeSize(24);
        size += Varints.computeSize(valueSize) + valueSize + messageTagSize + typeIdSize;
      }
      // The total is stored, so later calls return it without recomputing.
      unknownFieldSet.serializedSize = size;
    }
    return size;
  }

  @Override
  public final void writeBytes(
      Object array, byte[] data, int position, int length, ByteSink byteSink) {
    GeneratedMessage msg = (GeneratedMessage) array;
    if (msg.unknownFields == UnknownFieldSet.EMPTY) {
      // The shared EMPTY set is swapped for a fresh one before the failure, so msg no longer
      // refers to EMPTY afterwards.
      msg.unknownFields = UnknownFieldSet.create();
    }
    // Parsing is not supported by this schema; the call always fails.
    throw new ClassCastException();
  }

  @Override
  public final void reset(Object array) {
    GeneratedMessage msg = (GeneratedMessage) array;
    UnknownFieldSet unknownFieldSet = msg.unknownFields;
    unknownFieldSet.isMutable = false;
    throw new ClassCastException();
  }

  @Override
  public final Object create() {
    return ((ProtoBase) ((GeneratedMessage) defaultMessage).dynamicMethod(5)).newMutableInstance();
  }

  @Override
  public final void link(GeneratedMessage target, GeneratedMessage source) {
    MessageMerger.merge(messageInfo, target, source);
  }

  @Override
  public final boolean isEmpty(Object message) {
    MessageUtil.checkMessage(message);
    throw null;
  }

  @Override
  public final void readFrom(Object message, BitmapDescriptorImpl reader) {
    MessageUtil.checkMessage(message);
    throw null;
  }

  @Override
  public final boolean matches(GeneratedMessage msg, GeneratedMessage other) {
    UnknownFieldSet selfUnknownFields = msg.unknownFields;
    UnknownFieldSet otherUnknownFields = other.unknownFields;
    // Only the unknown fields are compared; the other fields of the two messages are not looked at
    // here.
    return selfUnknownFields.equals(otherUnknownFields);
  }
}
