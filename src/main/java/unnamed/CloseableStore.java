/*
 * An abstract TaskQueue that is also Closeable; loading it checks TaskQueue.BASE_KEY with
 * ParamChecks.checkNotNullParameter.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableStore extends TaskQueue implements Closeable {
   static {
      ParamChecks.checkNotNullParameter(TaskQueue.BASE_KEY, "baseKey");
   }
}
