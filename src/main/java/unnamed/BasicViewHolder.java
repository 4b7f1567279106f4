/*
 * Concrete view holder that only passes its view to BaseViewHolder.
 */
package unnamed;

import android.view.View;

public final class BasicViewHolder extends BaseViewHolder {
    public BasicViewHolder(View view) {
        super(view);
    }
}
