/*
 * Marker interface adding no members to Func.
 */
package unnamed;

public interface TrackableSubscriber
    extends Func {
}
