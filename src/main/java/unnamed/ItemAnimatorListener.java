/*
 * Cleans up one item view after its property animation in a change run by a ChangeAnimator,
 * reporting either the old or the new holder of the ChangeInfo, depending on kind. When the
 * animation ends, it detaches itself, restores the view's resting look, notifies the adapter and
 * lets the adapter finish if nothing else is running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View itemView;
    public final ViewPropertyAnimator animator;
    public final ChangeInfo holder;
    public final ChangeAnimator adapter;

    // Kind 0 handles the old holder of the change, any other kind the new one.
    public ItemAnimatorListener(ChangeAnimator adapter, ChangeInfo holder, ViewPropertyAnimator animator, View itemView, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.animator = animator;
        this.itemView = itemView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0: {
                androidx.recyclerview.widget.public_ oldHolder = holder.oldHolder;
                adapter.getClass();
                return;
            }
            default: {
                androidx.recyclerview.widget.public_ newHolder = holder.newHolder;
                adapter.getClass();
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0: {
                // Detaching first keeps this listener from firing for later animations run on the
                // same view's animator.
                animator.setListener(null);
                // Alpha 1 and zero translation return the view to its resting state, so it can be
                // shown or reused as is.
                itemView.setAlpha(1.0F);
                itemView.setTranslationX(0.0F);
                itemView.setTranslationY(0.0F);
                androidx.recyclerview.widget.public_ oldHolder = holder.oldHolder;
                adapter.notifyFinished(oldHolder);
                // The holder is removed from runningAnimations before finishIfIdle, so the idle
                // check no longer counts it.
                adapter.runningAnimations.remove(holder.oldHolder);
                adapter.finishIfIdle();
                return;
            }
            default: {
                animator.setListener(null);
                itemView.setAlpha(1.0F);
                itemView.setTranslationX(0.0F);
                itemView.setTranslationY(0.0F);
                androidx.recyclerview.widget.public_ newHolder = holder.newHolder;
                adapter.notifyFinished(newHolder);
                adapter.runningAnimations.remove(holder.newHolder);
                adapter.finishIfIdle();
                return;
            }
        }
    }
}
