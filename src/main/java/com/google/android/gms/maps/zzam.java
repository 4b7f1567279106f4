/*
 * Implements throwUnsupportedFull by unconditionally throwing a NullPointerException.
 */
package com.google.android.gms.maps;

import unnamed.StreetViewFullStub;

final class zzam extends StreetViewFullStub {

    @Override
    public void throwUnsupportedFull() {
        throw new NullPointerException();
    }
}
