/*
 * Binds the item_province_top layout, whose RelativeLayout root is also exposed as item, with one
 * child text view. inflate builds and optionally attaches the tree, then calls bind. bind looks up
 * only the name view by id and throws a NullPointerException if it is absent.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemProvinceTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to both fields rather than searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView name;

  private ItemProvinceTopBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.item = item;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProvinceTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvinceTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; addView below attaches when requested and
    // throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_province_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvinceTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the item view, and the lookup helper searches only descendants, so the
      // root is cast directly. This cast runs before any lookup, so a non-RelativeLayout root
      // fails with ClassCastException first.
      RelativeLayout item = (RelativeLayout) rootView;

      // Only this lookup can fail, so a thrown message always names this id.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemProvinceTopBinding((RelativeLayout) rootView, item, name);
    }
    // Converts the missing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
