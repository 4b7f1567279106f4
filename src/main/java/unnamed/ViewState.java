/*
 * Plain mutable record grouping a current and a parent ViewGroup, animation and visibility flags,
 * and an offset and a position.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewState {

    public ViewGroup currentView;

    public ViewGroup parentView;

    public boolean isAnimating;

    public boolean isVisible;

    public int offset;

    public int position;
}
