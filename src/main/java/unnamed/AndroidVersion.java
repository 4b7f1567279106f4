package unnamed;

import java.lang.reflect.Field;

public abstract class AndroidVersion {

  // Null when the SDK level cannot be read or is not positive
  public static final Integer sdkInt = getSdkInt();

  /**
   * Reads the level through reflection, so this class loads even without Android classes; any
   * failure yields null.
   */
  private static Integer getSdkInt() {
    try {
      Class<?> clazz = Class.forName("android.os.Build$VERSION");
      Field sdkIntField = clazz.getField("SDK_INT");
      Object sdkIntValue = sdkIntField.get(null);
      Integer sdkIntInt = sdkIntValue instanceof Integer ? (Integer) sdkIntValue : null;
      return sdkIntInt != null && sdkIntInt.intValue() > 0 ? sdkIntInt : null;
    } catch (Throwable t) {
      return null;
    }
  }
}
