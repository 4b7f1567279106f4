/*
 * Binds a layout holding a nested title section, a web view, a content container, a close image
 * and an overlay view, and exposes each as a typed, non-null field. Either inflate overload
 * creates the tree and then calls bind. bind looks up the five children in order, wraps the title
 * section in a LayoutTitleWebviewBinding, and passes them to the private constructor. Any missing
 * child causes a NullPointerException that names its resource ID.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRegisterPayPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTitleWebviewBinding lyTitle;

  @NonNull
  public final WebView mWeb;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * An ImageView despite the tv prefix, so only image-view methods apply to it.
   */
  @NonNull
  public final ImageView tvFinish;

  @NonNull
  public final View viewOverlay;

  private ActivityRegisterPayPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleWebviewBinding lyTitle, @NonNull WebView mWeb,
      @NonNull RelativeLayout rlContent, @NonNull ImageView tvFinish, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.lyTitle = lyTitle;
    this.mWeb = mWeb;
    this.rlContent = rlContent;
    this.tvFinish = tvFinish;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPayPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPayPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but attaching is deferred to the following step.
    View root = inflater.inflate(R.layout.activity_register_pay_pay, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPayPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup exits this block with id holding the failing ID, so the first absent view in
    // lookup order is the one reported.
    missingId: {
      id = R.id.ly_title;
      View lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }
      LayoutTitleWebviewBinding binding_lyTitle = LayoutTitleWebviewBinding.bind(lyTitle);

      id = R.id.mWeb;
      WebView mWeb = ViewBindings.findChildViewById(rootView, id);
      if (mWeb == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      ImageView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.viewOverlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new ActivityRegisterPayPayBinding((RelativeLayout) rootView, binding_lyTitle, mWeb,
          rlContent, tvFinish, viewOverlay);
    }
    // The resource name, in package:type/entry form, makes the error readable where the raw
    // integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
