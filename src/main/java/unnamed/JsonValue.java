/*
 * Base for JSON tree values. getAsInt fails unless a subclass overrides it, getAsJsonObject
 * accepts only JsonMap instances, and toString renders the value as lenient JSON text.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonValue {
    public int getAsInt() {
        // The exception message is the simple name of the runtime subclass.
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public final JsonMap getAsJsonObject() {
        if (this instanceof JsonMap) {
            return (JsonMap) this;
        }
        // Building this message calls toString, which serializes the whole value.
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonStreamWriter jsonWriter = new JsonStreamWriter(stringWriter);
            jsonWriter.lenient = true;
            com.google.gson.internal.bind.for_.private__2.try__2(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
