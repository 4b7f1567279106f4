/*
 * Implements throwUnsupportedLite by unconditionally throwing a NullPointerException.
 */
package com.google.android.gms.maps;

import unnamed.StreetViewLiteStub;

final class zzal extends StreetViewLiteStub {

    @Override
    public void throwUnsupportedLite() {
        throw new NullPointerException();
    }
}
