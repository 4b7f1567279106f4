/*
 * Click listener that dispatches on its type code, forwarding target, argument and clicked view to
 * the order-history adapter's order click handler.
 */
package unnamed;

import android.view.View;

import jp.co.syberia.model.response.JsonOrderListData;
import jp.co.syberia.ui.adapter.OrderHistoryNewAdapter;

public final class ClickDispatcher2 implements View.OnClickListener {

	public final int type;
	public final Object target;
	public final Object argument;

	public ClickDispatcher2(int preview, Object target, Object index) {
		this.type = preview;
		this.target = target;
		this.argument = index;
	}

	@Override
	public final void onClick(View v) {
		// Only type 2 acts; other codes ignore the click, and wrongly typed target or argument
		// throws ClassCastException.
		switch (this.type) {
			case 2:
				OrderHistoryNewAdapter.bindOrderClick((OrderHistoryNewAdapter) this.target, (JsonOrderListData) this.argument, v);
				break;
		}
	}
}
