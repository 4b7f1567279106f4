/*
 * Keeps a weakly held set of lifecycle observers along with the current state, and broadcasts
 * start, stop and destroy to them. A newly added observer is told the current state at once, so an
 * observer added after a dispatch still learns it.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleRegistry implements LifecycleObserverRegistry {

    /**
     * Backed by a WeakHashMap, so an observer with no other strong reference can be garbage
     * collected and drop out without removeObserver.
     */
    public final Set<LifecycleObserver> observers = Collections.newSetFromMap(new WeakHashMap());
    public boolean destroyed;
    public boolean started;

    @Override
    public final void removeObserver(LifecycleObserver observer) {
        this.observers.remove(observer);
    }

    @Override
    public final void addObserver(LifecycleObserver observer) {
        this.observers.add(observer);
        // destroyed takes precedence over started and is never reset in this class, so every
        // observer added after dispatchDestroy gets onDestroy.
        if (this.destroyed) {
            observer.onDestroy();
        } else if (this.started) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    public final void dispatchDestroy() {
        this.destroyed = true;
        Iterator<LifecycleObserver> it = ApiUtils.filterNonNull(this.observers).iterator();
        while (it.hasNext()) {
            it.next().onDestroy();
        }
    }

    public final void dispatchStart() {
        this.started = true;
        Iterator<LifecycleObserver> it = ApiUtils.filterNonNull(this.observers).iterator();
        while (it.hasNext()) {
            it.next().onStart();
        }
    }

    public final void dispatchStop() {
        this.started = false;
        Iterator<LifecycleObserver> it = ApiUtils.filterNonNull(this.observers).iterator();
        while (it.hasNext()) {
            it.next().onStop();
        }
    }
}
