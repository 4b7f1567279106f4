/*
 * Holds the single TextView of the favorite-management header layout together with its
 * LinearLayout root. bind, reached directly or through inflate, looks up tvHeader and throws with
 * the ID's resource name if it is absent, so a returned instance always has both views.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;

public final class HeaderFavoriteManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHeader;

  public HeaderFavoriteManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFavoriteManagementBinding bind(@NonNull View rootView) {
    // With only one child to find, the check is done inline rather than through a labelled block,
    // and R.id.tvHeader is used directly in the error message.
    TextView tvHeader = rootView.findViewById(R.id.tvHeader);
    if (tvHeader == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvHeader);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HeaderFavoriteManagementBinding((LinearLayout) rootView, tvHeader);
  }

  @NonNull
  public static HeaderFavoriteManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFavoriteManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_favorite_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
