/*
 * Static helpers for combining hash codes and comparing values that may be null, copying a
 * collection without its null items, and working out how many bytes a bitmap takes, either from
 * width, height and pixel config or from a live Bitmap. The methods keep no state between calls.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ApiUtils {

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static final char[] BUFFER = new char[64];

    /**
     * The new list is presized to the source's full size, so spare capacity remains when many
     * items are null; surviving items keep their iteration order.
     */
    public static ArrayList filterNonNull(Collection collection) {
        ArrayList list = new ArrayList(collection.size());
        for (Object item : collection) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The value comes first and the accumulator second, and the accumulator is multiplied by 31,
     * so order matters: combining 2 then 3 from 1 gives 1*31+2 = 33, then 33*31+3 = 1026.
     */
    public static int hashCombine(int value, int accumulator) {
        return accumulator * 31 + value;
    }

    public static boolean equalsNullSafe(Object obj1, Object obj2) {
        if (obj1 == null) {
            return obj2 == null;
        }
        return obj1.equals(obj2);
    }

    public static int hashCombineNullSafe(int hash, Object object) {
        // A null object contributes 0, so the result is just hash * 31.
        return hashCombine(object == null ? 0 : object.hashCode(), hash);
    }

    /**
     * Bytes per pixel are 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for RGBA_F16, and 4 for a
     * null config, ARGB_8888 or any other config; for example, 100 x 50 in RGB_565 gives 5000
     * pixels * 2 = 10000.
     */
    public static int getBitmapByteCount(int width, int height, Bitmap.Config bitmapConfig) {
        int pixelCount = width * height;
        Bitmap.Config config = bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig;
        int bytes = 4;
        switch (config) {
            case ALPHA_8:
                bytes = 1;
                break;
            case RGB_565:
            case ARGB_4444:
                bytes = 2;
                break;
            case RGBA_F16:
                bytes = 8;
                break;
        }
        return pixelCount * bytes;
    }

    public static boolean isValidDimensions(int view1, int view2) {
        // Each value must be positive or exactly Integer.MIN_VALUE, so 0 and every other negative
        // fail.
        boolean valid = (view1 > 0 || view1 == Integer.MIN_VALUE) &&
            (view2 > 0 || view2 == Integer.MIN_VALUE);
        return valid;
    }

    public static int getBitmapSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "[" + bitmap.getWidth() + "" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }
        // Uses getAllocationByteCount, and falls back to height times row bytes when that call
        // throws NullPointerException.
        try {
            return bitmap.getAllocationByteCount();
        }
        catch (NullPointerException ex) {
            return bitmap.getHeight() * bitmap.getRowBytes();
        }
    }
}
