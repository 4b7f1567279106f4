/*
 * Pre-draw callback whose kind code picks one of four behaviours on its target: kind 0 forwards to
 * the CoordinatorLayout, kind 1 reports rotation changes, kind 2 ends a pending view transition,
 * and any other kind resolves a view's size for waiting requests. Every branch returns true, so
 * the draw always proceeds.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Must match the target's type: CoordinatorLayout for 0, RotationWatcher for 1, AnimatedView
     * for 2, otherwise a WeakReference to a ViewSizeResolver, or the cast in onPreDraw throws.
     */
    public final int kind;
    public final Object target;

    public PreDrawListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Holds the resolver weakly so this listener does not keep it reachable; kind 3 falls into the
     * default branch.
     */
    public PreDrawListener(ViewSizeResolver resolver) {
        this.kind = 3;
        this.target = new WeakReference<>(resolver);
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                ((CoordinatorLayout) this.target).throw__2(0);
                return true;
            case 1:
                RotationWatcher watcher = (RotationWatcher) this.target;
                float rotation = watcher.view.getRotation();
                // Fires only on change: going from 0 to 90 calls onRotationChanged once, and later
                // frames still at 90 do nothing.
                if (watcher.lastRotation != rotation) {
                    watcher.lastRotation = rotation;
                    watcher.onRotationChanged();
                }
                return true;
            case 2:
                AnimatedView animatedView = (AnimatedView) this.target;
                WeakHashMap animatingViews = ViewAnimations.animatingViews;
                animatedView.postInvalidateOnAnimation();
                ViewGroup parent = animatedView.parent;
                // Both parent and child must be set; clearing them after endViewTransition stops a
                // later pre-draw from ending the same transition again.
                if (parent != null) {
                    View view = animatedView.child;
                    if (view != null) {
                        parent.endViewTransition(view);
                        animatedView.parent.postInvalidateOnAnimation();
                        animatedView.parent = null;
                        animatedView.child = null;
                        return true;
                    }
                }
                return true;
            default:
                ViewSizeResolver resolver = (ViewSizeResolver) ((WeakReference) this.target).get();
                if (resolver != null) {
                    ArrayList callbacks = resolver.callbacks;
                    View view = resolver.view;
                    if (!callbacks.isEmpty()) {
                        int padding = view.getPaddingLeft() + view.getPaddingRight();
                        int paddingTop = view.getPaddingTop() + view.getPaddingBottom();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Each axis is resolved from the view's current size, its layout-params
                        // size (0 without params) and that axis's padding sum.
                        int targetWidth = resolver.getTargetDimension(view.getWidth(), layoutParams != null ? layoutParams.width : 0, padding);
                        layoutParams = view.getLayoutParams();
                        int targetHeight = resolver.getTargetDimension(view.getHeight(), layoutParams != null ? layoutParams.height : 0, paddingTop);
                        // Requests are answered only when both sizes are positive or
                        // Integer.MIN_VALUE; a width of 0, for example, leaves them waiting for a
                        // later pre-draw.
                        if ((targetWidth > 0 || targetWidth == Integer.MIN_VALUE) && (targetHeight > 0 || targetHeight == Integer.MIN_VALUE)) {
                            // Iterates a copy so callbacks that change the request list cannot
                            // disturb the loop.
                            ArrayList arrayList = new ArrayList(callbacks);
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                ((SizeRequest) arrayList.get(i)).onSizeAvailable(targetWidth, targetHeight);
                            }
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(resolver.resolverCallback);
                            }
                            resolver.resolverCallback = null;
                            callbacks.clear();
                        }
                    }
                }
                return true;
        }
    }
}
