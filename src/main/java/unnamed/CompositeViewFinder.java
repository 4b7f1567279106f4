/*
 * Finds views by id and prefers the fallback finder whenever it reports a view, otherwise asking
 * the host. hasView is true when either side reports one.
 */
package unnamed;

import android.view.View;

public final class CompositeViewFinder extends ActivityBase {
    public final androidx.fragment.app.goto_ host;
    public final ActivityBase fallback;

    public CompositeViewFinder(androidx.fragment.app.goto_ host, ActivityBase fallback) {
        this.host = host;
        this.fallback = fallback;
    }

    @Override
    public final View findView(int i) {
        ActivityBase activityBase = fallback;
        if (activityBase.hasView()) {
            return activityBase.findView(i);
        }
        return host.onFindViewById(i);
    }

    @Override
    public final boolean hasView() {
        return fallback.hasView() || host.onHasView();
    }
}
