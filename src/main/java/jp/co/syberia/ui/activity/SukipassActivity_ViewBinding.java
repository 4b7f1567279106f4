/*
 * Binds the Sukipass screen: thirteen view fields on the activity, three views of which also
 * respond to clicks. Fields come from ViewBindings.findRequiredView followed by castView. For
 * deleteBtn and tv_detail_suki, one lookup is both cast into the field and given a listener, while
 * btnCopy gets only a listener and no field. The three listening views are kept here so that
 * unbind can detach them after it nulls every field, and a second unbind throws.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.ClickListener;

import jp.co.syberia.R;

import unnamed.ViewBindings;

public class SukipassActivity_ViewBinding implements Unbinder {
  private SukipassActivity target;

  /**
   * Kept separately from target.deleteBtn, because unbind nulls that field before it removes the
   * listeners.
   */
  private View deleteBtnView;

  private View detailSukiView;

  /**
   * btnCopy has no activity field, so this is the only reference to it that the binding holds.
   */
  private View btnCopyView;

  public SukipassActivity_ViewBinding(SukipassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SukipassActivity_ViewBinding(final SukipassActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so that one lookup serves both.
    View view;
    target.tvCardNo = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.tvCardNo, "field 'tvCardNo'"), R.id.tvCardNo, "field 'tvCardNo'", TextView.class);
    view = ViewBindings.findRequiredView(source, R.id.deleteBtn, "field 'deleteBtn' and method 'deleteSukipass'");
    target.deleteBtn = ViewBindings.castView(view, R.id.deleteBtn, "field 'deleteBtn'", Button.class);
    deleteBtnView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteSukipass();
      }
    });
    target.contentLayout = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'"), R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.imgBackground = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.imgBackground, "field 'imgBackground'"), R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.imvCodeSukipass = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.imvCodeSukipass, "field 'imvCodeSukipass'"), R.id.imvCodeSukipass, "field 'imvCodeSukipass'", ImageView.class);
    target.llInfoSukipass = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.llInfoSukipass, "field 'llInfoSukipass'"), R.id.llInfoSukipass, "field 'llInfoSukipass'", LinearLayout.class);
    // llSuggestTapQR is cast to TextView despite its ll prefix.
    target.llSuggestTapQR = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.llSuggestTapQR, "field 'llSuggestTapQR'"), R.id.llSuggestTapQR, "field 'llSuggestTapQR'", TextView.class);
    // Ids with underscores, such as tv_timer_clock, ll_content_suki and tv_detail_suki, differ
    // from the camel-case field names they fill.
    target.tvTimerClock = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.tv_timer_clock, "field 'tvTimerClock'"), R.id.tv_timer_clock, "field 'tvTimerClock'", TextClock.class);
    target.llContentSuki = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.ll_content_suki, "field 'llContentSuki'"), R.id.ll_content_suki, "field 'llContentSuki'", LinearLayout.class);
    target.txtTitle = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The description names both the field and the method, because this one view is bound for
    // both.
    view = ViewBindings.findRequiredView(source, R.id.tv_detail_suki, "field 'txtDetailSuki' and method 'detailSukipass'");
    target.txtDetailSuki = ViewBindings.castView(view, R.id.tv_detail_suki, "field 'txtDetailSuki'", TextView.class);
    detailSukiView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailSukipass();
      }
    });
    target.txtAlertSukiDelete = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.txtAlertSukiDelete, "field 'txtAlertSukiDelete'"), R.id.txtAlertSukiDelete, "field 'txtAlertSukiDelete'", TextView.class);
    target.btnHandover = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.btnHandover, "field 'btnHandover'"), R.id.btnHandover, "field 'btnHandover'", Button.class);
    // Click target only: each click runs copyCardCode through ClickListener, and no activity field
    // is set.
    view = ViewBindings.findRequiredView(source, R.id.btnCopy, "method 'copyCardCode'");
    btnCopyView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyCardCode();
      }
    });
  }

  @Override
  public void unbind() {
    SukipassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardNo = null;
    target.deleteBtn = null;
    target.contentLayout = null;
    target.imgBackground = null;
    target.imvCodeSukipass = null;
    target.llInfoSukipass = null;
    target.llSuggestTapQR = null;
    target.tvTimerClock = null;
    target.llContentSuki = null;
    target.txtTitle = null;
    target.txtDetailSuki = null;
    target.txtAlertSukiDelete = null;
    // btnHandover is nulled here but never got a listener in this class, so nothing for it is
    // detached below.
    target.btnHandover = null;

    // Listeners are removed through the saved views, because the matching target fields were
    // already cleared above.
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    detailSukiView.setOnClickListener(null);
    detailSukiView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
  }
}
