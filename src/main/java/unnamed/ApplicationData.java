/*
 * Immutable value that holds an execution, an optional custom-attribute list, an optional
 * background flag and a UI orientation. It provides field-by-field equality, hashing and a
 * readable toString.
 */
package unnamed;

public final class ApplicationData extends ApplicationBase {
    public final Execution execution;
    public final UnmodifiableList customAttributes;
    public final Boolean background;
    public final int uiOrientation;

    public ApplicationData(Execution execution, UnmodifiableList customAttributes, Boolean background, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.background = background;
        this.uiOrientation = uiOrientation;
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        // The type check admits any ApplicationBase, but the fields are then read through an
        // ApplicationData cast. execution must be non-null, because both equals and hashCode
        // dereference it.
        if (o instanceof ApplicationBase) {
          ApplicationBase that = (ApplicationBase) o;
            return ((execution.equals(((ApplicationData) that).execution))
                    && (customAttributes == null
                        ? ((ApplicationData) that).customAttributes == null
                        : customAttributes.delegate.equals(((ApplicationData) that).customAttributes))
                    && (background == null
                            ? ((ApplicationData) that).background == null
                            : background.equals(((ApplicationData) that).background))
                            && uiOrientation == ((ApplicationData) that).uiOrientation);
        }
        return false;
    }

    @Override public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with nulls
        // contributing 0. Because every step multiplies first, swapping two field values changes
        // the result.
        int h = 1;
        h *= 1000003;
        h ^= execution.hashCode();
        h *= 1000003;
        // The hash of the list is taken from its delegate, not from the wrapper.
        h ^= (customAttributes == null ? 0 : customAttributes.delegate.hashCode());
        h *= 1000003;
        h ^= (background == null ? 0 : background.hashCode());
        h *= 1000003;
        h ^= uiOrientation;
        return h;
    }

    @Override public String toString() {
        return "Application{"
                + "execution=" + execution
                + ", customAttributes=" + customAttributes
                + ", background=" + background
                + ", uiOrientation=" + uiOrientation
                + "}";
    }
}
