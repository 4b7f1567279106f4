/*
 * Implements throwUnsupportedImpl by unconditionally throwing a NullPointerException.
 */
package com.google.android.gms.maps;

import unnamed.StreetViewCameraStub;

final class zzak extends StreetViewCameraStub {

    @Override
    public void throwUnsupportedImpl() {
        throw new NullPointerException();
    }
}
