/*
 * Binds the footer layout R.layout.plistview_footer to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up the content layout, hint text and progress bar by ID
 * and throws if any of them is absent. Callers then use the public final fields and the
 * LinearLayout returned by getRoot.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PlistviewFooterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout xlistviewFooterContent;

  public final TextView xlistviewFooterHintTextview;

  public final ProgressBar xlistviewFooterProgressbar;

  /**
   * Parentless form: the root gets no layout params from a parent and is never attached.
   */
  public static PlistviewFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlistviewFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root, which bind casts to
    // LinearLayout. Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.plistview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private PlistviewFooterBinding(LinearLayout rootView, RelativeLayout xlistviewFooterContent,
      TextView xlistviewFooterHintTextview, ProgressBar xlistviewFooterProgressbar) {
    this.rootView = rootView;
    this.xlistviewFooterContent = xlistviewFooterContent;
    this.xlistviewFooterHintTextview = xlistviewFooterHintTextview;
    this.xlistviewFooterProgressbar = xlistviewFooterProgressbar;
  }

  public static PlistviewFooterBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a null result leaves that view's ID in id when control
    // falls out of the nested ifs to the throw.
    missingId: {
      id = R.id.xlistview_footer_content;
      RelativeLayout xlistviewFooterContent = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewFooterContent != null) {
        id = R.id.xlistview_footer_hint_textview;
        TextView xlistviewFooterHintTextview = ViewBindings.findChildViewById(rootView, id);
        if (xlistviewFooterHintTextview != null) {
          id = R.id.xlistview_footer_progressbar;
          ProgressBar xlistviewFooterProgressbar = ViewBindings.findChildViewById(rootView, id);
          if (xlistviewFooterProgressbar != null) {
            // Reached only when all three lookups succeed; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new PlistviewFooterBinding((LinearLayout) rootView, xlistviewFooterContent,
                xlistviewFooterHintTextview, xlistviewFooterProgressbar);
          }
        }
      }
      // getResourceName turns the numeric ID into its package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
