/*
 * Static helpers copy, join and convert collections. Each helper checks its receiver for null with
 * Intrinsics first. toList and toSet pick a representation by size: the shared empty instance for
 * zero elements, a singleton for one, and a fresh mutable collection otherwise. Iterable inputs
 * that are not Collections are walked element by element, since their size is unknown up front.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class CollectionsKt extends CollectionsKtBase {
    public static void addAll(ArrayList arrayList, Iterable iterable) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        // A Collection is copied in one bulk addAll call; any other Iterable falls through to the
        // per-element loop.
        if (iterable instanceof Collection) {
            arrayList.addAll((Collection) iterable);
            return;
        }
        for (Object obj : iterable) {
            arrayList.add(obj);
        }
    }

    /**
     * Writes charSequence2 first, then the elements with charSequence between them, then
     * charSequence3. For elements [a, b] with separator ", ", prefix "[" and postfix "]", the
     * output is "[a, b]". Each element is rendered through RequestUtils.appendElement with the
     * transformer.
     */
    public static final void joinTo(Collection collection, StringBuilder sb, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4, Transformer transformer) {
        sb.append(charSequence2);
        int i = 0;
        for (Object obj : collection) {
            int i2 = i + 1;
            // The counter is already incremented here, so the separator goes before every element
            // except the first.
            if (i2 > 1) {
                sb.append(charSequence);
            }
            RequestUtils.appendElement(sb, obj, transformer);
            i = i2;
        }
        sb.append(charSequence3);
    }

    public static final void addAllTo(Iterable iterable, AbstractCollection abstractCollection) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        for (Object obj : iterable) {
            abstractCollection.add(obj);
        }
    }

    public static List toList(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        boolean z = iterable instanceof Collection;
        EmptyList emptyList = EmptyList.INSTANCE;
        if (z) {
            Collection collection = (Collection) iterable;
            int size = collection.size();
            if (size == 0) {
                return emptyList;
            }
            if (size != 1) {
                return new ArrayList(collection);
            }
            // For a List the single element is read by index; otherwise it comes from the
            // iterator.
            return Preconditions2.singletonList(iterable instanceof List ? ((List) iterable).get(0) : collection.iterator().next());
        }
        // Only Iterables that are not Collections reach this point, so the list always starts
        // empty and is filled by addAllTo.
        ArrayList arrayList = z ? new ArrayList((Collection) iterable) : new ArrayList();
        addAllTo(iterable, arrayList);
        int size2 = arrayList.size();
        if (size2 == 0) {
            return emptyList;
        }
        if (size2 != 1) {
            return arrayList;
        }
        return Preconditions2.singletonList(arrayList.get(0));
    }

    /**
     * Duplicates collapse, and the LinkedHashSet keeps first-insertion order. For example [x, y,
     * x] becomes {x, y}. The set is presized with MapsKt.mapCapacity for the list's size.
     */
    public static Set toSet(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        int size = arrayList.size();
        EmptySet emptySet = EmptySet.INSTANCE;
        if (size == 0) {
            return emptySet;
        }
        if (size != 1) {
            LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(arrayList.size()));
            addAllTo(arrayList, linkedHashSet);
            return linkedHashSet;
        }
        Set singleton = Collections.singleton(arrayList.get(0));
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(...)");
        return singleton;
    }
}
