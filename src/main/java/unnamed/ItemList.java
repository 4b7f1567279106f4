/*
 * Iterable that pairs a mutable list of raw items with an activity. Iteration walks the public
 * items list directly, so changes made through that field appear in later iterations.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList implements Iterable {
    public final ArrayList items;
    public final AppCompatActivity activity;

    public ItemList(AppCompatActivity appCompatActivity) {
        items = new ArrayList();
        this.activity = appCompatActivity;
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}
