/*
 * Abstract base that keeps the given activity in two fields, owns a new SimpleFragment, and
 * creates a Handler during construction.
 */
package unnamed;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public abstract class ActivityHelper extends ActivityBase
{
    public final SimpleFragment fragment = new SimpleFragment();

    public final FragmentActivity hostActivity;

    public final FragmentActivity activity;

    public final Handler handler;

    public ActivityHelper(FragmentActivity activity)
    {
        // The no-argument Handler binds to the constructing thread's Looper, so this constructor
        // must run on a thread that has one.
        Handler handler = new Handler();
        hostActivity = activity;
        this.activity = activity;
        this.handler = handler;
    }
}
