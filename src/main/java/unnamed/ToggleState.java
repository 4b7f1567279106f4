/*
 * Counts as enabled only when enabled is set together with active or forced.
 */
package unnamed;

public final class ToggleState {
    public boolean enabled;
    public boolean forced;
    public boolean active;

    public ToggleState() {}

    public final boolean isEffectivelyEnabled() {
        return (this.active || this.forced) && this.enabled;
    }
}
