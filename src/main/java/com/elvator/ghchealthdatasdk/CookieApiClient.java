/*
 * Builds a cached Retrofit client for the same base URL as ApiClient. It keeps cookies through
 * SharedPreferences of the given Context, uses fixed 180-second timeouts and adds browser-like
 * request headers. getService builds a client only when none is cached. clearClient empties the
 * cache, so the next getService builds again, possibly with another Context. getClient always
 * builds a new client and overwrites the cache.
 */
package com.elvator.ghchealthdatasdk;

import android.content.Context;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CookieApiClient {
    private static Retrofit retrofit = null;

    public static Retrofit getClient(Context ctx) {
        Interceptor interceptor = chain -> {
            Request req = chain.request();

            // Every request gets these headers appended. If a request already sets one of these
            // names, addHeader adds a second value.
            req = req.newBuilder()
                    .addHeader("Accept", "*/*")
                    .addHeader("Accept-Encoding", "gzip, deflate, br")
                    .addHeader("Connection", "keep-alive")
                    .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 " +
                            "(KHTML, like Gecko) Chrome/27.0.1453.116 Safari/537.36")
                    .build();

            return chain.proceed(req);
        };


        OkHttpClient.Builder defaultHttpClient = new OkHttpClient.Builder();
        // SetCookieCache holds cookies in memory and SharedPrefsCookiePersistor stores them in
        // SharedPreferences, so they outlive the Retrofit instance. clearClient drops only the
        // cached client, not these cookies.
        ClearableCookieJar cookieJar =
                new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(ctx));

        // 180 seconds is 3 minutes, the same as ApiClient's default, but fixed here rather than
        // set per request.
        defaultHttpClient.connectTimeout(180, TimeUnit.SECONDS);
        defaultHttpClient.readTimeout(180, TimeUnit.SECONDS);
        defaultHttpClient.writeTimeout(180, TimeUnit.SECONDS);
        // The cookie jar set on the builder carries into the client that is built for Retrofit
        // below.
        defaultHttpClient.cookieJar(cookieJar).build();
        defaultHttpClient.interceptors().add(interceptor);

        retrofit = new Retrofit.Builder()
                .baseUrl(GhcHealthDataService.api_url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(defaultHttpClient.build())
                .build();

        return retrofit;
    }
    public static void clearClient() {
        retrofit = null;
    }

    public static GhcHealthApi getService(Context ctx) {
        if (retrofit == null) {
            retrofit = getClient(ctx);
        }
        return retrofit.create(GhcHealthApi.class);
    }
}
