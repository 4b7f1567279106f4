/*
 * Abstract binder base whose transaction handler returns false for every code except 1; its
 * constructor passes null and 0 to the parent.
 */
package unnamed;

import android.os.Parcel;

public abstract class BinderStub
  extends BinderBase
  implements Transactable
{
    
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            default: 
                return false;
            case 1: 
                dispatch();
                throw null;
        }
    }
    
    protected BinderStub() {
        super(null, 0);
    }
}
