/*
 * A fragment subclass that adds no members to its base class.
 */
package unnamed;

public final class SimpleFragment extends androidx.fragment.app.while_ {
}
