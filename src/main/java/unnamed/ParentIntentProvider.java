package unnamed;

import android.content.Intent;

/** Optional interface for activities that want their parent designated in Up navigation. */
public interface ParentIntentProvider {

    /**
     * Gets the intent of the parent activity, used for Up navigation.
     */
    Intent getSupportParentActivityIntent();
}
