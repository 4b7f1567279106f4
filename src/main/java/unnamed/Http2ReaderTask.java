/*
 * Reads frames from a FrameReader, passing itself as the frame handler, until the stream ends,
 * then closes the owning connection with error codes recording how reading stopped.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads frames until the reader is exhausted, then closes the connection.
 */
public final class Http2ReaderTask implements Task3 {

    public final FramedConnection handler;
    public final FrameReader reader;

    public Http2ReaderTask(FramedConnection handler, FrameReader reader) {
        this.handler = handler;
        this.reader = reader;
    }

    @Override
    public final Object call() {
        // These INTERNAL_ERROR values survive only if an unchecked exception escapes; normal end
        // and IOException both overwrite them.
        ErrorCode connectionError = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamError = ErrorCode.INTERNAL_ERROR;
        IOException errorException = null;
        try {
            // The first frame is read in preface mode; false means no SETTINGS preface and becomes
            // a protocol error.
            if (!this.reader.nextFrame(true, this)) throw new IOException("Required SETTINGS preface not received");
            for (;;) {
                if (!this.reader.nextFrame(false, this)) {
                    connectionError = ErrorCode.NO_ERROR;
                    streamError = ErrorCode.CANCEL;
                    break;
                }
            }
        } catch (IOException e) {
            connectionError = ErrorCode.PROTOCOL_ERROR;
            streamError = ErrorCode.PROTOCOL_ERROR;
            errorException = e;
        } finally {
            // Runs on every exit, closing the connection before the reader, even when an exception
            // propagates.
            handler.closeInternal(connectionError, streamError, errorException);
            ConnectionUtils.closeQuietly(this.reader);
        }
        return UnitValue.INSTANCE;
    }

}
