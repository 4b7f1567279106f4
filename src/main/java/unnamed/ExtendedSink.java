package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Declares no members of its own beyond those of LifecycleListener.
 */
public interface ExtendedSink extends LifecycleListener {}
