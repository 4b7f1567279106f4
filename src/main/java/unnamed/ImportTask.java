/*
 * Runnable that captures arguments for ScreenViewTracker.logScreenChange and replays them when
 * run, always adding null as the last argument.
 */
package unnamed;

public final class ImportTask implements Runnable {

	public final ScreenViewTracker owner;
	public final boolean forceFlag;
	public final long delayMillis;

	public final ConfigValue request;
	public final ConfigValue callback;

	public ImportTask(ScreenViewTracker owner, ConfigValue request, ConfigValue callback, long delayMillis, boolean forceFlag) {
		this.owner = owner;
		this.request = request;
		this.callback = callback;
		this.delayMillis = delayMillis;
		this.forceFlag = forceFlag;
	}

	@Override
	public final void run() {
		boolean forceFlag = this.forceFlag;
		// Each run repeats the same call with the values captured at construction.
		this.owner.logScreenChange(this.request, this.callback, this.delayMillis, forceFlag, null);
	}

}
