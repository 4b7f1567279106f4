/*
 * Final subclass of ComponentBase that declares no members of its own.
 */
package unnamed;

public final class CompatWrapper extends ComponentBase {
}
