/*
 * Accepts an SSL socket only when Conscrypt support is available and the socket is a Conscrypt
 * socket, and returns a new ConscryptSocketWrapper for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketMatcher implements SslSocketAdapter {
    @Override
    public final SocketWrapper getSelectedProtocol(final SSLSocket sslSocket) {
        return new ConscryptSocketWrapper();
    }

    @Override
    public final boolean isSupported(final SSLSocket sslSocket) {
        return ConscryptSocketWrapper.isAvailable && Conscrypt.isConscrypt(sslSocket);
    }
}
