/*
 * Runnable that runs one of two deferred jobs, chosen by the constructor that built it. The first
 * job formats a warning or error entry from a Logger. It keeps one sampled message in shared
 * preferences, together with a running count. The second job handles the outcome of a network
 * upload. With a nonzero event id it hands the result to the host; otherwise it deletes the sent
 * queue rows on success, or records failure times and requeues them, and in every case clears the
 * uploading flag.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class DeferredTask implements Runnable {
    /**
     * 0 selects the logging job and 1 the upload job. run sends any value other than 0 to the
     * upload branch.
     */
    public final int mode;
    public final int code;
    /**
     * The object fields hold values of different types in each mode, and run casts them back.
     */
    public final Object error;
    public final Object bytes;
    public final String url;
    public final Object payload;
    public final Object source;

    /**
     * source must be a Logger, because run casts it. code must be 0 to 8, since it indexes a
     * nine-character string; any other value throws StringIndexOutOfBoundsException.
     */
    public DeferredTask(Logger source, int code, String url, Object payload, Object error, Object bytes) {
        this.mode = 0;
        this.source = source;
        this.code = code;
        this.url = url;
        this.payload = payload;
        this.error = error;
        this.bytes = bytes;
    }

    /**
     * payload is the EventLogger, which must not be null. source holds the response headers, error
     * the failure and bytes the response body.
     */
    public DeferredTask(String url, EventLogger payload, int code, IOException error, byte[] bytes, Map source) {
        this.mode = 1;
        NullChecks.checkNotNull(payload);
        this.payload = payload;
        this.code = code;
        this.error = error;
        this.bytes = bytes;
        this.url = url;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Logger logger = (Logger) this.source;
                ConfigRecord cr = ((AppMeasurementManager) logger.manager).configManager;
                // checkCreated runs before loaded is read, so a config store that was never
                // created is not used.
                AppMeasurementManager.checkCreated(cr);
                if (cr.loaded) {
                    // A zero log level means the process marker has not been computed for this
                    // logger yet. It is computed once, then reused.
                    if (logger.logLevel == '\0') {
                        ConfigProvider cfgStore = ((AppMeasurementManager) logger.manager).eventManager;
                        // Double-checked locking: the process lookup runs at most once per
                        // ConfigProvider, even with concurrent tasks.
                        if (cfgStore.mainProcess == null) {
                            synchronized (cfgStore) {
                                if (cfgStore.mainProcess == null) {
                                    ApplicationInfo mainAppInfo = ((AppMeasurementManager) cfgStore.manager).context.getApplicationInfo();
                                    String currentProcess = ProcessNames.getProcessName();
                                    if (mainAppInfo != null) {
                                        String processName = mainAppInfo.processName;
                                        // True only when the app's declared process name equals
                                        // the current process name. A null declared name gives
                                        // false.
                                        cfgStore.mainProcess = processName != null && processName.equals(currentProcess);
                                    }
                                    // Still null only when the application info was null. The code
                                    // then assumes the main process and logs a warning.
                                    if (cfgStore.mainProcess == null) {
                                        cfgStore.mainProcess = Boolean.TRUE;
                                        Logger configLogger = ((AppMeasurementManager) cfgStore.manager).appConfig;
                                        AppMeasurementManager.checkLogger(configLogger);
                                        configLogger.sink.warn("My process not in the list of running processes");
                                    }
                                }
                            }
                        }
                        // 'C' marks the main process, 'c' any other process
                        if (cfgStore.mainProcess) {
                            AppMeasurementManager s = (AppMeasurementManager) logger.manager;
                            // getClass throws NullPointerException if the manager is null, so a
                            // missing manager fails here.
                            s.getClass();
                            logger.logLevel = 'C';
                        } else {
                            AppMeasurementManager s = (AppMeasurementManager) logger.manager;
                            s.getClass();
                            logger.logLevel = (char) 99;
                        }
                    }
                    // A negative timestamp means the clock was not initialised. The clock is
                    // started, and the stored timestamp is replaced with a fixed value.
                    if (logger.lastTimestamp < 0L) {
                        ((AppMeasurementManager) logger.manager).eventManager.initClock();
                        logger.lastTimestamp = 39065L;
                    }
                    String msg = "01VDIWEA?";
                    char codeChar = msg.charAt(this.code);
                    char logLevel = logger.logLevel;
                    long time = logger.lastTimestamp;
                    String builtMsg = Logger.buildMessage(true, this.url, this.payload, this.error, this.bytes);
                    String bodyStr = String.valueOf(builtMsg);
                    // The entry is "2", then the code character, the process marker, the
                    // timestamp, a colon and the built message.
                    String message = new StringBuilder((bodyStr.length() + 24)).append("2").append(codeChar).append(logLevel).append(time).append(":").append(builtMsg).toString();
                    // Entries over 1024 characters are replaced by the url, cut to at most 1024
                    // characters.
                    if (message.length() > 1024) {
                        message = this.url.substring(0, Math.min(this.url.length(), 1024));
                    }
                    ConfigEntry entry = cr.entry;
                    if (entry != null) {
                        String valueKey = (String) entry.valueKey;
                        String countKey = (String) entry.countKey;
                        ConfigRecord keyStore = (ConfigRecord) entry.store;
                        keyStore.ensureInitialized();
                        // A zero time under timeKey means the sampling entry has no start time
                        // yet, so it is reset before use.
                        if (((ConfigRecord) entry.store).getPreferences().getLong((String) entry.timeKey, 0L) == 0L) {
                            entry.reset();
                        }
                        if (message == null) {
                            message = "";
                        }
                        long value = keyStore.getPreferences().getLong(countKey, 0L);
                        // With no stored count, the message is kept outright and the count starts
                        // at 1.
                        if (value <= 0L) {
                            SharedPreferences.Editor edit = keyStore.getPreferences().edit();
                            edit.putString(valueKey, message);
                            edit.putLong(countKey, 1L);
                            edit.apply();
                        } else {
                            PermissionHelper permissionChecker = ((AppMeasurementManager) keyStore.manager).permissionChecker;
                            AppMeasurementManager.checkCreated(permissionChecker);
                            long nextLong = permissionChecker.getSecureRandom().nextLong();
                            long count = value + 1L;
                            // Reservoir sampling. Masking the sign bit gives a value from 0 to
                            // Long.MAX_VALUE, which is compared against MAX/count. For example,
                            // with 3 earlier messages, count is 4 and the new message wins with a
                            // probability of about 1/4.
                            long limit = Long.MAX_VALUE / count;
                            SharedPreferences.Editor edit = keyStore.getPreferences().edit();
                            // keeps the new message with a probability of about 1/count
                            if ((0x7fffffffffffffffL & nextLong) < limit) {
                                edit.putString(valueKey, message);
                            }
                            // The count is written whether or not the message replaced the stored
                            // one.
                            edit.putLong(countKey, count);
                            edit.apply();
                        }
                    }
                } else {
                    // Priority 6 is Log.ERROR. Nothing is stored while the persisted config is not
                    // loaded.
                    Log.println(6, logger.getTag(), "Persisted config not initialized. Not logging error/warn");
                }
                return;
            }
            default: {
                EventLogger eventLogger = (EventLogger) this.payload;
                String url = this.url;
                int statusCode = this.code;
                Throwable exception = (Throwable) this.error;
                byte[] body = (byte[]) this.bytes;
                Map headers = (Map) this.source;
                // A nonzero event id means the host handles this upload itself.
                if (eventLogger.eventId != 0) {
                    AppMeasurementHost hostService = eventLogger.owner;
                    hostService.handleUploadResult(url, statusCode, exception, body, headers);
                } else {
                    AppMeasurementHost service = eventLogger.owner;
                    // Checks that the executor is available and prepares the service before the
                    // pending bundles are touched.
                    service.getExecutor().checkAvailable();
                    service.prepare();
                    try {
                        if (body == null) {
                            // Replaced with an empty array so that body.length in the success log
                            // cannot fail.
                            body = new byte[0];
                        }
                        // The pending bundle ids are taken and the field cleared, so no other
                        // upload result can act on the same list. A null list fails the check.
                        ArrayList ids = service.pendingBundles;
                        NullChecks.checkNotNull(ids);
                        service.pendingBundles = null;
                        // Only 200 or 204 without an exception count as success. Any other code,
                        // including other 2xx codes, takes the failure path.
                        if ((statusCode == 200 || statusCode == 204) && exception == null) {
                            try {
                                StoredLong successTime = service.stats.lastSuccessTime;
                                service.getClock().getClass();
                                successTime.setValue(System.currentTimeMillis());
                                // A success clears the stored failure time.
                                service.stats.lastFailureTime.setValue(0L);
                                service.scheduleUpload();
                                service.getLogger().logger.logWithCode("Successful upload. Got network response. code, size", statusCode, body.length);
                                UploadQueue queue = service.uploadQueue;
                                AppMeasurementHost.requireReady(queue);
                                queue.clearSent();
                                try {
                                    int size = ids.size();
                                    for (int i = 0; i < size; i++) {
                                        Long id = (Long) ids.get(i);
                                        try {
                                            UploadQueue rowQueue = service.uploadQueue;
                                            AppMeasurementHost.requireReady(rowQueue);
                                            long rowId = id;
                                            rowQueue.open();
                                            rowQueue.ensureOpen();
                                            SQLiteDatabase database = rowQueue.getDatabase();
                                            String[] args = new String[]{String.valueOf(rowId)};
                                            try {
                                                // Each row id must delete exactly one row. Any other
                                                // count is raised as an SQLiteException, so a
                                                // missing row is noticed.
                                                if (database.delete("queue", "rowid=?", args) != 1) {
                                                    throw new SQLiteException("Deleted fewer rows from queue than expected");
                                                }
                                            } catch (SQLiteException sqlException) {
                                                Logger configLogger = ((AppMeasurementManager) rowQueue.manager).appConfig;
                                                AppMeasurementManager.checkLogger(configLogger);
                                                configLogger.sink.error(sqlException, "Failed to delete a bundle in a queue table");
                                                throw sqlException;
                                            }
                                        } catch (SQLiteException sqlException) {
                                            // bundles of the current batch may be missing already
                                            ArrayList batch = service.currentBatch;
                                            // The error is swallowed only when the id belongs to
                                            // the current batch. Otherwise it escapes to the outer
                                            // database-error handler.
                                            if (batch == null || !batch.contains(id)) {
                                                throw sqlException;
                                            }
                                        }
                                    }
                                    UploadQueue doneQueue = service.uploadQueue;
                                    AppMeasurementHost.requireReady(doneQueue);
                                    doneQueue.beginTransaction();
                                } finally {
                                    UploadQueue openQueue = service.uploadQueue;
                                    AppMeasurementHost.requireReady(openQueue);
                                    // In the finally block, endTransaction runs even if a deletion
                                    // error escapes the loop.
                                    openQueue.endTransaction();
                                }
                                // The batch is cleared only after every row was deleted or
                                // tolerated.
                                service.currentBatch = null;
                                NetworkMonitor network = service.networkState;
                                AppMeasurementHost.requireReady(network);
                                // When online and ready, the next upload is scheduled. Otherwise
                                // the next upload time is set to -1 before rescheduling.
                                if (network.isConnected() && service.isReady()) {
                                    service.scheduleNextUpload();
                                } else {
                                    service.nextUploadTime = -1L;
                                    service.scheduleUpload();
                                }
                                // Zero marks uploads as no longer disabled after a clean deletion.
                                service.disabledUntil = 0L;
                            } catch (SQLiteException sqlException2) {
                                service.getLogger().sink.error(sqlException2, "Database error while trying to delete uploaded bundles");
                                service.getClock().getClass();
                                // A database error stamps disabledUntil with the current elapsed
                                // realtime and logs it.
                                service.disabledUntil = SystemClock.elapsedRealtime();
                                service.getLogger().logger.logTime(service.disabledUntil, "Disable upload, time");
                            }
                        } else {
                            service.getLogger().logger.logWithCode("Network upload failed. Will retry later. code, error", statusCode, exception);
                            StoredLong failureTime = service.stats.lastFailureTime;
                            service.getClock().getClass();
                            failureTime.setValue(System.currentTimeMillis());
                            // Codes 503 and 429 also record a backoff time, in addition to the
                            // failure time.
                            if (statusCode == 503 || statusCode == 429) {
                                StoredLong backoffTime = service.stats.backoffTime;
                                service.getClock().getClass();
                                backoffTime.setValue(System.currentTimeMillis());
                            }
                            UploadQueue queue = service.uploadQueue;
                            AppMeasurementHost.requireReady(queue);
                            // The unsent ids go back into the queue, so the next scheduled upload
                            // retries them.
                            queue.requeue(ids);
                            service.scheduleUpload();
                        }
                    } finally {
                        // Runs after success, failure or an exception, so the service is never
                        // left marked as uploading.
                        service.uploading = false;
                        service.finishUpload();
                    }
                }
                return;
            }
        }
    }
}
