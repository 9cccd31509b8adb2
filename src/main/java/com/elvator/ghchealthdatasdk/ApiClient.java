/*
 * Builds the Retrofit client for the health-data API, using the base URL
 * GhcHealthDataService.api_url and Gson for JSON. getService builds a client only while the static
 * field is null and reuses it after that. getClient builds a fresh client on every call and
 * overwrites that field. An interceptor on every request reads optional per-request timeout
 * headers, in minutes, and adds two fixed platform headers.
 */
package com.elvator.ghchealthdatasdk;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Cached client shared by both methods; getService fills it only while it is still null.
     */
    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        Interceptor interceptor = chain -> {

            Request req = chain.request();

            String read_timeout = req.header("READ-TIME-OUT");
            String write_timeout = req.header("WRITE-TIME-OUT");
            String connect_timeout = req.header("CONNECT-TIME-OUT");


            // Each timeout defaults to 3 minutes when its header is absent. A header value of "5"
            // gives 5 minutes, and a non-numeric value makes Integer.parseInt throw
            // NumberFormatException.
            int readTimeout = 3; // 3 min
            int writeTimOut = 3; // 3 min
            int connectTimeout = 3; // 3 min

            if (read_timeout != null)
                readTimeout = Integer.parseInt(read_timeout);

            if (write_timeout != null)
                writeTimOut = Integer.parseInt(write_timeout);

            if (connect_timeout != null)
                connectTimeout = Integer.parseInt(connect_timeout);

            // The timeout headers stay on the outgoing request. addHeader appends the two platform
            // headers and does not replace an existing header of the same name.
            req = req.newBuilder()
                    .addHeader("PLATFORM-TYPE", "Mobile")
                    .addHeader("OS-TYPE", "ANDROID")
                    .build();

            // These timeouts apply to this call only, so one request can wait longer without
            // changing the client's own defaults.
            return chain.withReadTimeout(readTimeout, TimeUnit.MINUTES)
                    .withWriteTimeout(writeTimOut, TimeUnit.MINUTES)
                    .withConnectTimeout(connectTimeout, TimeUnit.MINUTES)
                    .proceed(req);
        };

        OkHttpClient.Builder defaultHttpClient = new OkHttpClient.Builder();
        defaultHttpClient.interceptors().add(interceptor);

        retrofit = new Retrofit.Builder()
                .baseUrl(GhcHealthDataService.api_url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(defaultHttpClient.build())
                .build();

        return retrofit;
    }

    public static GhcHealthApi getService() {
        if (retrofit == null) {
            retrofit = getClient();
        }
        return retrofit.create(GhcHealthApi.class);
    }
}
