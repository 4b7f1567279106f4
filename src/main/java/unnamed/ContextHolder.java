/*
 * Interface for objects that expose and accept an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextHolder {
    Context getContext();

    void setContext(Context context);
}
