/*
 * Supplies media data to a LoadCallback in one of two modes chosen by kind. Mode 0 treats data as
 * a Context and storeData as a content Uri, then delivers a File built from the media store's data
 * column. Any other mode treats data as a byte array and delivers it as a buffer or stream.
 * getTargetClass reports the type that dispatch delivers for the same mode, so the two must change
 * together.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MediaDataFetcher implements CancellableTask {
    /**
     * Only the media data column is queried; dispatch reads it from the first row.
     */
    public static final String[] PROJECTION = { MediaStore.Images.Media.DATA };

    // 0 resolves a file path from a content Uri; any other value serves a byte array.
    public final int kind;
    /**
     * Their types depend on kind: Context and Uri for mode 0, byte[] and ByteArrayConverter
     * otherwise; the casts in dispatch throw ClassCastException if these do not match.
     */
    public final Object data, storeData;

    public MediaDataFetcher(int kind, Object data, Object storeData) {
        this.kind = kind;
        this.data = data;
        this.storeData = storeData;
    }

    private final void cancelFilePathFetch() {}

    private final void cleanupFilePathFetch() {}

    private final void cancelByteArrayFetch() {}

    private final void cleanupByteArrayFetch() {}

    @Override
    public final void cancel() {
        int kind = this.kind;
    }

    @Override
   public final Class getTargetClass() {
        switch (kind) {
            case 0:
                return File.class;
            case 1:
            default:
                // Must agree with dispatch: a converter kind of 3 yields a ByteBuffer, any other
                // kind an InputStream.
                return ((ByteArrayConverter) storeData).kind == 3 ? ByteBuffer.class : InputStream.class;
        }
    }

    @Override
   public final DataSource getConfig() {
        switch (kind) {
            case 0:
                return DataSource.LOCAL;
            case 1:
            default:
                return DataSource.LOCAL;
        }
    }

    @Override
    public final void cleanup() {
        int kind = this.kind;
    }

    @Override
    public final void dispatch(final LoadRequest model, final LoadCallback callback) {
        switch (kind) {
            case 0:
                // A null selection and sort order return every row the Uri resolves to, but only
                // the first row is read.
                Cursor cursor = ((Context) data).getContentResolver().query((Uri) storeData, PROJECTION, null, /* selectionArgs= */ null, null);
                String path = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            path = cursor.getString(columnIndex);
                        }
                    } finally {
                        // Closing in finally releases the cursor even when the column lookup
                        // throws.
                        cursor.close();
                    }
                }
                // A null cursor, an empty result and a null or empty column value all end here,
                // each reported as a failure instead of a File.
                if (TextUtils.isEmpty(path)) {
                    callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + storeData));
                    return;
                }
                callback.onDataReady(new File(path));
                break;
            case 1:
            default:

                byte[] data = (byte[]) this.data;
                // Both wrappers share the array without copying it, so later writes to it show
                // through the delivered buffer or stream.
                callback.onDataReady(((ByteArrayConverter) storeData).kind == 3
                        ? ByteBuffer.wrap(data) : new ByteArrayInputStream(data));
        }
    }

}
