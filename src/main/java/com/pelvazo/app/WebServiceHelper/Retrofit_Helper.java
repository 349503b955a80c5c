package com.pelvazo.app.WebServiceHelper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.pelvazo.app.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's API client on BuildConfig.ChavaraBase. Every request carries the member's
 * session id in the "SessionId" header, which is how the server knows the member.
 */
public class Retrofit_Helper {

    /** One connection pool and dispatcher for all requests; each builder adds its own header. */
    private static OkHttpClient baseClient;

    private static synchronized OkHttpClient getBaseClient() {
        if (baseClient == null) {
            baseClient = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return baseClient;
    }

    public Web_Interface getRetrofitBuilder(String sessionId) {
        final String session = sessionId == null ? "" : sessionId;
        OkHttpClient client = getBaseClient().newBuilder()
                .addInterceptor(chain -> {
                    Request request = chain.request().newBuilder()
                            .header("SessionId", session)
                            .build();
                    return chain.proceed(request);
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.ChavaraBase)
                .addConverterFactory(GsonConverterFactory.create())
                // Answers reach the callers on the main thread, where they update the screen.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .client(client)
                .build()
                .create(Web_Interface.class);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
