/*
 * Runnable that, when run, passes the try__2 values of its source and target, together with the
 * animate flag, to FragmentTransitionHelper.prepareCallbacks.
 */
package unnamed;

public final class ApplyTask implements Runnable {
    public final androidx.fragment.app.throws_ source;
    public final boolean animate;
    public final androidx.fragment.app.throws_ target;

    public ApplyTask(androidx.fragment.app.throws_ source, androidx.fragment.app.throws_ target, boolean animate, Sentinel sentinel) {
        this.source = source;
        this.target = target;
        this.animate = animate;
    }

    @Override
    public final void run() {
        FragmentTransitionHelper.prepareCallbacks(this.source.try__2, this.target.try__2, this.animate);
    }
}
