package unnamed;

import java.util.ArrayList;
import java.util.function.Consumer;

import jp.co.syberia.model.response.JsonOrderHistoryDetailMenu;

/**
 * Hands each received name to checkOutOfStockCode along with the fixed menu and name list.
 */
public final class OrderMenuNameConsumer implements Consumer {
    public final JsonOrderHistoryDetailMenu menu;
    public final ArrayList menuNames;

    public OrderMenuNameConsumer(ArrayList list, JsonOrderHistoryDetailMenu menu) {
        this.menu = menu;
        this.menuNames = list;
    }

    @Override
    public final void accept(Object o) {
        // Any input that is not a String throws ClassCastException.
        JsonOrderHistoryDetailMenu.checkOutOfStockCode(this.menu, this.menuNames, (String) o);
    }
}
