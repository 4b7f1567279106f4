/*
 * Mutable set of HTTP client options that the constructor fills with fixed defaults; callers then
 * change public fields directly or use the setters. The three timeout setters store whatever
 * CollectionUtils.durationToMillis returns for a duration and unit. setSslSocketFactory keeps the
 * SSL socket factory, trust manager and certificate chain cleaner in step, and drops internalCache
 * when the TLS pair changes. Nothing here is synchronized.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientConfig {
    public CacheStore cache;
    public ProxySelector proxySelector;
    public EventHooks cookieJar;
    public CertificateClient eventListenerFactory;
    public boolean retryOnConnectionFailure;
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public CallDispatcher dispatcher;
    public long minWebSocketMessageToCompress;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public X509TrustManager trustManager;
    public Message2 connectionPool = new Message2(9);
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public TypeTag defaultProtocol;
    public TypeTag preferredProtocol;
    public TypeTag alternateProtocol;
    public TypeTag initialProtocol;
    public SocketFactory socketFactory;
    public CacheKey internalCache;
    public SSLSocketFactory sslSocketFactory;
    public ChainCleaner certificateChainCleaner;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int pingInterval;
    public boolean allowCleartext;

    public HttpClientConfig() {
        TimeZone timeZone = CollectionUtils.UTC_ZONE;
        this.cookieJar = new EventHooks(18);
        this.followRedirects = true;
        this.followSslRedirects = true;
        // defaultProtocol and initialProtocol get the same shared TypeTag.tryTag instance, while
        // the other two tag fields each get a different constant.
        TypeTag sharedTag = TypeTag.tryTag;
        this.defaultProtocol = sharedTag;
        this.retryOnConnectionFailure = true;
        this.allowCleartext = true;
        this.preferredProtocol = TypeTag.gotoTag;
        this.alternateProtocol = TypeTag.importTag;
        this.initialProtocol = sharedTag;
        SocketFactory socketFactory = SocketFactory.getDefault();
        NullChecks.checkExpression(socketFactory, "getDefault(...)");
        this.socketFactory = socketFactory;
        this.connectionSpecs = ClientDefaults.DEFAULT_CONNECTION_SPECS;
        this.protocols = ClientDefaults.DEFAULT_PROTOCOLS;
        this.hostnameVerifier = DefaultHostnameVerifier.INSTANCE;
        this.eventListenerFactory = CertificateClient.DEFAULT;
        // The defaults are 10000 for each of connect, read and write and 60000 for the ping
        // interval. They are held in the same unit that the setters store.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.pingInterval = 60000;
        this.minWebSocketMessageToCompress = 1024L;
    }

    /**
     * Rejects a null unit, then overwrites writeTimeout. connectTimeout and readTimeout work the
     * same way on their own fields.
     */
    public final void writeTimeout(long timeout, TimeUnit unit) {
        NullChecks.checkParameter(unit, "unit");
        this.writeTimeout = CollectionUtils.durationToMillis(timeout, unit);
    }

    public final void connectTimeout(long timeout, TimeUnit unit) {
        NullChecks.checkParameter(unit, "unit");
        this.connectTimeout = CollectionUtils.durationToMillis(timeout, unit);
    }

    public final void readTimeout(long timeout, TimeUnit unit) {
        NullChecks.checkParameter(unit, "unit");
        this.readTimeout = CollectionUtils.durationToMillis(timeout, unit);
    }

    public final void setSslSocketFactory(SSLSocketFactory socketFactory, X509TrustManager trustManager) {
        NullChecks.checkParameter(socketFactory, "sslSocketFactory");
        NullChecks.checkParameter(trustManager, "trustManager");
        // This comparison must run before the fields are overwritten. If either argument differs
        // by equals from the stored value, internalCache is cleared. On the first call the stored
        // fields are null, so equals returns false and the cache is cleared.
        if (!socketFactory.equals(this.sslSocketFactory) || !trustManager.equals(this.trustManager)) {
            this.internalCache = null;
        }
        this.sslSocketFactory = socketFactory;
        PlatformSupport platform = PlatformSupport.current;
        // The chain cleaner is rebuilt from the new trust manager on every call, even when the
        // pair is unchanged.
        this.certificateChainCleaner = PlatformSupport.current.buildChainCleaner(trustManager);
        this.trustManager = trustManager;
    }
}
