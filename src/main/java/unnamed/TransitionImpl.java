/*
 * Abstract bridge for transition operations in which the transition is typed as Object, so each
 * subclass chooses the transition class it accepts and canHandle reports whether one fits. Besides
 * the abstract operations, it offers static view helpers. addDescendants gathers views that carry
 * a transition name, and getBoundsOnScreen maps a view's bounds into screen coordinates through
 * each View ancestor.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public abstract class TransitionImpl {
    public static boolean isNullOrEmpty(List list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        return false;
    }

    public static void addDescendants(View view, List list) {
        // size marks the part of the list that existed before the call. Only entries after it are
        // scanned for children, and children already in that prefix are skipped.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i) == view) {
                return;
            }
        }
        WeakHashMap weakHashMap = ViewAnimations.animatorMap;
        // When the view has no transition name, nothing is appended, the scan below has no
        // entries, and the list is left unchanged.
        if (ViewPropertyHelper.getTransitionName(view) != null) {
            list.add(view);
        }
        // Breadth-first: list.size() is reread on each pass, so named children appended here are
        // visited in turn. For example, list [A] with a named view V whose children are a named
        // C1, an unnamed C2 and A gives [A, V, C1].
        for (int i2 = size; i2 < list.size(); i2++) {
            View candidate = (View) list.get(i2);
            if (candidate instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) candidate;
                int childCount = viewGroup.getChildCount();
                for (int i3 = 0; i3 < childCount; i3++) {
                    View childAt = viewGroup.getChildAt(i3);
                    int i4 = 0;
                    // only children not already listed before this call are added
                    while (true) {
                        if (i4 >= size) {
                            if (ViewPropertyHelper.getTransitionName(childAt) != null) {
                                list.add(childAt);
                            }
                            break;
                        } else if (list.get(i4) == childAt) {
                            break;
                        } else {
                            i4++;
                        }
                    }
                }
            }
        }
    }

    public static void getBoundsOnScreen(Rect rect, View view) {
        WeakHashMap weakHashMap = ViewAnimations.animatorMap;
        // A detached view leaves rect unchanged.
        if (view.isAttachedToWindow()) {
            RectF rectF = new RectF();
            rectF.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
            view.getMatrix().mapRect(rectF);
            rectF.offset(view.getLeft(), view.getTop());
            ViewParent parent = view.getParent();
            // Each View ancestor removes its scroll, applies its matrix and adds its own left and
            // top. The walk stops at the first parent that is not a View. For example, a 100x50
            // view at 10,20 in an unscrolled root at 0,0 placed at screen 0,75, with identity
            // matrices, gives 10,95,110,145.
            while (true) {
                ViewParent viewParent = parent;
                if (!(viewParent instanceof View)) {
                    break;
                }
                View parentView = (View) viewParent;
                rectF.offset(-parentView.getScrollX(), -parentView.getScrollY());
                parentView.getMatrix().mapRect(rectF);
                rectF.offset(parentView.getLeft(), parentView.getTop());
                parent = parentView.getParent();
            }
            int[] location = new int[2];
            view.getRootView().getLocationOnScreen(location);
            rectF.offset(location[0], location[1]);
            rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
        }
    }

    public abstract Object mergeTransitions(Object first, Object second, Object third);

    public abstract Object mergeTransitionsTogether(Object first, Object second, Object third);

    public abstract void addTargets(Object transition, View view, ArrayList views);

    public abstract boolean canHandle(Object transition);

    public abstract void beginDelayedTransition(Object transition, Object enter, ArrayList enterViews, Object exit, ArrayList exitViews, Object shared, ArrayList sharedViews);

    public abstract void setEpicenter(View view, Object transition);

    public abstract Object cloneTransition(Object transition);

    public abstract void removeTargets(Object transition, View view, ArrayList views);

    public abstract void replaceTargets(Object transition, ArrayList oldTargets, ArrayList newTargets);

    public abstract void excludeTargets(Object transition, ArrayList views);

    public abstract Object wrapTransition(Object transition);

    public abstract void clearEpicenter(View view, Object transition);

    public abstract void setEpicenterRect(Object transition, Rect rect);

    public abstract void beginDelayedTransitionInGroup(ViewGroup sceneRoot, Object transition);

    /**
     * The default runs the runnable at once and ignores signal.
     */
    public void callRunnable(Runnable runnable, Object signal) {
        runnable.run();
    }
}
