/*
 * Declares one transform taking a Context, an ObjectPool and two ints, returning an ObjectPool.
 */
package unnamed;

import android.content.Context;

public interface ContextTransformation extends DigestSignature {

    ObjectPool transform(Context paramContext, ObjectPool paramResource, int paramInt1, int paramInt2);

}
