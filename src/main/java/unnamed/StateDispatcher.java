package unnamed;

public final class StateDispatcher {

    public LifecycleState state;

    public DispatchCallback delegate;

    // Dispatches with the lower of the current and target state, then adopts the target state.
    public final void dispatch(Event2 event, EventArgs args) {
        LifecycleState newState = args.getState();
        LifecycleState state1 = this.state;
        // State must be set before the first dispatch, or this check fails.
        NullChecks.checkNotNull(state1, "state1");
        // While the delegate runs, state holds whichever of the two compares lower.
        this.state = newState.compareTo(state1) < 0 ? newState : state1;
        delegate.dispatch(event, args);
        this.state = newState;
    }
}
