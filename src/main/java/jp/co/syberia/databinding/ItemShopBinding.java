/*
 * Binds the item_shop layout, exposing an image, three containers and text views for shop name,
 * address, distance, opening, service, detail and a disabled notice, all under a CardView root.
 * The inflate overloads build the tree, attach it to a parent if asked, and forward it to bind.
 * bind resolves eleven children by id in a fixed order. It returns only when every one is present,
 * and otherwise throws a NullPointerException naming the first missing id. Instances keep only
 * final references set in the private constructor.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemShopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the inflated root to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Found by id below the root, unlike bindings where a container is the root itself, so the
   * layout must give this inner ConstraintLayout the layoutContainer id.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutService;

  /**
   * Several fields are AppCompatTextView while txtDisable and txtShopName are plain TextView; the
   * layout's view classes must match these types or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView txtDetail;

  @NonNull
  public final TextView txtDisable;

  @NonNull
  public final AppCompatTextView txtOpening;

  @NonNull
  public final AppCompatTextView txtService;

  @NonNull
  public final AppCompatTextView txtShopAddress;

  @NonNull
  public final AppCompatTextView txtShopDistance;

  @NonNull
  public final TextView txtShopName;

  private ItemShopBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutService, @NonNull AppCompatTextView txtDetail,
      @NonNull TextView txtDisable, @NonNull AppCompatTextView txtOpening,
      @NonNull AppCompatTextView txtService, @NonNull AppCompatTextView txtShopAddress,
      @NonNull AppCompatTextView txtShopDistance, @NonNull TextView txtShopName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.layoutService = layoutService;
    this.txtDetail = txtDetail;
    this.txtDisable = txtDisable;
    this.txtOpening = txtOpening;
    this.txtService = txtService;
    this.txtShopAddress = txtShopAddress;
    this.txtShopDistance = txtShopDistance;
    this.txtShopName = txtShopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only to build layout params and never attaches, so the conditional
    // addView below is the sole attachment. Requesting attachment with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; a null result breaks out of the block with id still naming
    // that view. If imageView and txtShopName were both absent, imageView is reported because it
    // is checked first.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      // The generic lookup casts at this assignment, so a view of another class under
      // layoutContainer raises ClassCastException instead of the missing-view error.
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutService;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      AppCompatTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtDisable;
      TextView txtDisable = ViewBindings.findChildViewById(rootView, id);
      if (txtDisable == null) {
        break missingId;
      }

      id = R.id.txtOpening;
      AppCompatTextView txtOpening = ViewBindings.findChildViewById(rootView, id);
      if (txtOpening == null) {
        break missingId;
      }

      id = R.id.txtService;
      AppCompatTextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txtShopAddress;
      AppCompatTextView txtShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtShopAddress == null) {
        break missingId;
      }

      id = R.id.txtShopDistance;
      AppCompatTextView txtShopDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtShopDistance == null) {
        break missingId;
      }

      id = R.id.txtShopName;
      TextView txtShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtShopName == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeeded. The root cast fails with ClassCastException
      // if the top view is not a CardView.
      return new ItemShopBinding((CardView) rootView, imageView, layoutContainer, layoutContent,
          layoutService, txtDetail, txtDisable, txtOpening, txtService, txtShopAddress,
          txtShopDistance, txtShopName);
    }
    // getResourceName yields the id's full "package:type/entry" name so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
