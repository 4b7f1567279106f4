/*
 * Task that sends a ping through a MuxConnection's writer and closes the connection if that write
 * fails. invoke returns KotlinUnit.INSTANCE on both paths.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionTask implements Task3 {
    public final MuxConnection connection;
    public final int count;
    public final int streamId;

    public ConnectionTask(MuxConnection muxConnection, int streamId, int count) {
        this.connection = muxConnection;
        this.streamId = streamId;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        MuxConnection muxConnection = this.connection;
        int i = this.streamId;
        int i2 = this.count;
        try {
            muxConnection.writer.ping(i, i2, true);
        } catch (IOException e) {
            StreamErrorCode errorCode = StreamErrorCode.PROTOCOL_ERROR;
            muxConnection.closeWithError(errorCode, errorCode, e);
        }
        return KotlinUnit.INSTANCE;
    }
}
