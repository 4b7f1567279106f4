/*
 * Consumer that hands each JsonOptionInfo to a JsonMenuOptionModel marking method: kind 0 uses
 * markOutOfStock, every other kind uses markOutOfStockOption.
 */
package unnamed;

import java.util.function.Consumer;

import jp.co.syberia.model.response.JsonMenuOptionModel;
import jp.co.syberia.model.response.JsonOptionInfo;

public final class OptionConsumer implements Consumer {

	public final int kind;

	public OptionConsumer(int index) {
		this.kind = index;
	}

	@Override
	public final void accept(Object option) {
		switch (this.kind) {
			case 0:
				JsonMenuOptionModel.markOutOfStock((JsonOptionInfo) option);
				break;
			default:
				JsonMenuOptionModel.markOutOfStockOption((JsonOptionInfo) option);
				break;
		}
	}
}
