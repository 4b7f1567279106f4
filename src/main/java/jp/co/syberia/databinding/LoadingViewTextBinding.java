/*
 * Inflates or binds the loading-with-text layout, a LinearLayout holding an ImageView, an
 * AVLoadingIndicatorView and a TextView, kept in final fields. The inflate overloads pass the root
 * to bind, which checks the three children in turn and calls the private constructor only when all
 * are present. Callers show getRoot and reach the loading image, the indicator and the wait text
 * through the fields.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wang.avi.AVLoadingIndicatorView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Generated class from folder: layout
 * Layout folder file name: loading_view_text
 */
public final class LoadingViewTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the two fields below it, this is read from a snake_case ID in bind: iv_loading_image,
   * loading_default and tv_wait.
   */
  @NonNull
  public final ImageView ivLoadingImage;

  @NonNull
  public final AVLoadingIndicatorView loadingDefault;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public static LoadingViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root for bind; attaching is
    // done through addView, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.loading_view_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LoadingViewTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoadingImage, @NonNull AVLoadingIndicatorView loadingDefault,
      @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.ivLoadingImage = ivLoadingImage;
    this.loadingDefault = loadingDefault;
    this.tvWait = tvWait;
  }

  @NonNull
  public static LoadingViewTextBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_loading_image, loading_default, tv_wait, with id updated before each,
    // so a break leaves id naming the first missing view and skips the rest.
    missingId: {
      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.loading_default;
      AVLoadingIndicatorView loadingDefault =
          (AVLoadingIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (loadingDefault == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if rootView is not a LinearLayout.
      return new LoadingViewTextBinding((LinearLayout) rootView, ivLoadingImage, loadingDefault,
          tvWait);
    }
    // The failing ID becomes its resource name so the NullPointerException identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
