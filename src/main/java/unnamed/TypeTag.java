/*
 * One class that implements several single-method interfaces, with twenty-nine shared instances
 * whose values run from 1 to 29. Only getValue and readValue look at value. getValue uses it to
 * pick a feature flag, and readValue uses it to pick which report record to parse from a
 * JsonReader. The other methods act the same for every instance. apply encodes an object as JSON
 * bytes with the encoder setup held by ReportJson.ENCODER, and logMessage forwards text to the
 * current platform.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;

public class TypeTag implements ObjectFunction, JsonValueReader, TransformHooks, NameResolver, MessageLogger, EdgeRenderer, TokenValue {
    public static final TypeTag tryTag = new TypeTag(1);
    public static final TypeTag caseTag = new TypeTag(2);
    public static final TypeTag elseTag = new TypeTag(3);
    public static final TypeTag gotoTag = new TypeTag(4);
    public static final TypeTag thisTag = new TypeTag(5);
    public static final TypeTag breakTag = new TypeTag(6);
    public static final TypeTag catchTag = new TypeTag(7);
    public static final TypeTag classTag = new TypeTag(8);
    public static final TypeTag constTag = new TypeTag(9);
    public static final TypeTag finalTag = new TypeTag(10);
    public static final TypeTag superTag = new TypeTag(11);
    public static final TypeTag throwTag = new TypeTag(12);
    public static final TypeTag whileTag = new TypeTag(13);
    public static final TypeTag importTag = new TypeTag(14);
    public static final TypeTag nativeTag = new TypeTag(15);
    public static final TypeTag publicTag = new TypeTag(16);
    public static final TypeTag returnTag = new TypeTag(17);
    public static final TypeTag staticTag = new TypeTag(18);
    public static final TypeTag switchTag = new TypeTag(19);
    public static final TypeTag throwsTag = new TypeTag(20);
    public static final TypeTag defaultTag = new TypeTag(21);
    public static final TypeTag extendsTag = new TypeTag(22);
    public static final TypeTag finallyTag = new TypeTag(23);
    public static final TypeTag packageTag = new TypeTag(24);
    public static final TypeTag privateTag = new TypeTag(25);
    public static final TypeTag abstractTag = new TypeTag(26);
    public static final TypeTag continueTag = new TypeTag(27);
    public static final TypeTag strictfpTag = new TypeTag(28);
    public static final TypeTag volatileTag = new TypeTag(29);
    /**
     * value selects the branch in getValue and readValue and has no effect anywhere else.
     */
    public final int value;

    public TypeTag(int value) {
        this.value = value;
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be a CharsetConstants instance, or the cast throws ClassCastException.
        CharsetConstants kb = (CharsetConstants) obj;
        EncoderRegistry.INSTANCE.getClass();
        TaggedWrapper taggedWrapper = ReportJson.ENCODER;
        taggedWrapper.getClass();
        StringWriter sw = new StringWriter();
        try {
            // The object encoders, value encoders, fallback encoder and ignoreNullValues setting
            // all come from the EncoderConfig inside ReportJson.ENCODER, so changing that config
            // changes the output.
            JsonValueEncoderContext jsonWriter = new JsonValueEncoderContext(sw, ((EncoderConfig) taggedWrapper.value).objectEncoders, ((EncoderConfig) taggedWrapper.value).valueEncoders, ((EncoderConfig) taggedWrapper.value).fallbackEncoder, ((EncoderConfig) taggedWrapper.value).ignoreNullValues);
            jsonWriter.encodeValue(kb);
            jsonWriter.checkOpen();
            jsonWriter.writer.flush();
        } catch (IOException ignored) {
        }
        return sw.toString().getBytes(Charset.forName("UTF-8"));
    }

    public boolean isTypeTag() {
        // True only for instances of the ExtendedTypeTag subclass. Every plain TypeTag constant
        // returns false.
        return this instanceof ExtendedTypeTag;
    }

    @Override
    public ResourceValue transform(ResourceValue p, Options2 options) {
        // Identity transform: the input is returned unchanged and options are ignored.
        return p;
    }

    @Override
    public CandidateFactory factoryFor(Message2 message) {
        return FileLoaderFactory.DEFAULT;
    }

    @Override
    public Object getValue() {
        // Values 26, 27 and 28 read durationFlag, limitFlag and thresholdFlag, and every other
        // value, such as 1, reads capacityFlag. Only the 26 branch returns a Long. The others
        // narrow the Long to int, keeping the low 32 bits, so 4294967297 becomes 1.
        switch (this.value) {
            case 26:
                List flags = FeatureFlags.flags;
                ((FlagDefaults) FlagsProvider.INSTANCE.get()).getClass();
                Long l2 = (Long) FlagDefaults.durationFlag.get();
                // getClass on the flag value throws NullPointerException when the value is null,
                // before anything is returned.
                l2.getClass();
                return l2;
            case 27:
                List flags2 = FeatureFlags.flags;
                ((FlagDefaults) FlagsProvider.INSTANCE.get()).getClass();
                return Integer.valueOf((int) ((Long) FlagDefaults.limitFlag.get()).longValue());
            case 28:
                List flags3 = FeatureFlags.flags;
                ((FlagDefaults) FlagsProvider.INSTANCE.get()).getClass();
                return Integer.valueOf((int) ((Long) FlagDefaults.thresholdFlag.get()).longValue());
            default:
                List flags4 = FeatureFlags.flags;
                ((FlagDefaults) FlagsProvider.INSTANCE.get()).getClass();
                return Integer.valueOf((int) ((Long) FlagDefaults.capacityFlag.get()).longValue());
        }
    }

    public void drawPoint(float x, float y, float weight, Path2 path) {
        // Ignores y and weight and draws a line to height 0 at the given x.
        path.lineTo(x, 0.0f);
    }

    @Override
    public String resolve(String first, String second) {
        // Returns null for every pair of strings.
        return null;
    }

    public void logMessage(String message) {
        NullChecks.checkParameter(message, "message");
        PlatformSupport platform = PlatformSupport.current;
        // Passes the fixed number 4 and null as the other two arguments to
        // PlatformSupport.current.log.
        PlatformSupport.current.log(message, 4, null);
    }

    @Override
    public Object readValue(JsonReader jsonReader) throws IOException {
        // Each case from 6 to 9 parses one JSON object into a record. Unknown names are skipped,
        // and a repeated name keeps its last value. Any other value goes to ReportJson.readObject.
        switch (this.value) {
            case 6:
                TaggedWrapper taggedWrapper = ReportJson.ENCODER;
                jsonReader.beginObject();
                byte[] contents = null;
                String filename = null;
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    name.getClass();
                    if (name.equals("filename")) {
                        filename = jsonReader.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                    } else if (name.equals("contents")) {
                        // Flag 2 is Base64.NO_WRAP. Malformed Base64 makes decode throw
                        // IllegalArgumentException.
                        contents = Base64.decode(jsonReader.nextString(), 2);
                        if (contents == null) {
                            throw new NullPointerException("Null contents");
                        }
                    } else {
                        jsonReader.skipValue();
                    }
                }
                // endObject consumes the closing brace, which leaves the caller's reader
                // positioned after this object.
                jsonReader.endObject();
                // Missing names are collected into one message. For example, if neither field is
                // present the result is "Missing required properties: filename contents".
                String after = filename == null ? " filename" : "";
                if (contents == null) {
                    after = after.concat(" contents");
                }
                if (after.isEmpty()) {
                    return new FileRecordData(filename, contents);
                }
                throw new IllegalStateException("Missing required properties:".concat(after));
            case 7:
                TaggedWrapper taggedWrapper2 = ReportJson.ENCODER;
                jsonReader.beginObject();
                String key = null;
                String value = null;
                while (jsonReader.hasNext()) {
                    String name3 = jsonReader.nextName();
                    name3.getClass();
                    if (name3.equals("key")) {
                        key = jsonReader.nextString();
                        if (key == null) {
                            throw new NullPointerException("Null key");
                        }
                    } else if (name3.equals("value")) {
                        value = jsonReader.nextString();
                        if (value == null) {
                            throw new NullPointerException("Null value");
                        }
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // key and value are both required. If either is missing, IllegalStateException
                // names it.
                String after2 = key == null ? " key" : "";
                if (value == null) {
                    after2 = after2.concat(" value");
                }
                if (after2.isEmpty()) {
                    return new KeyedItem(key, value);
                }
                throw new IllegalStateException("Missing required properties:".concat(after2));
            case 8:
                TaggedWrapper taggedWrapper3 = ReportJson.ENCODER;
                jsonReader.beginObject();
                String name4 = null;
                Integer importance = null;
                UnmodifiableList frames = null;
                while (jsonReader.hasNext()) {
                    String name5 = jsonReader.nextName();
                    name5.getClass();
                    switch (name5) {
                        case "frames":
                            // Frames are read as a list using superTag, whose own readValue takes
                            // the default branch because its value is 11.
                            frames = ReportJson.readList(jsonReader, superTag);
                            break;
                        case "name":
                            name4 = jsonReader.nextString();
                            if (name4 == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "importance":
                            // importance is held boxed, so an absent field stays null and can be
                            // told apart from 0.
                            importance = jsonReader.nextInt();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                String after3 = name4 == null ? " name" : "";
                if (importance == null) {
                    after3 = after3.concat(" importance");
                }
                if (frames == null) {
                    after3 = FieldDescriptors.joinStrings(after3, " frames");
                }
                if (after3.isEmpty()) {
                    return new ThreadData(name4, importance, frames);
                }
                throw new IllegalStateException("Missing required properties:".concat(after3));
            case 9:
                TaggedWrapper taggedWrapper4 = ReportJson.ENCODER;
                jsonReader.beginObject();
                Long baseAddress = null;
                Long size = null;
                String name6 = null;
                String uuid = null;
                while (jsonReader.hasNext()) {
                    String name7 = jsonReader.nextName();
                    name7.getClass();
                    switch (name7) {
                        case "name":
                            name6 = jsonReader.nextString();
                            if (name6 == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "size":
                            size = jsonReader.nextLong();
                            break;
                        case "uuid":
                            byte[] uuidBytes = Base64.decode(jsonReader.nextString(), 2);
                            // uuid is optional: it is Base64-decoded and read as UTF-8 text, but
                            // its absence is not checked below, and it stays null when the field
                            // is absent.
                            uuid = new String(uuidBytes, CharsetConstants.UTF_8);
                            break;
                        case "baseAddress":
                            baseAddress = jsonReader.nextLong();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // baseAddress, size and name are required. For example, an object with only name
                // gives "Missing required properties: baseAddress size".
                String after4 = baseAddress == null ? " baseAddress" : "";
                if (size == null) {
                    after4 = after4.concat(" size");
                }
                if (name6 == null) {
                    after4 = FieldDescriptors.joinStrings(after4, " name");
                }
                if (after4.isEmpty()) {
                    return new BinaryImageData(baseAddress, size, name6, uuid);
                }
                throw new IllegalStateException("Missing required properties:".concat(after4));
            case 10:
                // Value 10 and every value without its own case use the same generic reader.
                return ReportJson.readObject(jsonReader);
            default:
                return ReportJson.readObject(jsonReader);
        }
    }
}
