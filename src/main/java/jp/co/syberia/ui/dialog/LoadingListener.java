package jp.co.syberia.ui.dialog;

/**
 * Paired callbacks marking when a loading phase begins and ends.
 */
public interface LoadingListener {

    /**
     * callback start loading
     */
    void onStartLoading();

    /**
     * callback stop loading
     */
    void onStopLoading();
}
