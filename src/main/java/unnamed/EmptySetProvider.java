/*
 * A Firebase Provider: kind 0 yields the shared immutable empty set from Collections, and any
 * other kind yields null.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class EmptySetProvider implements Provider {
    public final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Collections.EMPTY_SET;
            default:
                return null;
        }
    }

    public EmptySetProvider(int kind) {
        this.kind = kind;
    }
}
