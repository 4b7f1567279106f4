/*
 * Writes objects as JSON through android.util.JsonWriter, serving both as object context (named
 * fields) and value context (bare values). encodeValue dispatches on the runtime type. Plain
 * values and containers are written directly. Other objects go to a class-keyed object or value
 * encoder, the enum name, or the fallback encoder. Those encoders call back into the add overloads
 * on this same context, so nesting follows the recursion. ignoreNulls decides whether null fields
 * are skipped entirely or written as JSON null.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueEncoderContext
    implements ObjectEncoderContext, ValueEncoderContext {

    /**
     * Looked up by exact runtime class, so a subclass does not pick up an encoder registered for
     * its superclass.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    /**
     * Used only when a value has no registered encoder and is not an enum. Its output is wrapped
     * in a JSON object.
     */
    public final ObjectEncoder fallbackEncoder;
    public final JsonWriter writer;
    public final boolean ignoreNulls;
    public final boolean open;

    public JsonValueEncoderContext(Writer writer, HashMap objectEncoders, HashMap valueEncoders,
                                   FallbackObjectEncoder fallbackEncoder, boolean ignoreNulls) {
        this.open = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    public final JsonValueEncoderContext addField(Object object, String s)
        throws IOException {
        // With ignoreNulls set, a null field writes nothing at all, not even its name.
        if (this.ignoreNulls) {
            if (object == null) {
                return this;
            }
            checkOpen();
            this.writer.name(s);
            encodeValue(object);
            return this;
        } else {
            checkOpen();
            this.writer.name(s);
            // Here the name is written first, so null becomes "a":null for addField(null, "a").
            if (object == null) {
                this.writer.nullValue();
                return this;
            }
            encodeValue(object);
            return this;
        }
    }

    public final void checkOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * Checks run in a fixed order: null, Number, arrays, Collection, Map, object encoder, value
     * encoder, Enum, fallback. Order matters: a Number subclass is always written as a number even
     * if an encoder is registered for it. An object encoder wins over a value encoder registered
     * for the same class.
     */
    public final JsonValueEncoderContext encodeValue(Object value)
        throws IOException {
        if (value == null) {
            this.writer.nullValue();
            return this;
        } else if (value instanceof Number) {
            this.writer.value((Number) value);
            return this;
        } else if (value.getClass().isArray()) {
            if (value instanceof byte[]) {
                byte[] input = (byte[]) value;
                checkOpen();
                // Byte arrays become one Base64 string instead of a JSON array. Flag 2 is
                // Base64.NO_WRAP, so the string has no line breaks.
                this.writer.value(Base64.encodeToString(input, 2));
                return this;
            }
            this.writer.beginArray();
            if (value instanceof int[]) {
                for (int x : (int[]) value) {
                    // Each int is widened to long so that the JsonWriter.value(long) overload
                    // writes it.
                    this.writer.value((long) x);
                }
            } else if (value instanceof long[]) {
                JsonWriter jsonWriter = this.writer;
                for (long x : (long[]) value) {
                    checkOpen();
                    jsonWriter.value(x);
                }
            } else if (value instanceof double[]) {
                for (double x : (double[]) value) {
                    this.writer.value(x);
                }
            } else if (value instanceof boolean[]) {
                for (boolean x : (boolean[]) value) {
                    this.writer.value(x);
                }
            } else if (value instanceof Number[]) {
                // Elements go through encodeValue, so a null element is written as JSON null.
                for (Number number : (Number[]) value) {
                    encodeValue(number);
                }
            } else {
                // Other object arrays recurse per element, so nested arrays, collections and maps
                // become nested JSON.
                for (Object element : (Object[]) value) {
                    encodeValue(element);
                }
            }
            this.writer.endArray();
            return this;
        } else if (value instanceof Collection) {
            this.writer.beginArray();
            for (Object obj5 : (Collection) value) {
                encodeValue(obj5);
            }
            this.writer.endArray();
            return this;
        } else if (value instanceof Map) {
            this.writer.beginObject();
            // Each entry is written through addField, so with ignoreNulls set, entries whose value
            // is null are left out of the object.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                Object key = entry.getKey();
                try {
                    String name = (String) key;
                    addField(entry.getValue(), name);
                } catch (ClassCastException e2) {
                    // Only non-null keys reach this point, because a null key casts to String
                    // without error, so key.getClass() is safe here.
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.",
                        key, key.getClass()), e2);
                }
            }
            this.writer.endObject();
            return this;
        } else {
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                // The encoder writes its fields through this context's add(FieldDescriptor, ...)
                // overloads, between the braces opened and closed here.
                this.writer.beginObject();
                objectEncoder.encode(value, this);
                this.writer.endObject();
                return this;
            }
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
                // A value encoder writes a single bare value, with no surrounding braces, through
                // add(String) or add(boolean).
                valueEncoder.encode(value, this);
                return this;
            } else if (value instanceof Enum) {
                // Enums without a registered encoder are written as their constant name.
                String name = ((Enum) value).name();
                checkOpen();
                this.writer.value(name);
                return this;
            } else {
                this.writer.beginObject();
                this.fallbackEncoder.encode(value, this);
                this.writer.endObject();
                return this;
            }
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value)
        throws IOException {
        String name = field.getName();
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkOpen();
        // Casting to long selects the numeric JsonWriter overload. An int field is always written,
        // with no null handling.
        jsonWriter.value((long) value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value)
        throws IOException {
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object object)
        throws IOException {
        // Object-valued fields go through addField, so only they follow the ignoreNulls rule. The
        // primitive overloads always write their field.
        addField(object, field.getName());
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value)
        throws IOException {
        String name = field.getName();
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value)
        throws IOException {
        String name = field.getName();
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(String value)
        throws IOException {
        checkOpen();
        this.writer.value(value);
        return this;
    }

}
