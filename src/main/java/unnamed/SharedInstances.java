/*
 * Exposes a default instance created once during class initialization, plus two volatile instance
 * slots that this class never assigns.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SharedInstances {
  public static volatile SharedInstances newInstance;
  public static volatile SharedInstances forInstance;
  public static final SharedInstances defaultInstance;

  static {
    SharedInstances instance = new SharedInstances();
    Map emptyMap = Collections.EMPTY_MAP;
    defaultInstance = instance;
  }
}
