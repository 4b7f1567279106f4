/*
 * Abstract contract for a contextual action mode: subclasses supply its title, subtitle, custom
 * view and menu, and handle finish, invalidate and isActive. The enabled and tag fields are public
 * and can be set by any caller.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionModeBase {

    public boolean enabled;
    /**
     * Free slot for caller data; no method here reads it.
     */
    public Object tag;

    public abstract void setTitleOptional(boolean optional);
    public abstract void finish();
    public abstract void invalidate();
    public abstract void setTitle(CharSequence title);
    public abstract void setSubtitle(CharSequence subtitle);
    public abstract void setTitleRes(int resId);
    public abstract void setSubtitleRes(int resId);
    public abstract void setCustomView(View view);
    public abstract ScrollState2 getMenu();
    public abstract CharSequence getTitle();
    public abstract CharSequence getSubtitle();
    public abstract View getCustomView();
    public abstract MenuInflater getMenuInflater();
    public abstract boolean isActive();
}
