/*
 * When the transition ends, hiddenView is set to GONE (8) and every view in shownViews to VISIBLE
 * (0). The listener also detaches itself at that point, so it acts on one transition end only.
 */
package unnamed;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

/**
 * トランジション終了時にviewを隠し、リスト内のviewを表示するリスナー
 */
public final class TransitionVisibilityListener implements Transition.TransitionListener {
    public final View hiddenView;
    public final ArrayList shownViews;

    public TransitionVisibilityListener(View view, ArrayList arrayList) {
        this.hiddenView = view;
        this.shownViews = arrayList;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Detaching before the visibility changes means a later end of the same transition does
        // not run this again.
        transition.removeListener(this);
        View view = this.hiddenView;
        view.setVisibility(8);
        ArrayList arrayList = this.shownViews;
        int size = arrayList.size();
        // With an empty list, only hiddenView changes.
        for (int i = 0; i < size; i++) {
            View view2 = (View) arrayList.get(i);
            view2.setVisibility(0);
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        // Removing before adding means this call does not leave a second registration when the
        // listener was already attached once.
        transition.removeListener(this);
        transition.addListener(this);
    }
}
