/*
 * Binder stub whose onTransact handles transaction code 1 by calling dispatch() and returns false
 * for every other code.
 */
package unnamed;

import android.os.Parcel;

public abstract class BinderStub2 extends BinderBase implements Callback2 {
  protected BinderStub2() {
    super(null, 0);
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    switch (code) {
      case 1:
        dispatch();
        throw new NullPointerException();
      default:
        return false;
    }
  }
}
