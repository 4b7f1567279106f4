/*
 * Wraps the layout_overlay_notification view tree, whose root is a LinearLayout, in an object
 * holding four TextViews. inflate builds the tree and bind looks each TextView up by ID in a fixed
 * order, throwing on the first one absent. Field access goes through the returned binding.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutOverlayNotificationBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView tvAppName;

  public final TextView tvContent;

  public final TextView tvTime;

  public final TextView tvTitle;

  public LayoutOverlayNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppName, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAppName = tvAppName;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverlayNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here instead of by the inflater, so the value passed to bind is
    // the layout root and not the parent. When it is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_overlay_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverlayNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order app name, content, time, title, and each stores its ID in id first.
    // If tvTime is missing, the exception message carries the resource name of R.id.tvTime.
    missingId: {
      id = R.id.tvAppName;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutOverlayNotificationBinding((LinearLayout) rootView, tvAppName, tvContent,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
