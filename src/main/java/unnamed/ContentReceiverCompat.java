/*
 * Bridges the platform's content-receiving View API to this code's wrapper types. It reads the
 * MIME types a view accepts, passes an unwrapped payload to the view and rewraps what comes back,
 * and installs listeners through an adapter.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ContentReceiverCompat {

    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentInfoWrapper performReceiveContent(View view, ContentInfoWrapper payload) {
        ContentInfo contentInfo = payload.wrapped.getContentInfo();
        Objects.requireNonNull(contentInfo);
        ContentInfo result = view.performReceiveContent(contentInfo);
        // A null result means the view consumed all of the content, so nothing is left to wrap.
        if (result == null) {
            return null;
        }
        // If the view returns the same ContentInfo, the caller's own wrapper is returned and its
        // identity is kept; otherwise the remaining content is wrapped anew.
        return result == contentInfo ? payload : new ContentInfoWrapper(new BitmapDescriptorImpl(result));
    }

    public static void setOnReceiveContentListener(View view, String[] mimeTypes, ContentReceiver listener) {
        // A null listener clears the view's listener instead of wrapping null in an adapter.
        if (listener == null) {
            view.setOnReceiveContentListener(mimeTypes, null);
            return;
        }
        view.setOnReceiveContentListener(mimeTypes, new ReceiveContentListenerAdapter(listener));
    }
}
