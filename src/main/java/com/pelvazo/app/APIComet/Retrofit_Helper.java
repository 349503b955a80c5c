/*
 * Builds one shared Retrofit client for the chat API and hands out Web_Interface proxies from it.
 * getRetrofitBuilder first builds the static OkHttpClient, then makes the static Retrofit instance
 * on top of it, and both are built once and reused. The OkHttpClient adds appId and apiKey headers
 * to every request, logs each call and resolves host names through dnsjava. The first name lookup
 * triggers init, which swaps the dnsjava default resolver for a chain that includes fixed servers
 * and prepares a fixed fallback address for LIVE_API_HOST. On older Android versions the builder
 * is also switched to a TLS 1.2 socket factory.
 */
package com.pelvazo.app.APIComet;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pelvazo.app.BeldeTro.BeldeTroHelper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import org.xbill.DNS.Address;
import org.xbill.DNS.ExtendedResolver;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.Resolver;
import org.xbill.DNS.SimpleResolver;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Retrofit_Helper {
    /**
     * Built lazily on first use and then kept, so base_url is read only once; changing base_url
     * later does not affect this instance.
     */
    private static Retrofit retrofit = null;
    static Web_Interface apis;
    public static String base_url = "http://127.0.0.1:8089/chat/";

    public static String sessionId = "";



    //Retrofit
    private static Retrofit getApiClient() {
        // Relies on client already being set, which is why getRetrofitBuilder calls getOkHttp
        // first. Callbacks are posted to the main looper, so they run on the UI thread.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(base_url).
                    addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .client(client)
                    .build();
        }
        return retrofit;
    }

    //OkHttp
    private static OkHttpClient client;

    private static OkHttpClient getOkHttp() {

        // Level BASIC logs only the request line and response status of every call. A new
        // interceptor is made on each call, but it is only attached when the client is first built.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Only the first call builds the client; every later call returns the cached one
        // unchanged.
        if (client == null) {

            Interceptor headerInterceptor = new Interceptor() {

                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                // Copies the request with appId and apiKey added from BeldeTroHelper; addHeader
                // appends, so a header of the same name already on the request is kept alongside
                // the new one.
                Request request2 = request.newBuilder()
                                .addHeader("appId", BeldeTroHelper.APP_ID)
                        .addHeader("apiKey", BeldeTroHelper.api_key)
                                .build();

                    return chain.proceed(request2);
                }
            };
         client = enableTls12OnPreLollipop(new OkHttpClient()
                    .newBuilder()
                    .dns(hostname -> {
                        // Different DNS resolver
                   init();
                        try {
                            // Address.getByName goes through dnsjava's default resolver, which
                            // init replaces with the extended chain on its first run.
                            return Collections.singletonList(Address.getByName(hostname));
                        } catch (UnknownHostException e) {
                            // Try to return default ip address
                            if (LIVE_API_HOST.equals(hostname) && mLiveApiStaticIpAddress != null) {
                                return Collections.singletonList(mLiveApiStaticIpAddress);
                            }

                            // Any other host, or a fallback address that init could not create,
                            // passes the lookup failure on to OkHttp.
                            throw e;
                        }
                    })
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(httpLoggingInterceptor)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)).build();
        }

        return client;
    }

    /**
     * Each call creates a new proxy from the shared Retrofit; setting client here guarantees it is
     * non-null when Retrofit is first built.
     */
    public Web_Interface getRetrofitBuilder() {
        client = getOkHttp();

        return getApiClient().create(Web_Interface.class);
    }

    private final static String LIVE_API_HOST = "easytaxi.com.br";
    private final static String LIVE_API_IP = "8.8.8.8";
    static boolean mInitialized = false;

    private static InetAddress mLiveApiStaticIpAddress;
    /**
     * Synchronized, so concurrent lookups on OkHttp threads wait until the first caller has
     * finished swapping the resolver.
     */
    private static synchronized void init() {


        if (mInitialized) {
            return;
        }
        // The flag is set before the work runs, so a failed init is never retried.
        mInitialized = true;

        try {
            mLiveApiStaticIpAddress = InetAddress.getByName(LIVE_API_IP);
        } catch (UnknownHostException e) {
            Log.w("“DNS”", "Couldn't initialize static IP address");
        }

        try {
            // The device's existing default resolver stays first in the chain, and the three fixed
            // servers are added after it.
            final Resolver resolver1 = Lookup.getDefaultResolver();
            final SimpleResolver resolver2 = new SimpleResolver("8.8.8.8");
            final SimpleResolver resolver3 = new SimpleResolver("8.8.4.4");
            final SimpleResolver resolver4 = new SimpleResolver("205.251.198.30");

            Lookup.setDefaultResolver(new ExtendedResolver(new Resolver[]{resolver1, resolver2, resolver3, resolver4}));
        } catch (UnknownHostException e) {
            Log.w("“DNS”", "Couldn't initialize custom resolvers");
        }
    }

    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        // Applies only from API 16 up to, but not including, API 22, that is API 16 through 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                TLS12SocketFactory sslSocketFactory = new TLS12SocketFactory();
                SSLContext sc = SSLContext.getInstance("TLSv1.2");

                sc.init(null, null, null);

                // Sockets come from TLS12SocketFactory, paired with that factory's own trust
                // manager.
                client.sslSocketFactory(sslSocketFactory,sslSocketFactory.getTrustManager());

                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                // The TLS 1.2-only spec is listed first, then the broader compatible spec.
                // CLEARTEXT keeps plain http URLs such as base_url usable, because OkHttp rejects
                // http calls when no cleartext spec is listed.
                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                client.connectionSpecs((specs));
            } catch (Exception exc) {
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc);
            }
        }

        return client;
    }
}
