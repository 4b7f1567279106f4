/*
 * Extends BaseContextDelegate, passing constructor arguments through unchanged and sending each
 * active-state change to both the superclass and the inherited delegate.
 */
package unnamed;

import android.content.Context;

public final class ContextDelegate extends BaseContextDelegate {

  public ContextDelegate(Context context, ScrollState2 packages, RawConfiguration rawConfiguration) {
    super(context, packages, rawConfiguration);
  }

  @Override
  public final void setActive(boolean active) {

    super.setActive(active);
    delegate.setActive(active);

  }

}
