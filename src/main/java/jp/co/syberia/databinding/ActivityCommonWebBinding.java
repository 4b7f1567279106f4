/*
 * Binds the views of the activity_common_web layout to typed final fields, so callers reach them
 * without their own findViewById calls. Both inflate methods build the view tree and pass its root
 * to bind. bind looks up six required children in a fixed order, wraps the ly_title child in a
 * LayoutTitleWebviewBinding, and calls the private constructor only when every lookup has
 * succeeded. If a child is missing, bind throws a NullPointerException naming that child's
 * resource, so each view reference an instance holds was checked non-null. The root is kept
 * private and read through getRoot.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommonWebBinding implements ViewBinding {
    /**
     * Not a View: this is the binding that bind builds from the view under ly_title, so the
     * included layout's children are reached through its fields.
     */
    @NonNull
    public final LayoutTitleWebviewBinding lyTitle;

    @NonNull
    public final WebView mWeb;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView tvFinish;

    @NonNull
    public final TextView txtTitleWebView;

    @NonNull
    public final View viewOverlay;

    private ActivityCommonWebBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutTitleWebviewBinding lyTitle, @NonNull WebView mWeb,
            @NonNull RelativeLayout rlContent, @NonNull ImageView tvFinish,
            @NonNull TextView txtTitleWebView, @NonNull View viewOverlay) {
        this.rootView = rootView;
        this.lyTitle = lyTitle;
        this.mWeb = mWeb;
        this.rlContent = rlContent;
        this.tvFinish = tvFinish;
        this.txtTitleWebView = txtTitleWebView;
        this.viewOverlay = viewOverlay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller must place getRoot() in a view tree itself,
        // for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root, which bind
        // needs, rather than parent; parent is still passed so layout params can be made for it.
        View root = inflater.inflate(R.layout.activity_common_web, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonWebBinding bind(@NonNull View rootView) {
        // On a missing view, id still holds the ID that was looked up last.
        int id;
        // A failed null check leaves this labeled block and falls through to the throw below; only
        // the innermost branch returns. Example: if ly_title and mWeb are found but rl_content is
        // not, id is R.id.rl_content and the message ends in id/rl_content.
        missingId: {
            id = R.id.ly_title;
            View lyTitle = ViewBindings.findChildViewById(rootView, id );
            if (lyTitle != null) {
                LayoutTitleWebviewBinding binding_lyTitle = LayoutTitleWebviewBinding.bind(lyTitle);
                id = R.id.mWeb;
                WebView mWeb = (WebView) ViewBindings.findChildViewById(rootView, id );
                if (mWeb != null) {
                    id = R.id.rl_content;
                    RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id );
                    if (rlContent != null) {
                        id = R.id.tvFinish;
                        ImageView tvFinish = (ImageView) ViewBindings.findChildViewById(rootView, id );
                        if (tvFinish != null) {
                            id = R.id.txtTitleWebView;
                            TextView txtTitleWebView = (TextView) ViewBindings.findChildViewById(rootView, id );
                            if (txtTitleWebView != null) {
                                id = R.id.viewOverlay;
                                View viewOverlay = ViewBindings.findChildViewById(rootView, id );
                                if (viewOverlay != null) {
                                    // The root is cast to RelativeLayout only here, so a root of
                                    // another class throws ClassCastException even after all six
                                    // children were found.
                                    return new ActivityCommonWebBinding((RelativeLayout) rootView,
                                        binding_lyTitle, mWeb, rlContent, tvFinish, txtTitleWebView,
                                        viewOverlay);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
