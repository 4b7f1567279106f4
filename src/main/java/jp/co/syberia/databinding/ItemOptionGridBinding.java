/*
 * Binds the item_option_grid layout, whose root RelativeLayout is exposed both as rootView and as
 * rlLayout, together with the image imgOutOfStockOption and the text tvContent. The inflate
 * methods create the tree and delegate to bind. bind finds the two children by ID and throws,
 * naming the first one it could not find.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class ItemOptionGridBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOutOfStockOption;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvContent;

  public ItemOptionGridBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOutOfStockOption, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgOutOfStockOption = imgOutOfStockOption;
    this.rlLayout = rlLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation ensures bind receives the layout root; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_option_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_out_of_stock_option;
      ImageView imgOutOfStockOption = (ImageView) rootView.findViewById(id);
      if (imgOutOfStockOption == null) {
        break missingId;
      }

      // This step sets no id because it cannot miss: the root itself is used. Only a root that is
      // not a RelativeLayout fails here, with ClassCastException.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemOptionGridBinding((RelativeLayout) rootView, imgOutOfStockOption, rlLayout,
          tvContent);
    }
    // id is set right before each lookup, so this names whichever of img_out_of_stock_option or
    // tvContent came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
