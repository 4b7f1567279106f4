/*
 * Wraps the views of the item_option_normal layout so callers reach its check box, three text
 * views, end container and bottom line through typed fields instead of repeated id lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up every required child by
 * id and throws a NullPointerException naming the first id it cannot find. All fields are final
 * and set once in the private constructor, so an instance holds no state beyond these references.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemOptionNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout layoutEnd;

  @NonNull
  public final ConstraintLayout layoutItemOption;

  @NonNull
  public final TextView txtNameMenu;

  @NonNull
  public final TextView txtOptionPrice;

  @NonNull
  public final TextView txtOutOfStock;

  @NonNull
  public final View viewLineBot;

  private ItemOptionNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull RelativeLayout layoutEnd,
      @NonNull ConstraintLayout layoutItemOption, @NonNull TextView txtNameMenu,
      @NonNull TextView txtOptionPrice, @NonNull TextView txtOutOfStock,
      @NonNull View viewLineBot) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.layoutEnd = layoutEnd;
    this.layoutItemOption = layoutItemOption;
    this.txtNameMenu = txtNameMenu;
    this.txtOptionPrice = txtOptionPrice;
    this.txtOutOfStock = txtOutOfStock;
    this.viewLineBot = viewLineBot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container from which to build the root's
    // layout params. Passing false means nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params; attaching is
    // left to the addView call below so the view is added at most once. If attachToParent is true
    // while parent is null, that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_option_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break, id holds the view that was
    // absent. The success path returns from inside the block, so the lines after it run only on
    // failure.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.layoutEnd;
      RelativeLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      // The root itself carries this view, and ViewBindings.findChildViewById only searches the
      // root's descendants, so the root is cast instead of looked up. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before the remaining lookups run.
      ConstraintLayout layoutItemOption = (ConstraintLayout) rootView;

      id = R.id.txtNameMenu;
      TextView txtNameMenu = ViewBindings.findChildViewById(rootView, id);
      if (txtNameMenu == null) {
        break missingId;
      }

      id = R.id.txtOptionPrice;
      TextView txtOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionPrice == null) {
        break missingId;
      }

      id = R.id.txtOutOfStock;
      TextView txtOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (txtOutOfStock == null) {
        break missingId;
      }

      id = R.id.viewLineBot;
      View viewLineBot = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBot == null) {
        break missingId;
      }

      return new ItemOptionNormalBinding((ConstraintLayout) rootView, checkbox, layoutEnd,
          layoutItemOption, txtNameMenu, txtOptionPrice, txtOutOfStock, viewLineBot);
    }
    // getResourceName turns the int id into its full "package:type/entry" name so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
