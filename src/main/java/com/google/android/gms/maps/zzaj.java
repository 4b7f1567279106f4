/*
 * Implements onEvent by unconditionally throwing a NullPointerException.
 */
package com.google.android.gms.maps;

import unnamed.StreetViewStub;

final class zzaj extends StreetViewStub {

    @Override
    public void onEvent() {
        throw new NullPointerException();
    }
}
