/*
 * A binder interface that returns IObjectWrapper handles for a view or a fragment, each built from
 * the given options.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ObjectWrapperProvider extends IInterface {
    IObjectWrapper getViewWrapper(WrapperOptions p0);

    IObjectWrapper getFragmentWrapper(WrapperOptions p0);
}
