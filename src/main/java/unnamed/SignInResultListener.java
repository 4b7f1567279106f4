/*
 * A binder interface with a single callback that receives a BinderInterface2 result.
 */
package unnamed;

import android.os.IInterface;

public interface SignInResultListener extends IInterface {
    void onResultReceived(BinderInterface2 binderInterface2);
}
