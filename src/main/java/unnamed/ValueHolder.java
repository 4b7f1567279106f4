/*
 * Holds a single mutable value, returned by getValue and printed by toString.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder implements ValueProvider, Serializable {

    // 0 when built with a value, 1 for the no-argument form.
    public final int kind;

    public Object value;

    /**
     * Leaves value null, so getValue returns null and toString yields "null".
     */
    public ValueHolder() {
        kind = 1;
    }

    public ValueHolder(Object value) {
        kind = 0;
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return String.valueOf(value);
            default:
                // Every branch gives the same text as case 0, so kind never changes the output.
                return kind == 1 ? String.valueOf(value) : kind == 0 ? String.valueOf(value) : String.valueOf(value);
        }
    }
}
