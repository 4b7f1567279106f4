/*
 * Holds typed references to the views of the fragment_order layout, whose root must be a
 * NestedScrollView. inflate builds the tree and delegates to bind. bind looks up three children by
 * id in order and throws, naming the first one missing. The root itself fills both rootView and
 * viewNest.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final TextView txtOverTime;

  @NonNull
  public final TextView txtTextNote;

  /**
   * Not found by id: bind casts the root into it, so it is the same object that getRoot returns.
   */
  @NonNull
  public final NestedScrollView viewNest;

  private FragmentOrderBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewMenu, @NonNull TextView txtOverTime,
      @NonNull TextView txtTextNote, @NonNull NestedScrollView viewNest) {
    this.rootView = rootView;
    this.recyclerViewMenu = recyclerViewMenu;
    this.txtOverTime = txtOverTime;
    this.txtTextNote = txtTextNote;
    this.viewNest = viewNest;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater; parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out with id still set to that view's
      // id.
      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      id = R.id.txtOverTime;
      TextView txtOverTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOverTime == null) {
        break missingId;
      }

      id = R.id.txtTextNote;
      TextView txtTextNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTextNote == null) {
        break missingId;
      }

      // Cast after the child lookups, so a missing child is reported before a wrong root class
      // would raise ClassCastException.
      NestedScrollView viewNest = (NestedScrollView) rootView;

      return new FragmentOrderBinding((NestedScrollView) rootView, recyclerViewMenu, txtOverTime,
          txtTextNote, viewNest);
    }
    // getResourceName turns the stored integer id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
