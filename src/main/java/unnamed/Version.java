/*
 * Fixed version constant compared by versionCode; current holds the only value the constructor
 * ever creates. compareTo subtracts the codes, and equals and hashCode agree with it.
 */
package unnamed;

public final class Version implements Comparable {

    public static final Version current = new Version();
    // packed as (major << 16) | (minor << 8) | patch
    public final int versionCode;

    public Version() {
        this.versionCode = 131584;
    }

    @Override
    public int compareTo(Object o) {
        Version other = (Version) o;
        // The argument is cast, so comparing with a non-Version throws ClassCastException.
        return this.versionCode - other.versionCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version version = obj instanceof Version ? (Version) obj : null;
        if (version == null) {
            return false;
        }
        return this.versionCode == version.versionCode;
    }

    @Override
    public int hashCode() {
        return this.versionCode;
    }

    @Override
    public String toString() {
        // A fixed literal, not derived from versionCode.
        return "2.2.0";
    }
}
