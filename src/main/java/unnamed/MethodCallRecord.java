/*
 * Immutable record pairing a method invocation with a code, a timestamp and flags, all set once by
 * the constructor.
 */
package unnamed;

import com.google.android.gms.common.internal.MethodInvocation;

public final class MethodCallRecord {
   public final MethodInvocation invocation;
   public final int code;
   public final long timestamp;
   public final int flags;

   public MethodCallRecord(MethodInvocation invocation, int code, long timestamp, int flags) {
      this.invocation = invocation;
      this.code = code;
      this.timestamp = timestamp;
      this.flags = flags;
   }
}
