/*
 * Binds the views of a layout made of a nested title section, a web view, a content container, a
 * close image, a title text and an overlay view. Either inflate overload creates the tree and
 * passes it to bind. bind finds each child in order, wraps the title section in a
 * LayoutTitleWebviewBinding, and builds the binding through the private constructor. If any child
 * is missing, bind throws a NullPointerException naming its resource ID instead of returning a
 * partial binding.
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

public final class ActivityRegisterDocomoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with ID ly_title; the ID uses underscores while the field name is camel
   * case.
   */
  @NonNull
  public final LayoutTitleWebviewBinding lyTitle;

  @NonNull
  public final WebView mWeb;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Typed ImageView even though its name starts with tv, so text-view calls are not available on
   * it.
   */
  @NonNull
  public final ImageView tvFinish;

  @NonNull
  public final TextView txtTitleWebView;

  /**
   * Plain View type, so any widget class under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewOverlay;

  private ActivityRegisterDocomoBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityRegisterDocomoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterDocomoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params that match it; adding it
    // is done below.
    View root = inflater.inflate(R.layout.activity_register_docomo, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterDocomoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks to the code after this block with id holding the ID that failed;
    // earlier lookups win, so with mWeb and viewOverlay both absent only mWeb is named.
    missingId: {
      id = R.id.ly_title;
      View lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it exists by the time the
      // constructor runs.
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

      id = R.id.txtTitleWebView;
      TextView txtTitleWebView = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleWebView == null) {
        break missingId;
      }

      id = R.id.viewOverlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; bind's argument must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new ActivityRegisterDocomoBinding((RelativeLayout) rootView, binding_lyTitle, mWeb,
          rlContent, tvFinish, txtTitleWebView, viewOverlay);
    }
    // Turns the numeric ID into a package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
