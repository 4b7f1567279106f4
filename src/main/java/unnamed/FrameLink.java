/*
 * Declares one accessor that returns another FrameLink, so links can form a chain.
 */
package unnamed;

public interface FrameLink {
    FrameLink getCallerFrame();
}
