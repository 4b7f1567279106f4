/*
 * Adds no members to Converter, so implementing it means implementing Converter alone.
 */
package unnamed;

public interface MarkerInterface extends Converter {
}
