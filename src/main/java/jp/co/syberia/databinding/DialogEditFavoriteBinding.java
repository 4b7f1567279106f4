/*
 * Inflates the dialog_edit_favorite layout and keeps typed references to its RelativeLayout root,
 * an EditText, a plain divider view and two TextViews. The inflate overloads produce the tree and
 * delegate to bind, which checks the four IDs in order, starting with edtContent. If all are
 * present, bind builds the holder; otherwise it throws naming the first absent view.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class DialogEditFavoriteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  public DialogEditFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtContent, @NonNull View line1, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.line1 = line1;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  /**
   * Returns the root typed as RelativeLayout, the same type bind casts to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached with only its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without an automatic attach. If attachToParent is true,
    // parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.dialog_edit_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditFavoriteBinding bind(@NonNull View rootView) {
    // Holds the last attempted ID; after a break it is the missing one.
    int id;
    missingId: {
      EditText edtContent;
      id = R.id.edtContent;
      // The cast throws ClassCastException if edtContent is not an EditText.
      edtContent = (EditText) rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      View line1;
      id = R.id.line1;
      line1 = rootView.findViewById(id);
      if (line1 == null) {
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

      // The root must be a RelativeLayout; a LinearLayout root here would throw
      // ClassCastException.
      return new DialogEditFavoriteBinding((RelativeLayout) rootView, edtContent, line1, tvLeft,
          tvRight);
    }
    // Because edtContent is checked first, a tree lacking every child reports edtContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
