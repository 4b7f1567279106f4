/*
 * Binds the item_home2 layout, whose root is a LinearLayout, to a holder exposing its single image
 * view imgHome. Both inflate methods build the view tree and pass it to bind, which looks up
 * imgHome and throws if it is absent.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class ItemHome2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgHome;

  public ItemHome2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgHome) {
    this.rootView = rootView;
    this.imgHome = imgHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added afterwards, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgHome;
      ImageView imgHome = (ImageView) rootView.findViewById(id);
      if (imgHome == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other type fails with
      // ClassCastException instead of the missing-view error.
      return new ItemHome2Binding((LinearLayout) rootView, imgHome);
    }
    // Reached only when the imgHome lookup returns null, so the message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
