/*
 * Binds the item_option_group layout, a ConstraintLayout row with a radio button, a name, a price,
 * an out-of-stock label, a trailing container and a bottom line view. inflate builds the view and
 * hands it to bind. bind looks up six children by id in order and throws NullPointerException
 * naming the first missing one. The root is stored twice, as rootView and as layoutItemOption.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOptionGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutEnd;

  /**
   * The same object as rootView and getRoot(), not a child view; bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout layoutItemOption;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView txtNameMenu;

  @NonNull
  public final TextView txtOptionPrice;

  @NonNull
  public final TextView txtOutOfStock;

  /**
   * Kept as a plain View, so bind does no cast for it and a view of any class with this id works.
   */
  @NonNull
  public final View viewLineBot;

  @NonNull
  public static ItemOptionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_option_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemOptionGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutEnd, @NonNull ConstraintLayout layoutItemOption,
      @NonNull RadioButton radioButton, @NonNull TextView txtNameMenu,
      @NonNull TextView txtOptionPrice, @NonNull TextView txtOutOfStock,
      @NonNull View viewLineBot) {
    this.rootView = rootView;
    this.layoutEnd = layoutEnd;
    this.layoutItemOption = layoutItemOption;
    this.radioButton = radioButton;
    this.txtNameMenu = txtNameMenu;
    this.txtOptionPrice = txtOptionPrice;
    this.txtOutOfStock = txtOutOfStock;
    this.viewLineBot = viewLineBot;
  }

  /**
   * rootView must be a ConstraintLayout; the cast for layoutItemOption runs right after layoutEnd
   * is found, so a wrong root type throws ClassCastException before the later lookups.
   */
  @NonNull
  public static ItemOptionGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutEnd;
      RelativeLayout layoutEnd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      // No lookup happens here, so id is not changed and a missing-view report never names this
      // field; findChildViewById searches only below the root and would not find the root itself.
      ConstraintLayout layoutItemOption = (ConstraintLayout) rootView;

      id = R.id.radioButton;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.txtNameMenu;
      TextView txtNameMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNameMenu == null) {
        break missingId;
      }

      id = R.id.txtOptionPrice;
      TextView txtOptionPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOptionPrice == null) {
        break missingId;
      }

      id = R.id.txtOutOfStock;
      TextView txtOutOfStock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOutOfStock == null) {
        break missingId;
      }

      id = R.id.viewLineBot;
      View viewLineBot = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBot == null) {
        break missingId;
      }

      return new ItemOptionGroupBinding((ConstraintLayout) rootView, layoutEnd, layoutItemOption,
          radioButton, txtNameMenu, txtOptionPrice, txtOutOfStock, viewLineBot);
    }
    // Example: if radioButton is present and txtNameMenu is missing, id is R.id.txtNameMenu, and
    // the views already found, such as layoutEnd, are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
