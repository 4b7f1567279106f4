/*
 * An immutable list backed by an array and a separate length. Only the first length slots count as
 * elements, so the array may be longer than the list.
 */
package unnamed;

public final class ImmutableObjectArray extends ImmutableList {
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectArray(int i, Object[] objArr) {
        super(0);
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // Copies exactly length elements to the start of the target and returns that count. The
        // target must hold at least length slots.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final Object get(int i) {
        // Indices are checked against length, not the array size, so slots past length stay
        // unreachable.
        Preconditions2.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // getClass throws NullPointerException if the stored slot is null.
        obj.getClass();
        return obj;
    }

    @Override
    public final int getOffset() {
        return this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int getFlags() {
        return 0;
    }
}
