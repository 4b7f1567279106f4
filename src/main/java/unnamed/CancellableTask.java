package unnamed;

/**
 * A task that loads data and can be cancelled.
 */
public interface CancellableTask {

	/** Returns the class of the loaded data. */
	public Class getTargetClass();

	/** Returns where the loaded data comes from. */
	public DataSource getConfig();

	/** Starts the load, reporting through the given callback. */
	public void dispatch(LoadRequest onOutstanding, LoadCallback removeFromOutstanding);

	public void execute();

	public void cancel();
}
