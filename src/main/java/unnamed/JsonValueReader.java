/*
 * Reads one value from an Android JsonReader and may throw IOException.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueReader {
    Object readValue(JsonReader paramJsonReader)
                    throws IOException;
}
