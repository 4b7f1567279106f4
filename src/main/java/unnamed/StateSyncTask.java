/*
 * Runnable that updates a ScreenViewTracker's screen fields. Mode 0 copies the fallback screen
 * into the last tracked screen; any other mode clears the fallback screen.
 */
package unnamed;

public final class StateSyncTask implements Runnable {
    public final int mode;
    public final ScreenViewTracker owner;

    public StateSyncTask(ScreenViewTracker screenTracker, int mode) {
        this.mode = mode;
        this.owner = screenTracker;
    }

    @Override
    public final void run() {
        int selected = this.mode;
        switch (selected) {
            case 0: {
                this.owner.lastTrackedScreen = this.owner.fallbackScreen;
                return;
            }
        }

        // Reached only when mode is not 0.
        this.owner.fallbackScreen = null;
    }
}
