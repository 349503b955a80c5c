/*
 * A Glide module that makes Glide fetch GlideUrl images through a custom OkHttp client. Glide
 * calls registerComponents, which builds the client and registers an OkHttpUrlLoader factory for
 * GlideUrl to InputStream loads. The client uses TLS12SocketFactory when it supplies a trust
 * manager. Connection specs are tried in order: modern TLS 1.2, then compatible TLS, then
 * cleartext. Connect, read and write timeouts are 60 seconds each.
 */
package com.pelvazo.app.helper;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.pelvazo.app.WebServiceHelper.TLS12SocketFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

public class UnsafeOkHttpGlideModule implements com.bumptech.glide.module.GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // The client is built once per registration and shared by every image request Glide makes
        // through this loader.
        OkHttpClient okHttpClient = getUnsafeOkHttpClient();
        glide.register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    private OkHttpClient getUnsafeOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            TLS12SocketFactory sslSocketFactory = new TLS12SocketFactory();
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);

            // When getTrustManager() is null, the builder keeps OkHttp's default socket factory.
            if ( sslSocketFactory.getTrustManager() != null ) {
                builder.sslSocketFactory(sslSocketFactory, sslSocketFactory.getTrustManager());
            }


            ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .build();

            // Fallback
            List<ConnectionSpec> specs = new ArrayList<>();
            specs.add(spec);
            // Specs are tried in list order; COMPATIBLE_TLS and CLEARTEXT come after the TLS 1.2
            // spec, and CLEARTEXT allows plain http URLs.
            specs.add(ConnectionSpec.COMPATIBLE_TLS);
            specs.add(ConnectionSpec.CLEARTEXT);

            builder.connectionSpecs(specs);
            builder.readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS);

        } catch (Exception e) {
            // An exception before this point skips the remaining setup, so the client may be built
            // with default specs or timeouts; it is still returned rather than null.
            Log.e("TAG", "getUnsafeOkHttpClient: ", e);
        }
        return builder.build();
    }
}
