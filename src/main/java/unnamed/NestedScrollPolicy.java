/*
 * Enum of three nested-scroll choices: ALLOW, PREVENT_WHEN_EMPTY and PREVENT.
 */
package unnamed;

public enum NestedScrollPolicy {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT;

    NestedScrollPolicy() {
    }
}
