/*
 * Implements PlainChallenge and declares no members of its own.
 */
package unnamed;

public final class EmptyImplementation implements PlainChallenge {
}
