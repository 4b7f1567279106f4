/*
 * Runs one of two Fragment transition calls chosen by kind: kind 0 starts the postponed enter
 * transition, and any other kind calls the start transition listener with false.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentRunnable implements Runnable {
    public final int kind;
    public final Fragment fragment;

    public FragmentRunnable(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                fragment.startPostponedEnterTransition();
                return;
            default:
                fragment.callStartTransitionListener(false);
                return;
        }
    }
}
