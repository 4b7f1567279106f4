/*
 * Inflates the dialog_change_favorite layout and keeps typed references to its RelativeLayout root
 * and four child views, so callers reach them without repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind; bind can also be called on a tree the caller already
 * has. bind resolves each ID in a fixed order and either builds the holder or throws naming the
 * first view it could not find.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class DialogChangeFavoriteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  public DialogChangeFavoriteBinding(@NonNull RelativeLayout rootView, @NonNull View line1,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.line1 = line1;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  /**
   * Returns RelativeLayout instead of the plain View that ViewBinding declares, so callers get the
   * concrete layout type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params, and it is never attached
    // because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent create matching layout
    // params, while attachment is left to the explicit addView below. When attachToParent is true
    // the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_change_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeFavoriteBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the ID whose view was
    // missing.
    int id;
    missingId: {
      View line1;
      id = R.id.line1;
      line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      TextView tvContent;
      id = R.id.tvContent;
      tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      TextView tvLeft;
      id = R.id.tvLeft;
      tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      TextView tvRight;
      id = R.id.tvRight;
      tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, for example when bind is
      // given another layout's tree.
      return new DialogChangeFavoriteBinding((RelativeLayout) rootView, line1, tvContent, tvLeft,
          tvRight);
    }
    // Only the first gap in lookup order is reported: if both tvLeft and tvRight are absent, the
    // message names tvLeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
