/*
 * Binds the header layout R.layout.plistview_header to six typed view fields. inflate builds the
 * tree without attaching it and hands the root to bind. bind resolves the arrow, content, hint
 * text, progress bar, text group and time views by ID, in that order. The first lookup that
 * returns null stops the chain and raises NullPointerException naming that ID, so a binding object
 * exists only with every field non-null.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PlistviewHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView xlistviewHeaderArrow;

  public final RelativeLayout xlistviewHeaderContent;

  public final TextView xlistviewHeaderHintTextview;

  public final ProgressBar xlistviewHeaderProgressbar;

  public final LinearLayout xlistviewHeaderText;

  public final TextView xlistviewHeaderTime;

  /**
   * Convenience form with no parent: the root is neither given parent layout params nor attached.
   */
  public static PlistviewHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlistviewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind expects.
    // The parent, when given, supplies layout params and must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.plistview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private PlistviewHeaderBinding(LinearLayout rootView, ImageView xlistviewHeaderArrow,
      RelativeLayout xlistviewHeaderContent, TextView xlistviewHeaderHintTextview,
      ProgressBar xlistviewHeaderProgressbar, LinearLayout xlistviewHeaderText,
      TextView xlistviewHeaderTime) {
    this.rootView = rootView;
    this.xlistviewHeaderArrow = xlistviewHeaderArrow;
    this.xlistviewHeaderContent = xlistviewHeaderContent;
    this.xlistviewHeaderHintTextview = xlistviewHeaderHintTextview;
    this.xlistviewHeaderProgressbar = xlistviewHeaderProgressbar;
    this.xlistviewHeaderText = xlistviewHeaderText;
    this.xlistviewHeaderTime = xlistviewHeaderTime;
  }

  public static PlistviewHeaderBinding bind(View rootView) {
    int id;
    // The label lets every failure end in one place. id always holds the ID of the lookup last
    // tried, so if xlistview_header_text is absent, control leaves the nested ifs with that ID and
    // the message names it.
    missingId: {
      id = R.id.xlistview_header_arrow;
      ImageView xlistviewHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderArrow != null) {
        id = R.id.xlistview_header_content;
        RelativeLayout xlistviewHeaderContent = ViewBindings.findChildViewById(rootView, id);
        if (xlistviewHeaderContent != null) {
          id = R.id.xlistview_header_hint_textview;
          TextView xlistviewHeaderHintTextview = ViewBindings.findChildViewById(rootView, id);
          if (xlistviewHeaderHintTextview != null) {
            id = R.id.xlistview_header_progressbar;
            ProgressBar xlistviewHeaderProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (xlistviewHeaderProgressbar != null) {
              id = R.id.xlistview_header_text;
              LinearLayout xlistviewHeaderText = ViewBindings.findChildViewById(rootView, id);
              if (xlistviewHeaderText != null) {
                id = R.id.xlistview_header_time;
                TextView xlistviewHeaderTime = ViewBindings.findChildViewById(rootView, id);
                if (xlistviewHeaderTime != null) {
                  // Only reached when all six lookups are non-null; casting rootView means bind
                  // also requires a LinearLayout root.
                  return new PlistviewHeaderBinding((LinearLayout) rootView, xlistviewHeaderArrow,
                      xlistviewHeaderContent, xlistviewHeaderHintTextview,
                      xlistviewHeaderProgressbar, xlistviewHeaderText, xlistviewHeaderTime);
                }
              }
            }
          }
        }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
