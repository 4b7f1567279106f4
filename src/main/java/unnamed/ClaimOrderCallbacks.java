/*
 * Adapter that passes toggle and window-inset callbacks to static methods of `ClaimOrderActivity`,
 * together with the activity it holds, so that one object can serve as both listener types.
 */
package unnamed;

import android.view.View;

import jp.co.syberia.ui.activity.ClaimOrderActivity;

public final class ClaimOrderCallbacks implements ToggleListener, InsetsListener {

  public final ClaimOrderActivity activity;

  public ClaimOrderCallbacks(ClaimOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onToggle(boolean channel) {
    ClaimOrderActivity.toggleBottomLayout(activity, channel);
  }

  @Override
  public SessionState onApplyWindowInsets(View view, SessionState state) {
    // The returned state is whatever the activity's helper produces for this view and the incoming
    // insets.
    return ClaimOrderActivity.applyWindowInsets(activity, view, state);
  }
}
