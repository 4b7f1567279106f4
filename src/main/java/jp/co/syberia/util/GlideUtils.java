/*
 * Loads an image from a URL into an ImageView with Glide, falling back to a caller-supplied
 * drawable resource. When the activity is gone nothing happens; when
 * AndroidUtil.isNetworkConnected reports false or the load fails, the default image is set
 * directly; otherwise Glide fetches uncached and shows its own placeholder while loading.
 */
package jp.co.syberia.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import jp.co.syberia.R;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideUtils {

    public static void loadImage(Activity activity, String url, ImageView imageView, int defaultImage) {
        // Glide.with on a destroyed activity throws, so the load is abandoned and the ImageView is
        // left untouched.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        // With no connection no request is started at all, so the default image appears at once
        // instead of the placeholder.
        if (!AndroidUtil.isNetworkConnected(activity)) {
            imageView.setImageDrawable(ContextCompat.getDrawable(activity, defaultImage));
            return;
        }
        RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(url);
        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                imageView.setImageDrawable(ContextCompat.getDrawable(activity, defaultImage));
                // Returning true marks the failure as handled, so Glide does not replace the
                // default image just set with its own error handling.
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide put the loaded drawable into the ImageView as usual.
                return false;
            }
        };
        // Replace any previously registered listeners with this one
        requestBuilder.listener(listener);
        // With both caches skipped, every call downloads the URL again; R.drawable.default_menu
        // shows during loading, while defaultImage only appears on failure or offline.
        requestBuilder
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.default_menu)
                .into(imageView);
    }
}
