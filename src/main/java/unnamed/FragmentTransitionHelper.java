/*
 * Holds two transition implementations for fragment transitions: a platform one created directly
 * and a support one created reflectively. The support one stays null when its class cannot be
 * instantiated. Also offers static helpers that query a fragment's enter-transition callback and
 * set the visibility of a list of views.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public abstract class FragmentTransitionHelper
{
    public static final PlatformTransitionImpl NOOP_IMPL = new PlatformTransitionImpl();
    public static final TransitionImpl IMPL;

    static
    {
        // IMPL stays null when the support implementation cannot be created
        TransitionImpl impl = null;
        try
        {
            impl = (TransitionImpl)SupportTransitionImpl.class.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (Exception e)
        {
        }
        IMPL = impl;
    }

    public FragmentTransitionHelper()
    {
    }

    public static void prepareCallbacks(Fragment fragment, Fragment fragment1, boolean flag)
    {
        if (flag)
            fragment1.getEnterTransitionCallback();
        else
            fragment.getEnterTransitionCallback();
    }

    public static void setViewsVisibility(ArrayList arraylist, int i)
    {
        // A null list is ignored; views are updated from last to first.
        if (arraylist != null)
            for (int j = arraylist.size() - 1; j >= 0; j--)
                ((View)arraylist.get(j)).setVisibility(i);

    }

}
