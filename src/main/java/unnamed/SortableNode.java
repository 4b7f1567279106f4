/*
 * Holds a node's state, order and progress together with a growable, duplicate-free list of
 * SimplexRow listeners. updateProgress and dispatchReset notify each listener with a SolverContext
 * and then drop all registrations. Nodes sort by order, and reset returns a node to a blank
 * reusable state.
 */
package unnamed;

import java.util.Arrays;

public final class SortableNode implements Comparable {

    public int state;

    public int order = -1;
    public int index = -1;

    public int mode = 0;

    public boolean active = false;

    public float progress;
    public final float[] matrix = new float[9];
    public final float[] tempMatrix = new float[9];

    public boolean dirty;

    /**
     * Starts with room for 16 rows. Only the first listenerCount slots are live.
     */
    public SimplexRow[] listeners = new SimplexRow[16];
    public int listenerCount = 0;

    public int flags = 0;

    public SortableNode(int type) {
        this.state = type;
    }

    /**
     * The count is read once before the loop, so iteration covers exactly the rows registered on
     * entry. Afterwards the count drops to zero, but the array slots keep their references until
     * they are overwritten or reset runs.
     */
    public final void updateProgress(SolverContext cache, float value) {
        progress = value;
        active = true;
        int count = listenerCount;
        index = -1;
        for (int j = 0; j < count; j++) {
            listeners[j].updateRowFrom(cache, this, false);
        }
        listenerCount = 0;
    }

    public final void dispatchReset(SolverContext cache, SimplexRow pivotNext) {
        int count = listenerCount;
        for (int i = 0; i < count; i++) {
            listeners[i].updateFromRow(cache, pivotNext, false);
        }
        listenerCount = 0;
    }

    /**
     * Rows are matched by identity, so adding the same row twice does nothing. With 16 rows in 16
     * slots, the 17th add finds i = 16, copies the array into 32 slots and stores the row at index
     * 16.
     */
    public final void addListener(SimplexRow row) {
        int i;
        for (i = 0; i < listenerCount; i++) {
            if (listeners[i] == row) {
                return;
            }
        }
        if (i >= this.listeners.length) {
            this.listeners = (SimplexRow[]) Arrays.copyOf(this.listeners, this.listeners.length * 2);
        }
        listeners[i] = row;
        listenerCount = i + 1;
    }

    /**
     * Later entries shift left by one, which keeps the live slots contiguous and in insertion
     * order. A row that is not present leaves everything unchanged.
     */
    public final void removeListener(SimplexRow row) {
        int i;
        int count = listenerCount;
        for (int t = 0; t < count; t++) {
            if (listeners[t] == row) {
                for (i = t; i < count - 1; i++) {
                    listeners[i] = listeners[i + 1];
                }
                listenerCount--;
                return;
            }
        }
    }

    @Override
    public final int compareTo(Object other) {
        // Sorts ascending by order: orders 3 and 7 give -4, so the node with order 3 comes first.
        return this.order - ((SortableNode) other).order;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(order);
        return builder.toString();
    }

    /**
     * Only tempMatrix is zeroed here and matrix keeps its values. The listener slots are also
     * nulled, which updateProgress and dispatchReset do not do.
     */
    public final void reset() {
        this.state = 5;
        this.mode = 0;
        this.order = -1;
        this.index = -1;
        this.progress = 0.0F;
        this.active = false;
        int count = listenerCount;

        for (int i = 0; i < count; i++) {
            listeners[i] = null;
        }

        this.listenerCount = 0;
        this.flags = 0;
        this.dirty = false;
        Arrays.fill(this.tempMatrix, 0.0F);
    }
}
