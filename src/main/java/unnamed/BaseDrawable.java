/*
 * Abstract drawable that also acts as a Drawable.Callback; subclasses must implement
 * onDrawableChanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class BaseDrawable extends Drawable implements Drawable.Callback, IAsyncContext {
   public abstract void onDrawableChanged(Drawable drawable);
}
