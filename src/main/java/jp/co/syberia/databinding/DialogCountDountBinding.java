/*
 * Inflates the dialog_count_dount layout and keeps typed references to its LinearLayout root and
 * eight descendants. These are two plain divider views, a RelativeLayout button container and five
 * TextViews. The inflate overloads produce the tree and delegate to bind, which checks the IDs one
 * by one in declaration order. bind builds the holder only if all eight views are present, and
 * otherwise throws naming the first absent ID.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class DialogCountDountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout rlLayoutButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInCart;

  @NonNull
  public final TextView tvNaviagteNextScreen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View vLine;

  public DialogCountDountBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull RelativeLayout rlLayoutButton, @NonNull TextView tvContent,
      @NonNull TextView tvInCart, @NonNull TextView tvNaviagteNextScreen,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull View vLine) {
    this.rootView = rootView;
    this.line1 = line1;
    this.rlLayoutButton = rlLayoutButton;
    this.tvContent = tvContent;
    this.tvInCart = tvInCart;
    this.tvNaviagteNextScreen = tvNaviagteNextScreen;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.vLine = vLine;
  }

  /**
   * Overrides the View return type of ViewBinding with LinearLayout, matching the cast performed
   * in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountDountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountDountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here. Actual attachment depends on
    // attachToParent, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.dialog_count_dount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountDountBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up; after a break it identifies the one that
    // was not found.
    int id;
    missingId: {
      View line1;
      id = R.id.line1;
      line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      RelativeLayout rlLayoutButton;
      id = R.id.rl_layout_button;
      // The underscore resource name rl_layout_button maps to the camel-case field; the cast fails
      // with ClassCastException if that view is not a RelativeLayout.
      rlLayoutButton = (RelativeLayout) rootView.findViewById(id);
      if (rlLayoutButton == null) {
        break missingId;
      }

      TextView tvContent;
      id = R.id.tvContent;
      tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      TextView tvInCart;
      id = R.id.tv_in_cart;
      tvInCart = (TextView) rootView.findViewById(id);
      if (tvInCart == null) {
        break missingId;
      }

      TextView tvNaviagteNextScreen;
      // The field keeps the identifier spelling of the resource tv_naviagte_next_screen, so
      // renaming either one alone breaks the lookup or the field name.
      id = R.id.tv_naviagte_next_screen;
      tvNaviagteNextScreen = (TextView) rootView.findViewById(id);
      if (tvNaviagteNextScreen == null) {
        break missingId;
      }

      TextView tvTitle;
      id = R.id.tvTitle;
      tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      TextView tvTitle2;
      id = R.id.tvTitle2;
      tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // vLine, like line1, is looked up as a plain View, so any widget type with this ID satisfies
      // the check.
      View vLine;
      id = R.id.v_line;
      vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters; several arguments share the types
      // TextView and View, so a swapped pair would still compile.
      return new DialogCountDountBinding((LinearLayout) rootView, line1, rlLayoutButton, tvContent,
          tvInCart, tvNaviagteNextScreen, tvTitle, tvTitle2, vLine);
    }
    // Reached only through a break, and then id names the missing view. For example, if tv_in_cart
    // is absent, the later IDs are never checked and the message names tv_in_cart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
