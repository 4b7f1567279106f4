package jp.co.syberia.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import jp.co.syberia.R;

import unnamed.CacheStrategy;
import unnamed.DataSource;
import unnamed.GlideException;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestListener;
import unnamed.GlideTarget;
import unnamed.ViewFinder;

public class GlideUtils {

    public static void loadImage(Activity activity, String url, ImageView imageView, int defaultImage) {
        // Returns without touching the view when the activity is missing, destroyed or finishing,
        // so no request is tied to a dead activity.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        // While offline, the default image is set directly and no request is started.
        if (!AndroidUtil.isNetworkConnected(activity)) {
            imageView.setImageDrawable(ViewFinder.getDrawable(activity, defaultImage));
            return;
        }
        GlideRequestBuilder<Drawable> requestBuilder = Glide.getRetriever(activity).get(activity).load(url);
        GlideRequestListener<Drawable> listener = new GlideRequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, GlideTarget<Drawable> target, boolean isFirstResource) {
                imageView.setImageDrawable(ViewFinder.getDrawable(activity, defaultImage));
                // Returning true marks the failure as handled, so the default image set here
                // stays.
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, GlideTarget<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        };
        // Replace any previously registered listeners with this one
        requestBuilder.requestListeners = null;
        requestBuilder.addListener(listener);
        // Both caches are off, so every call fetches the url again, with the placeholder shown
        // until it arrives.
        requestBuilder
                .diskCacheStrategy(CacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.default_menu)
                .into(imageView);
    }
}
