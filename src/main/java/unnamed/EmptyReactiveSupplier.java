/*
 * Supplier returning a fresh empty value chosen by type code: an empty Flowable, a new ArrayList,
 * an empty Maybe or an empty Observable.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class EmptyReactiveSupplier implements Supplier {

	public final int type;

	public EmptyReactiveSupplier(int type) {
		this.type = type;
	}

	@Override
	public final Object get() {
		switch (this.type) {
			case 0:
				return Flowable.empty();
			case 1:
				return new ArrayList<>();
			case 2:
				return Maybe.empty();
			// Any code outside 0 to 2, negatives included, gives an empty Observable.
			default:
				return Observable.empty();
		}
	}
}
