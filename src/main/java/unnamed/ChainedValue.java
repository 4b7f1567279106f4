/*
 * A JSON value holding an ordered list of child values. Equality and hash code depend only on the
 * list contents. It can be iterated directly, or read as an int when it holds exactly one element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChainedValue extends JsonValue
    implements Iterable
{

    public final ArrayList items = new ArrayList();

    public ChainedValue()
    {
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof ChainedValue) || !((ChainedValue)obj).items.equals(items))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int getAsInt()
    {
        ArrayList arraylist = items;
        // Only a single-element list converts; an empty list or one with two or more items throws
        // IllegalStateException instead of picking an element.
        if (arraylist.size() != 1)
        {
            throw new IllegalStateException();
        } else
        {
            return ((JsonValue)arraylist.get(0)).getAsInt();
        }
    }

    @Override
    public final int hashCode()
    {
        return items.hashCode();
    }

    @Override
    public final Iterator iterator()
    {
        return items.iterator();
    }
}
