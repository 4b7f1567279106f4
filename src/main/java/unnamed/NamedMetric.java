/*
 * Base for a named value whose subclasses supply computeValue; the constructor checks the name
 * with NullChecks, sets enabled to true and lastTimestamp to -1, and toString returns the name.
 */
package unnamed;

public abstract class NamedMetric {
    public TaskQueue2 owner;
    public final String name;
    public final boolean enabled;
    public long lastTimestamp;

    public abstract long computeValue();

    public NamedMetric(String name) {
        NullChecks.checkNotNullParameter(name, "name");
        this.name = name;
        this.enabled = true;
        this.lastTimestamp = -1L;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
