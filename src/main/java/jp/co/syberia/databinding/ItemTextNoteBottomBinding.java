/*
 * Binds the note bottom item layout, a RelativeLayout root with one required TextView child, to
 * typed fields. The inflate overloads hand the inflated root to bind, which throws if the name
 * child is absent.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemTextNoteBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView name;

  private ItemTextNoteBottomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.item = item;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextNoteBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextNoteBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachToRoot, so the returned root is the inflated
    // layout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_text_note_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextNoteBottomBinding bind(@NonNull View rootView) {
    // item is not looked up by ID: it is the root view itself, so item and getRoot() return the
    // same object, and this cast fails if the root is not a RelativeLayout.
    RelativeLayout item = (RelativeLayout) rootView;

    // With only one required child the labeled block has a single exit, and id keeps R.id.name for
    // the error message.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemTextNoteBottomBinding((RelativeLayout) rootView, item, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
