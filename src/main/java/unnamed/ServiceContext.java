/*
 * Context wrapper that holds a set of services passed in at construction. It also has a static
 * default TransitionSettings whose factory is NoTransitionFactory.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class ServiceContext extends ContextWrapper {
    public static final TransitionSettings defaultOptions;
    public final int flags;
    public final List listeners;
    public final SourceRef actions;
    public final ObjectPool repository;
    public final RequestBuilderConfig settings;
    public final EngineLogger logger;
    public final Sentinel scheduler;
    public final PoolFactory uiState;
    public PlayerState playerState;

    static {
        TransitionSettings defaults = new TransitionSettings();
        defaults.factory = NoTransitionFactory.INSTANCE;
        defaultOptions = defaults;
    }

    public ServiceContext(Context context, RequestBuilderConfig settings, ObjectPool repository, PoolFactory uiState, SourceRef actions, Sentinel scheduler, List listeners, EngineLogger logger) {
        // Wraps the argument's application context, not the argument itself, so an Activity passed
        // in is not held by the wrapper.
        super(context.getApplicationContext());
        this.settings = settings;
        this.repository = repository;
        this.uiState = uiState;
        this.actions = actions;
        this.listeners = listeners;
        this.scheduler = scheduler;
        this.logger = logger;
        // flags is fixed at 4 for every instance. playerState is not set here and stays null until
        // assigned from outside.
        this.flags = 4;
    }
}
