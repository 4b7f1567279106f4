/*
 * Inflates the dialog_delete_favorite layout and keeps typed references to its LinearLayout root
 * and six children: two plain views, line1 and vLine, and four TextViews. The inflate overloads
 * create the tree and call bind; bind walks the IDs in declaration order, building the holder if
 * all are found. Otherwise bind throws a NullPointerException whose message carries the resource
 * name of the first missing view.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class DialogDeleteFavoriteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  public DialogDeleteFavoriteBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.line1 = line1;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Narrowed to LinearLayout, consistent with the root cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params but is not attached to during inflation. addView below
    // attaches only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_delete_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteFavoriteBinding bind(@NonNull View rootView) {
    // Carries the current lookup ID out of the labeled block when a break occurs.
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

      TextView tvTitle;
      id = R.id.tvTitle;
      // The cast raises ClassCastException if the view registered under tvTitle is not a TextView.
      tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      View vLine;
      // Looked up without a cast, so any View subtype with the v_line ID passes.
      id = R.id.v_line;
      vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogDeleteFavoriteBinding((LinearLayout) rootView, line1, tvContent, tvLeft,
          tvRight, tvTitle, vLine);
    }
    // With six sequential checks, the message names the earliest absent ID; for example, if
    // tvTitle and v_line are both missing, tvTitle is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
