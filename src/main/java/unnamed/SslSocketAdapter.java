/*
 * Per-platform hook: isSupported says whether an SSLSocket can be handled, and getSelectedProtocol
 * reads its negotiated protocol.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
    ProtocolResult getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    boolean isSupported(SSLSocket sslSocket);
}
