/*
 * Abstract Drawable subclass with no members; subclasses supply the drawing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class BaseDrawable2 extends Drawable {
}
