/*
 * Sends a stream reset for one stream id with the given error code through the connection's
 * writer. If that write throws IOException, the whole connection is closed with PROTOCOL_ERROR.
 */
package unnamed;

import java.io.IOException;

public final class StreamResetTask implements Task3 {
    public final FramedConnection connection;
    public final int streamId;
    public final ErrorCode errorCode;

    public StreamResetTask(FramedConnection connection, int streamId, ErrorCode errorCode) {
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        FramedConnection framedConnection = this.connection;
        int id = this.streamId;
        ErrorCode code = this.errorCode;

        try {
            // IOExceptionを捕捉できるようにするための到達しない分岐
            if (false) {
                throw (IOException) null;
            }
            // The reset carries errorCode, but on failure the connection is closed with
            // PROTOCOL_ERROR as both error arguments, together with the caught exception.
            framedConnection.writer.sendRstStreamAsync(id, code);
        } catch (IOException e) {
            ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
            framedConnection.closeInternal(protocolError, protocolError, e);
        }

        // Returns the unit value, so callers get no result from the task.
        return KotlinUnit.INSTANCE;
    }
}
