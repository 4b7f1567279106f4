/*
 * Holds a protobuf-style message with five optional scalar fields and a repeated list of nested
 * Annotation items. Each scalar field's presence is tracked by one bit in bitField. Static setters
 * and clearers change a given instance directly, setting or clearing the field's presence bit
 * along with its value, while the getters return the stored value whatever that bit says. The list
 * starts as the shared empty list and is replaced by a mutable copy on the first add. A single
 * default instance, built in the static block, backs newBuilder and dynamicMethod, so it has to
 * exist and be registered before either is used.
 */
package unnamed;

import java.util.ArrayList;

public final class Annotation extends GeneratedMessage {
   private static final Annotation DEFAULT_INSTANCE;
   /**
    * Presence bits: 1 is title, 2 is subtitle, 4 is timestamp, 8 is the flag checked by hasFlag8,
    * and 16 is weight.
    */
   private int bitField;
   private long timestamp;
   private float ratio;
   private double weight;
   private String title = "";
   private String subtitle = "";
   private IndexedList2 items = EmptyDefaults.EMPTY;

   public final int getItemsCount() {
      return this.items.size();
   }

   public final boolean hasTitle() {
      return (bitField & 1) != 0;
   }

   public final boolean hasTimestamp() {
      return (bitField & 4) != 0;
   }

   public final long getTimestamp() {
      return timestamp;
   }

   public final boolean hasFlag8() {
      return (bitField & 8) != 0;
   }

   public final float getRatio() {
      return ratio;
   }

   public final boolean hasWeight() {
      return (bitField & 16) != 0;
   }

   public final String getTitle() {
      return title;
   }

   public final double getWeight() {
      return weight;
   }

   public final boolean hasSubtitle() {
      return (bitField & 2) != 0;
   }

   public final IndexedList2 getItemsList() {
      return items;
   }

   public final String getSubtitle() {
      return subtitle;
   }

   public static MessageBuilder newBuilder() {
      return (MessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setTitle(Annotation annotation, String title) {
      // getClass throws NullPointerException on null, so a null title is rejected before the
      // presence bit is set.
      title.getClass();
      annotation.bitField |= 1;
      annotation.title = title;
   }

   public static void setTimestamp(Annotation annotation, long timestamp) {
      annotation.bitField |= 4;
      annotation.timestamp = timestamp;
   }

   public static void addItem(Annotation annotation, Annotation item) {
      IndexedList2 existing = annotation.items;
      // Copy-on-write: a list that is not mutable is replaced by a mutable copy before the add, so
      // the shared EMPTY list is not changed.
      if (!((MutableProtoList)existing).isMutable) {
         annotation.items = GeneratedMessage.mutableCopy(existing);
      }

      annotation.items.add(item);
   }

   public static void setWeight(Annotation annotation, double weight) {
      annotation.bitField |= 16;
      annotation.weight = weight;
   }

   public static void setSubtitle(Annotation annotation, String subtitle) {
      subtitle.getClass();
      annotation.bitField |= 2;
      annotation.subtitle = subtitle;
   }

   public static void addAllItems(Annotation annotation, ArrayList items) {
      IndexedList2 existing = annotation.items;
      if (!((MutableProtoList)existing).isMutable) {
         annotation.items = GeneratedMessage.mutableCopy(existing);
      }

      ProtoListHelper.addAll(items, annotation.items);
   }

   public static void clearWeight(Annotation annotation) {
      // -17 has every bit set except 16, so only the weight presence bit is cleared; in the same
      // way -5 clears bit 4 and -3 clears bit 2 below.
      annotation.bitField &= -17;
      annotation.weight = 0.0;
   }

   public static void clearTimestamp(Annotation annotation) {
      annotation.bitField &= -5;
      annotation.timestamp = 0L;
   }

   public static void clearItems(Annotation annotation) {
      // Points back at the shared empty list rather than emptying the current one, so a later add
      // makes a fresh copy.
      annotation.items = EmptyDefaults.EMPTY;
   }

   public static void clearSubtitle(Annotation annotation) {
      annotation.bitField &= -3;
      annotation.subtitle = DEFAULT_INSTANCE.subtitle;
   }

   @Override
   public final Object dynamicMethod(int methodId) {
      // Ids are shifted down by one. Id 1 returns the byte 1, id 3 returns the ParsedString schema
      // over the default instance, id 4 a new empty message, id 5 a builder and id 6 the default
      // instance. Id 2 and unknown ids return null.
      switch (methodId - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", "", "", Annotation.class};
            Annotation annotation = DEFAULT_INSTANCE;
            return new ParsedString(annotation, "", objects);
         case 3:
            return new Annotation();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      Annotation annotation = new Annotation();
      DEFAULT_INSTANCE = annotation;
      GeneratedMessage.registerDefaultInstance(Annotation.class, annotation);
   }
}
