/*
 * A singleton JSON value whose equals and hashCode depend only on its class, so every instance
 * compares equal.
 */
package unnamed;

public final class EmptyRequestBody extends JsonValue {
    public static final EmptyRequestBody INSTANCE = new EmptyRequestBody();

    public final boolean equals(Object other) {
        return this == other || other instanceof EmptyRequestBody;
    }

    public final int hashCode() {
        return EmptyRequestBody.class.hashCode();
    }
}
