/*
 * Enumerates four sizing modes for a dimension; the constants carry no data.
 */
package unnamed;

public enum DimensionBehaviour {
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT;

    private DimensionBehaviour() {
    }
}
