/*
 * Builds Retrofit instances that share one OkHttp setup: 60-second connect, read and write
 * timeouts, three application interceptors added in a fixed order, and Gson for request and
 * response bodies. Three factories each keep a lazily created static instance, so the first call
 * fixes that instance and later calls reuse it. The RxJava variant instead builds a fresh instance
 * on every call. A separate helper returns an OkHttp builder whose TLS setup uses the platform's
 * default trust managers and hostname verifier.
 */
package jp.co.syberia.model.retrofit;

import com.google.gson.Gson;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import jp.co.syberia.api.AccessCodeRenewInterceptor;
import jp.co.syberia.api.ServerAddressInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.HeaderInterceptor;
import unnamed.LoggingInterceptor;
import unnamed.RequestBuilderConfig;

/**
 * Lớp này thực thi Retrofit dependency và Retrofit client.
 */
public class RetrofitClient {

    /**
     * Cached instance for getInstance. It stays null until the first call and is never replaced
     * after that, so it keeps the base URL that first call supplied.
     */
    private static Retrofit mRetrofit;
    /**
     * Cached instance for getInstanceClaim, always bound to the fixed base URL written in that
     * method.
     */
    private static Retrofit mRetrofitClaim;
    /**
     * Cached instance for getInstanceSearchShop, kept apart from mRetrofit so the two can point at
     * different base URLs, although each ignores the base URL passed on later calls.
     */
    private static Retrofit mRetrofitSearchShop;

    /**
     * Private constructor, because the class offers only static factories.
     */
    private RetrofitClient() {
    }

    /**
     * Add Cus Interceptor for requests
     */
    public static LoggingInterceptor getCusAddInterceptor() {
        // Returns a new LoggingInterceptor on each call, configured through a RequestBuilderConfig
        // with level 2, tag "Request" and an empty message.
        RequestBuilderConfig config = new RequestBuilderConfig();
        config.level = 2;
        config.tag = "Request";
        config.message = "";
        return new LoggingInterceptor(config);
    }

    public static Retrofit getInstance(String baseUrl) {

        // define the interceptor
        HeaderInterceptor interceptor = new HeaderInterceptor();

        // Add an Interceptor to the OkHttpClient.
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // Connect, read and write each have a 60-second limit; a request that stalls longer fails
        // the call with a timeout exception.
        client.connectTimeout(60, TimeUnit.SECONDS);
        client.readTimeout(60, TimeUnit.SECONDS);
        client.writeTimeout(60, TimeUnit.SECONDS);

        AccessCodeRenewInterceptor accessCodeRenewInterceptor = new AccessCodeRenewInterceptor();
        // OkHttp runs application interceptors in the order they are added, so the access-code
        // interceptor sees each request first and ServerAddressInterceptor sees it last;
        // reordering these lines changes what each one receives.
        client.addInterceptor(accessCodeRenewInterceptor);
        client.addInterceptor(interceptor);
        client.addInterceptor(new ServerAddressInterceptor());
        // The client is built on every call, but it is only used while mRetrofit is still null;
        // otherwise it is discarded.
        OkHttpClient httpClient = client.build();

        // Lazy initialisation: only the first call creates the instance, so a later call with a
        // different baseUrl still gets the Retrofit bound to the first URL.
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .build();
        }
        return mRetrofit;
    }

    /**
     * @return the RetrofitService instance
     */
    public static Retrofit getInstanceClaim() {

        // define the interceptor
        HeaderInterceptor interceptor = new HeaderInterceptor();
        // Add an Interceptor to the OkHttpClient.
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // Same timeouts and interceptor order as getInstance, so these requests pass through the
        // same chain.
        client.connectTimeout(60, TimeUnit.SECONDS);
        client.readTimeout(60, TimeUnit.SECONDS);
        client.writeTimeout(60, TimeUnit.SECONDS);

        AccessCodeRenewInterceptor accessCodeRenewInterceptor = new AccessCodeRenewInterceptor();
        client.addInterceptor(accessCodeRenewInterceptor);
        client.addInterceptor(interceptor);
        client.addInterceptor(new ServerAddressInterceptor());
        OkHttpClient httpClient = client.build();

        // Created once with a fixed base URL, against which Retrofit resolves relative endpoint
        // paths. Retrofit rejects a base URL without a trailing slash, so that slash must stay.
        if (mRetrofitClaim == null) {
            mRetrofitClaim = new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl("https://contact.shop.example/inquiry/api/")
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .build();
        }

        return mRetrofitClaim;
    }

    public static Retrofit getInstanceSearchShop(String baseUrl) {

        // define the interceptor
        HeaderInterceptor interceptor = new HeaderInterceptor();
        // Add an Interceptor to the OkHttpClient.
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(60, TimeUnit.SECONDS);
        client.readTimeout(60, TimeUnit.SECONDS);
        client.writeTimeout(60, TimeUnit.SECONDS);

        AccessCodeRenewInterceptor accessCodeRenewInterceptor = new AccessCodeRenewInterceptor();
        client.addInterceptor(accessCodeRenewInterceptor);
        client.addInterceptor(interceptor);
        client.addInterceptor(new ServerAddressInterceptor());
        OkHttpClient httpClient = client.build();

        // As in getInstance, the first baseUrl wins and later calls ignore their argument.
        if (mRetrofitSearchShop == null) {
            mRetrofitSearchShop = new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .build();
        }

        return mRetrofitSearchShop;
    }

    /**
     * @return the RetrofitService instance
     */
    public static Retrofit getInstanceWithRxJava(String baseUrl) {

        // The RxJava 3 adapter lets service methods return Rx types as well as Call; this is the
        // only factory here that registers it.
        RxJava3CallAdapterFactory rxAdapter = RxJava3CallAdapterFactory.create();

        // define the interceptor
        HeaderInterceptor interceptor = new HeaderInterceptor();

        // Add an Interceptor to the OkHttpClient.
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(60, TimeUnit.SECONDS);
        client.readTimeout(60, TimeUnit.SECONDS);
        client.writeTimeout(60, TimeUnit.SECONDS);

        AccessCodeRenewInterceptor accessCodeRenewInterceptor = new AccessCodeRenewInterceptor();
        client.addInterceptor(accessCodeRenewInterceptor);
        client.addInterceptor(interceptor);
        client.addInterceptor(new ServerAddressInterceptor());
        OkHttpClient httpClient = client.build();

        // Not cached: every call returns a new Retrofit with its own OkHttpClient, so each call's
        // baseUrl is honoured.
        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(rxAdapter)
                .build();

    }

    public static OkHttpClient.Builder getUnsafeOkHttpClient() {
        try {
            // Use the platform's default trust managers to validate certificate chains
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default certificate
            // store.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // The context is initialised with those trust managers, no key managers (so no client
            // certificate) and a fresh SecureRandom.
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp needs the X509TrustManager that matches the socket factory; this passes the
            // first manager the default factory returned, cast to X509TrustManager.
            builder.sslSocketFactory(sslSocketFactory, ((X509TrustManager) trustManagers[0]));
            HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            builder.hostnameVerifier(hostnameVerifier);


            return builder;

        } catch (Exception e) {
            // Any setup failure, such as an unavailable algorithm, is rethrown wrapped in an
            // unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
