/*
 * Holds references to the two text views of the fake-send-order layout under a LinearLayout root.
 * inflate creates the layout and calls bind on its root. bind finds tv_fake and tv_no_fake by ID
 * and throws if either is absent, so both fields are always set on a returned instance.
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

public final class FakeSendOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFake;

  @NonNull
  public final TextView tvNoFake;

  public FakeSendOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFake,
      @NonNull TextView tvNoFake) {
    this.rootView = rootView;
    this.tvFake = tvFake;
    this.tvNoFake = tvNoFake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeSendOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_fake is checked before tv_no_fake, so if both are missing the error names tv_fake only.
      id = R.id.tv_fake;
      TextView tvFake = rootView.findViewById(id);
      if (tvFake == null) {
        break missingId;
      }

      id = R.id.tv_no_fake;
      TextView tvNoFake = rootView.findViewById(id);
      if (tvNoFake == null) {
        break missingId;
      }

      return new FakeSendOrderBinding((LinearLayout) rootView, tvFake, tvNoFake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FakeSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned binding's root has no parent yet, and the caller
    // decides where to place it.
    View root = inflater.inflate(R.layout.fake_send_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
