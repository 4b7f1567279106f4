/*
 * Wraps a user identifier string as a value object, so equality and hashing depend only on that
 * string.
 */
package unnamed;

public final class UserIdentifier extends Identifier {
    public final String value;

    public UserIdentifier(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof UserIdentifier) {
            Identifier other = (Identifier) obj;
            // A null value here throws NullPointerException.
            return value.equals(((UserIdentifier) other).value);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the string's hash XORed with 1000003. It depends only on value, so it
        // matches equals.
        return value.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        // The output has the form User{identifier=<value>}.
        return FieldDescriptors.join(new StringBuilder("User{identifier="), value, "}");
    }
}
