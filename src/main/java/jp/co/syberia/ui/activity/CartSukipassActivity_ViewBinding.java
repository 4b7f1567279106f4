/*
 * Connects two views under a source view to methods of the activity: the view looked up for
 * setPaymentBtn calls setPaymentBtn() and the one for tvPaymentInfo calls choosePayment(). Both
 * views are kept in fields so that unbind() can detach their listeners later.
 */
package jp.co.syberia.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.rj1;

public class CartSukipassActivity_ViewBinding implements Unbinder {
    private CartSukipassActivity target;

    private View view7f0a0283;

    private View view7f0a0312;

    public CartSukipassActivity_ViewBinding(CartSukipassActivity target) {
        // Uses the window's decor view as the source, so the lookups search the whole window
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public CartSukipassActivity_ViewBinding(final CartSukipassActivity target, View source) {
        this.target = target;

        View view;
        view = rj1.if__3(source, R.id.setPaymentBtn, "method 'setPaymentBtn'");
        view7f0a0283 = view;
        view.setOnClickListener(new butterknife.internal.do_() {
            @Override
            public void doClick(View p0) {
                target.setPaymentBtn();
            }
        });
        view = rj1.if__3(source, R.id.tvPaymentInfo, "method 'choosePayment'");
        view7f0a0312 = view;
        view.setOnClickListener(new butterknife.internal.do_() {
            @Override
            public void doClick(View p0) {
                target.choosePayment();
            }
        });
    }

    @Override
    public void unbind() {
        CartSukipassActivity target = this.target;
        // The null check makes unbind() single-use: a second call throws instead of reaching the
        // already-cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listeners drops their references to the activity.
        view7f0a0283.setOnClickListener(null);
        view7f0a0283 = null;
        view7f0a0312.setOnClickListener(null);
        view7f0a0312 = null;
    }
}
