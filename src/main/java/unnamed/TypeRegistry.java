/*
 * Keeps a list of type entries and answers lookups on it under the instance lock. findEntry
 * returns the provider of the first entry whose key is the given class or a supertype of it, or
 * null when no key matches. collectSubtypes returns supertypeFilter once when it is already a
 * supertype of subtypeFilter. Otherwise it returns supertypeFilter once for each entry that links
 * the two.
 */
package unnamed;

import java.util.ArrayList;

public final class TypeRegistry {
    public final ArrayList entries;

    /**
     * Every kind leads to the same empty list.
     */
    public TypeRegistry(int kind) {
        switch (kind) {
            case 1:
            default:
                this.entries = new ArrayList();
                break;
            case 2:
                this.entries = new ArrayList();
                break;
            case 3:
                this.entries = new ArrayList();
        }

    }

    public final synchronized IntResultProvider findEntry(Class toLookup) {
        ArrayList items = entries;
        int size = items.size();

        // The first match wins, so list order decides between overlapping keys.
        for (int i = 0; i < size; ++i) {
            Object candidate = items.get(i);
            RegistryEntry item = (RegistryEntry) candidate;
            Class type = item.key;
            if (type.isAssignableFrom(toLookup)) {
                return item.provider;
            }
        }

        return null;
    }

    public final synchronized ArrayList collectSubtypes(Class subtypeFilter, Class supertypeFilter) {
        ArrayList items = new ArrayList();
        if (supertypeFilter.isAssignableFrom(subtypeFilter)) {
            items.add(supertypeFilter);
            return items;
        }

        ArrayList candidates = this.entries;
        int size = candidates.size();

        for (int i = 0; i < size; ++i) {
            Object candidate = candidates.get(i);
            TypeBinding item = (TypeBinding) candidate;
            // Suppose subtypeFilter is Integer, supertypeFilter is CharSequence, and an entry maps
            // Number to String. Number accepts Integer and CharSequence accepts String, so
            // CharSequence is added.
            if (item.keyClass.isAssignableFrom(subtypeFilter) && supertypeFilter.isAssignableFrom(item.valueClass)) {
                items.add(supertypeFilter);
            }
        }

        return items;
    }
}
