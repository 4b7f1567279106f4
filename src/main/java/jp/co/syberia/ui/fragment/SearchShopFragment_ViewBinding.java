/*
 * Connects SearchShopFragment's view fields and click handlers to a layout. The constructor fills
 * four fields of the target from the source view and attaches click listeners to three views. It
 * keeps each of those views in a field so unbind can later detach the listener. The constructor
 * must run before unbind, and unbind may run only once.
 */
package jp.co.syberia.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.gh0;
import unnamed.hh0;

public class SearchShopFragment_ViewBinding implements Unbinder {
  public SearchShopFragment target;

  public View view7f0a0446;

  public View view7f0a0451;

  public View view7f0a017f;

  /**
   * txtAddress and txtShopName are each fetched once and used both as a field and as a click
   * target. img_search is only a click target, while edt_keyword and listSearchShop are only
   * fields.
   */
  public SearchShopFragment_ViewBinding(final SearchShopFragment target, View source) {
    this.target = target;

    View view;
    target.listSearchShop = hh0.for__3(source, R.id.listSearchShop, "field 'listSearchShop'", RecyclerView.class);
    view = hh0.if__3(source, R.id.txtAddress, "field 'txtAddress' and method 'chooseSearchByAddress'");
    target.txtAddress = hh0.do__5(view, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    view7f0a0446 = view;
    view.setOnClickListener(new gh0() {
      @Override
      public void doClick(View p0) {
        target.chooseSearchByAddress();
      }
    });
    view = hh0.if__3(source, R.id.txtShopName, "field 'txtShopName' and method 'chooseSearchByName'");
    target.txtShopName = hh0.do__5(view, R.id.txtShopName, "field 'txtShopName'", TextView.class);
    view7f0a0451 = view;
    view.setOnClickListener(new gh0() {
      @Override
      public void doClick(View p0) {
        target.chooseSearchByName();
      }
    });
    target.edtKeyword = hh0.for__3(source, R.id.edt_keyword, "field 'edtKeyword'", EditText.class);
    view = hh0.if__3(source, R.id.img_search, "method 'search'");
    view7f0a017f = view;
    view.setOnClickListener(new gh0() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    SearchShopFragment target = this.target;
    // target is cleared before any field is nulled, so a second call finds null here and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSearchShop = null;
    target.txtAddress = null;
    target.txtShopName = null;
    target.edtKeyword = null;

    // Removing the listeners drops the anonymous handlers that hold the fragment, so the kept
    // views no longer reach it.
    view7f0a0446.setOnClickListener(null);
    view7f0a0446 = null;
    view7f0a0451.setOnClickListener(null);
    view7f0a0451 = null;
    view7f0a017f.setOnClickListener(null);
    view7f0a017f = null;
  }
}
