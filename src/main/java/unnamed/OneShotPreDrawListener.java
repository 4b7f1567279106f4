/*
 * Runs an action once, just before the view's next draw, then unhooks itself. install registers
 * one instance both as a predraw listener and as an attach-state listener. Whichever of onPreDraw
 * or onViewDetachedFromWindow fires first removes both registrations, and only onPreDraw runs the
 * action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Listener class that executes the given runnable when a {@link android.view.ViewTreeObserver}
 * next calls {@link ViewTreeObserver.OnPreDrawListener#onPreDraw()}, then removes itself.
 *
 * <p>This class also implements {@link View.OnAttachStateChangeListener} and will remove itself
 * if the view detaches before a predraw occurs.</p>
 */
public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener,
        View.OnAttachStateChangeListener {
    public final Runnable action;
    public final View view;
    /**
     * Observer captured at construction and replaced on every attach, so that removal targets the
     * view's current observer.
     */
    public ViewTreeObserver treeObserver;

    public static void install(View v, Runnable action) {
        if (v == null) {
            throw new NullPointerException("view == null");
        }

        OneShotPreDrawListener listener = new OneShotPreDrawListener(v, action);
        v.getViewTreeObserver().addOnPreDrawListener(listener);
        v.addOnAttachStateChangeListener(listener);
    }

    public OneShotPreDrawListener(View view, Runnable action) {
        this.view = view;
        this.treeObserver = view.getViewTreeObserver();
        this.action = action;
    }

    @Override
    public boolean onPreDraw() {
        // Removing a listener from a dead observer throws, so the view's current observer is used
        // instead.
        if (this.treeObserver.isAlive()) {
            this.treeObserver.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View attachedView) {
        treeObserver = attachedView.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View detachedView) {
        // Detaching before any predraw cancels the action: both registrations are removed and it
        // never runs.
        if (treeObserver.isAlive()) {
            treeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
