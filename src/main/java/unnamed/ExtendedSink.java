package unnamed;

/**
 * Declares no members of its own beyond those of LifecycleObserver.
 */
public interface ExtendedSink extends LifecycleObserver {}
