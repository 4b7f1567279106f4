/*
 * Plain mutable record grouping a transition with its info, state, name and a view. It holds no
 * logic.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;

public final class TransitionHolder {
    public Transition transition;
    public TransitionInfo info;
    public TransitionState state;
    public String name;
    public View view;
}
