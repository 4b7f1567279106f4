/*
 * Reports the image type as UNKNOWN for every input and takes orientation only from an EXIF
 * Orientation tag read through ExifReader.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifImageHeaderParser implements ImageTypeParser {
    @Override
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(InputStream inputStream, BytePool bytePool) {
        ExifReader exifReader = new ExifReader(inputStream);
        ExifEntry exifEntry = exifReader.findTag("Orientation");
        // If the tag is missing or its value fails to parse, the orientation stays 1.
        int orientation = 1;

        if (exifEntry != null) {
            try {
                orientation = exifEntry.getValue(exifReader.byteOrder);
            } catch (NumberFormatException e) {
                // Keep default value of 1
            }
        }

        // Zero maps to -1; every other value passes through unchanged.
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    public final ImageHeaderParser.ImageType getType(InputStream stream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
