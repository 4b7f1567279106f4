/*
 * Groups mutable state for one owner: a static thread-local slot, a release flag, pending entries
 * and a dispatcher built around this instance.
 */
package unnamed;

import java.util.ArrayList;

public final class RequestState {
    public static final ThreadLocal threadLocalState = new ThreadLocal();
    public Visitor callback;
    public boolean released;
    public final CompactArrayMap registry = new CompactArrayMap();
    public final ArrayList pending = new ArrayList();
    public final BitmapDescriptorImpl dispatcher = new BitmapDescriptorImpl(8, this);
}
