/*
 * Holds typed references to the dialog_note_detail layout: a RelativeLayout root with two
 * TextViews, tvNote and txtClose. inflate builds the tree and passes its root to bind. bind finds
 * both children by ID and then calls the private constructor, or throws if either is missing.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNoteDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvNote;

  public final TextView txtClose;

  private DialogNoteDetailBinding(RelativeLayout rootView, TextView tvNote,
      TextView txtClose) {
    this.rootView = rootView;
    this.tvNote = tvNote;
    this.txtClose = txtClose;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogNoteDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNoteDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. The optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNoteDetailBinding bind(View rootView) {
    int id;
    // Both lookups set id first, so after a break it names tvNote if that lookup failed, or
    // txtClose if only the second one did.
    missingId: {
      id = R.id.tvNote;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      return new DialogNoteDetailBinding((RelativeLayout) rootView, tvNote, txtClose);
    }
    // The int ID is converted to its resource name for the message; if tvNote is absent, the text
    // ends with id/tvNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
