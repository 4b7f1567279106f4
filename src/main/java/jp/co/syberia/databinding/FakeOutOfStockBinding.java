/*
 * Holds typed references to the fake_out_of_stock layout: a RelativeLayout root, an EditText, a
 * LinearLayout, a plain View and two TextViews. inflate builds the tree and hands its root to
 * bind. bind looks up the five children in a fixed order and constructs the binding only if all
 * are present. Otherwise it throws, naming the first missing ID, so a returned binding never holds
 * a null child field.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FakeOutOfStockBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText edtContent;

  public final LinearLayout layoutOK;

  public final View line1;

  public final TextView tvCancel;

  public final TextView tvRight;

  private FakeOutOfStockBinding(RelativeLayout rootView, EditText edtContent,
      LinearLayout layoutOK, View line1, TextView tvCancel,
      TextView tvRight) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.layoutOK = layoutOK;
    this.line1 = line1;
    this.tvCancel = tvCancel;
    this.tvRight = tvRight;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FakeOutOfStockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FakeOutOfStockBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; the optional addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.fake_out_of_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FakeOutOfStockBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view, checked in
    // the order edtContent, layoutOK, line1, tvCancel, tvRight.
    missingId: {
      id = R.id.edtContent;
      EditText edtContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.layoutOK;
      LinearLayout layoutOK = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOK == null) {
        break missingId;
      }

      id = R.id.line1;
      // No cast here: line1 is typed as View, so any view class carrying this ID is accepted, and
      // only its absence triggers the break.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // tvCancel and tvRight are both TextViews, so swapping them in this call would compile
      // silently. The root must be a RelativeLayout for the cast to succeed.
      return new FakeOutOfStockBinding((RelativeLayout) rootView, edtContent, layoutOK, line1,
          tvCancel, tvRight);
    }
    // Example: if line1 is missing, the first two lookups succeed, id holds R.id.line1, and the
    // message ends with id/line1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
