/*
 * Proto builder wrapper that writes a name, start time and end time into a TimingRecord message.
 */
package unnamed;

public final class SettingsWriter extends ProtoBase {

   public final void setLabel(String value) {
      // When dirty, build() runs once and the flag is cleared, so later setters skip it until it
      // is set again.
      if (this.dirty) {
         this.build();
         this.dirty = false;
      }

      // The message must be a TimingRecord or this cast throws ClassCastException.
      TimingRecord.setName((TimingRecord) this.message, value);
   }

   public final void setOffset(long value) {
      if (this.dirty) {
         this.build();
         this.dirty = false;
      }

      // Despite the method name, this writes the end time.
      TimingRecord.setEndTime((TimingRecord) this.message, value);
   }

   public final void setLimit(long value) {
      if (this.dirty) {
         this.build();
         this.dirty = false;
      }

      // Despite the method name, this writes the start time.
      TimingRecord.setStartTime((TimingRecord) this.message, value);
   }

   public SettingsWriter(GeneratedMessage message) {
      super(message);
   }
}
