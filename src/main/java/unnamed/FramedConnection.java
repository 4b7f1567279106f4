/*
 * Manages one multiplexed connection over a socket. Open streams live in a map guarded by the
 * connection's monitor, frames go out through a writer guarded by its own monitor, and counters
 * track flow control in both directions. A reader task wraps the frame reader, while stream resets
 * and window updates are queued as named tasks on the writer queue. writeData throttles outgoing
 * data against peerWindow, and updateWindowCounter acknowledges incoming bytes. closeInternal
 * tears down in order: go-away frame, streams, writer, socket, then the three queues.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TimeZone;

public final class FramedConnection implements Closeable {
    public final TaskRunner taskRunner;
    public final Listener listener;
    public final Settings2 localSettings;
    public final WindowCounter windowCounter;
    public final FrameWriter writer;
    public final Socket socket;
    public final Http2ReaderTask readLoop;
    public final String connectionName;
    public final TaskQueue2 writerQueue;
    public final TaskQueue2 pingQueue;
    public final TaskQueue2 pushQueue;
    public final ReaderConfig peerSettings;
    public final TypeTag errorStatus;
    public final LinkedHashSet pendingStreamIds;
    /**
     * Open streams keyed by Integer id; every access holds this object's monitor, and removeStream
     * wakes threads blocked in writeData.
     */
    public final LinkedHashMap streams;
    public int nextStreamId;
    public int lastGoodStreamId;
    public long pendingWindow;
    /**
     * The send window the peer allows. writeData never lets writeBytesTotal pass it.
     */
    public long peerWindow;
    public Settings2 remoteSettings;
    /**
     * Set under this monitor by sendGoAway; once true, later go-away calls return without writing.
     */
    public boolean shutdown;
    public long bytesRead;
    public long bytesLeft;
    public long readBytesAcknowledged;
    /**
     * Data bytes reserved for writing across all streams; raised before each frame goes to the
     * writer.
     */
    public long writeBytesTotal;
    /**
     * Shared defaults used as the peer's settings until they are replaced; only entries 4 and 5
     * are set.
     */
    public static final Settings2 defaultSettings;

    static {
        Settings2 settings = new Settings2();
        settings.set(4, 0xffff);
        settings.set(5, 0x4000);
        defaultSettings = settings;
    }

    /**
     * Every collaborator comes from the factory's provider fields by casting. A null name, socket,
     * sink or source throws a NullPointerException naming that parameter.
     */
    public FramedConnection(ServiceFactory2 factory) {
        peerSettings = (ReaderConfig) factory.executorProvider;
        streams = new LinkedHashMap();
        String name = (String) factory.configProvider;
        if (name == null) {
            Intrinsics.throwParameterIsNullNPE("connectionName");
            throw null;
        }
        connectionName = name;
        nextStreamId = 3;

        TaskRunner taskRunner = (TaskRunner) factory.contextProvider;
        this.taskRunner = taskRunner;
        writerQueue = taskRunner.newQueue();
        pingQueue = taskRunner.newQueue();
        pushQueue = taskRunner.newQueue();
        errorStatus = TypeTag.staticTag;
        listener = (Listener) factory.eventStoreProvider;

        // Only entry 4 is set locally; its window size decides when updateWindowCounter
        // acknowledges reads.
        Settings2 localSettings = new Settings2();
        localSettings.set(4, 0x0100_0000);
        this.localSettings = localSettings;

        Settings2 remoteSettings = defaultSettings;
        this.remoteSettings = remoteSettings;
        windowCounter = new WindowCounter(0);
        // Starts from the default settings' window size, since remoteSettings is still
        // defaultSettings here.
        peerWindow = remoteSettings.getWindowSize();
        Socket socket = (Socket) factory.uptimeClockProvider;
        if (socket == null) {
            Intrinsics.throwParameterIsNullNPE("socket");
            throw null;
        }
        this.socket = socket;
        // reading the companion makes sure the writer class is initialized
        Object writerCompanion = FrameWriter.Companion;
        BufferedSink writer = (BufferedSink) factory.schedulerProvider;
        if (writer == null) {
            Intrinsics.throwParameterIsNullNPE("sink");
            throw null;
        }
        this.writer = new FrameWriter(writer);
        // reading the companion makes sure the reader class is initialized
        Object readerCompanion = FrameReader.Companion;
        BufferedSource reader = (BufferedSource) factory.wallClockProvider;
        if (reader == null) {
            Intrinsics.throwParameterIsNullNPE("source");
            throw null;
        }
        readLoop = new Http2ReaderTask(this, new FrameReader(reader));
        pendingStreamIds = new LinkedHashSet();
    }

    /**
     * Returns null when no stream had that id. notifyAll wakes writers waiting in writeData, so
     * they recheck the map and fail with "stream closed".
     */
    public final Stream2 removeStream(int streamId) {
        Stream2 stream = null;
        synchronized (this) {
            Object object = streams.remove(Integer.valueOf(streamId));
            notifyAll();
            stream = (Stream2) object;
        }
        return stream;
    }

    /**
     * Locks are taken writer first, then this, which must match any other path that holds both.
     * The shutdown flag makes only the first call write a frame. lastGoodStreamId is read under
     * the inner lock, and the frame is written after that lock is released.
     */
    public final void sendGoAway(ErrorCode statusCode) throws IOException {
        synchronized (this.writer) {
            int lastGood;
            synchronized (this) {
                if (shutdown) {
                    return;
                }
                shutdown = true;
                lastGood = this.lastGoodStreamId;
            }

            writer.goAway(lastGood, statusCode, ConnectionUtils.EMPTY_BYTES);
        }
    }

    /**
     * Worked case: the local window is 0x1000000, so half is 8388608. Once that many read bytes
     * are unacknowledged, an update for that amount is scheduled for stream 0, which stands for
     * the whole connection. The amount is then passed back into advanceWindow.
     */
    public final void updateWindowCounter(long readBytes) {
        synchronized (this) {
            WindowCounter.advanceWindow(windowCounter, readBytes, 0L, 2);
            long unacknowledged = windowCounter.getUnacknowledged();
            if (unacknowledged >= this.localSettings.getWindowSize() / 2) {
                sendWindowUpdate(unacknowledged, 0);
                WindowCounter.advanceWindow(windowCounter, 0L, unacknowledged, 1);
            }

            Listener listener = this.listener;
            WindowCounter windowCounter = this.windowCounter;
            listener.getClass();
            Intrinsics.checkNotNullParameter(windowCounter, "windowCounter");
        }
    }

    @Override
    public final void close() {
        // The connection closes with NO_ERROR and each stream with CANCEL, with no cause.
        ErrorCode stream2Error = ErrorCode.CANCEL;
        closeInternal(ErrorCode.NO_ERROR, stream2Error, null);
    }

    public final void writeData(int streamId, boolean outFinished, Buffer2 s2Sink, long byteCount) {
        try {
            // A zero count still writes one empty data frame, so the outFinished flag can be sent
            // alone.
            if (byteCount == 0L) {
                writer.data(outFinished, streamId, s2Sink, 0);
                return;
            }
            while (byteCount > 0L) {
                int written;
                synchronized (this) {
                    try {
                        // Blocks while the window is used up; each wake-up rechecks the window,
                        // and the wait fails with "stream closed" once the stream has left the
                        // map. An interrupt restores the thread's flag and becomes an
                        // InterruptedIOException.
                        while (writeBytesTotal >= peerWindow) {
                            if (streams.containsKey(streamId)) {
                                wait();
                            } else {
                                throw new IOException("stream closed");
                            }
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        throw new InterruptedIOException();
                    }
                    long upperBound = byteCount;
                    long windowSize = peerWindow;
                    // Worked case: 50000 bytes left, peerWindow 65535, writeBytesTotal 0 and
                    // maxFrameSize 16384 give a first chunk of 16384. Four frames follow: 16384,
                    // 16384, 16384 and 848.
                    int writeCount = (int) Math.min(upperBound, windowSize - writeBytesTotal);
                    written = Math.min(writeCount, writer.maxFrameSize);

                    writeBytesTotal += written;
                }
                byteCount -= written;
                // The frame is written outside this monitor. outFinished is passed only on the
                // chunk that brings byteCount to zero.
                writer.data(outFinished && byteCount == 0L, streamId, s2Sink, written);
            }
        } catch (Throwable e) {
            // Checked exceptions, including IOException, propagate unwrapped.
            throw sneakyThrow(e);
        }
    }

    public final void closeInternal(
            ErrorCode connectionStatus, ErrorCode streamStatus, IOException cause
    ) {
        Stream2[] streamCopy;
        TimeZone localUtc = CollectionUtils.UTC;
        try {
            // A failed go-away write is ignored so teardown continues.
            sendGoAway(connectionStatus);
        } catch (IOException ignored) {
        }
        // Streams are copied and the map cleared under the lock, then closed after it is released.
        synchronized (this) {
            if (!streams.isEmpty()) {
                streamCopy = (Stream2[]) streams.values().toArray(new Stream2[0]);
                streams.clear();
            } else {
                streamCopy = null;
            }
        }
        if (streamCopy != null) {
            Stream2[] streams = streamCopy;
            int length = streams.length;

            int i = 0;
            while (i < length) {
                Stream2 stream = streams[i];
                try {
                    stream.close(streamStatus, cause);
                } catch (Exception e) {
                    // only I/O failures are ignored
                    if (!(e instanceof IOException)) {
                        // A non-I/O exception ends teardown here, leaving the remaining streams,
                        // the writer, the socket and the queues unclosed.
                        throw e;
                    }
                }
                i++;
            }
        }

        try {
            writer.close();
        } catch (Exception e) {
            // only I/O failures are ignored
            if (!(e instanceof IOException)) {
                throw e;
            }
        }
        try {
            socket.close();
        } catch (IOException ignored) {
        }

        // Queues are cleared only after the socket is closed.
        writerQueue.clear();
        pingQueue.clear();
        pushQueue.clear();
    }

    public final void sendRstStreamAsync(int streamId, ErrorCode errorCode) {
        // The task is named from connectionName, the stream id in brackets and "writeSynReset".
        TaskQueue2.schedule(writerQueue, this.connectionName + '[' + streamId + "] writeSynReset", new StreamResetTask(this, streamId, errorCode));
    }

    public final void flush() {
        writer.flush();
    }

    /**
     * Returns null when the id is not in the map.
     */
    public final Stream2 getStream(int id) {
        Stream2 stream = null;
        synchronized (this) {
            Stream2 object = (Stream2) streams.get(id);
            stream = object;
        }
        return stream;
    }

    public final void sendWindowUpdate(long increment, int streamId) {
        // A stream id of 0 is what updateWindowCounter passes for the connection-wide window.
        TaskQueue2.schedule(writerQueue, this.connectionName + '[' + streamId + "] windowUpdate", new WindowUpdateTask(this, streamId, increment));
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the original throwable propagates
        // unchanged and this method never returns normally.
        throw (T) thrown;
    }
}
