/*
 * Sends the reader's server requests with OkHttp. processCommRequest starts a worker thread that
 * builds the endpoint URL from baseOCR and the API version. executeAsync then merges the command's
 * headers from getHeader with the caller's headers, rebuilds the client with retry and timeout
 * settings, and enqueues the call. Responses and network failures reach only the caller's
 * Callback. The one outcome recorded here is a null body, which sets errorCode under lock and
 * sends nothing. baseOCR is recomputed by setBase and read when each worker thread runs.
 */
package com.dalvebex.reader;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class CommProcessor {
    private final String TAG = "CommProcessor";

    /**
     * Used for both the connect and the read timeout, in milliseconds: 20000 ms is 20 seconds.
     */
    private static final int CONNECTION_TIMEOUT = 20000;

    private static final int ERROR_CODE_OFFSET = 1000;

    private String base = "https://203.0.113.10:8094";
    private String testbase = "http://203.0.113.10:8093";//test server

    /**
     * Root for every endpoint. A request URL is this plus CpCode.APIV, the version number and the
     * command's path, e.g. version 2 with ALTTOKEN gives <base>/ocr/v2/alttoken.
     */
    private String baseOCR = base + "/" + CpCode.DEST_OCR;

    private Callback mHttpCallback;

    private DataProcessor.RequestCmd mCmdState = DataProcessor.RequestCmd.ALTTOKEN;

    private OkHttpClient mOkHttpClient;
    private OkHttpClient.Builder mHttpClientBuilder;
    private RequestBody mBody = null;

    private Context mContext = null;
    /**
     * Starts at REQUEST_ERROR_UNKOWN (-5000) and keeps the last value set; a later request that is
     * sent does not change it.
     */
    private int errorCode = CpCode.REQUEST_ERROR_UNKOWN;

    /**
     * Guards errorCode, which worker threads write and callers read from other threads.
     */
    private final Object lock = new Object();

    private void setErrorCode(int error) {
        synchronized (lock) {
            errorCode = error;
        }
    }
    public int getErrorCode() {
        synchronized (lock) {
            return errorCode;
        }
    }


    /**
     * The first client has OkHttp defaults; executeAsync replaces it with a configured client
     * before each call.
     */
    public CommProcessor(Context context) {
        mContext = context;

        mHttpClientBuilder = new OkHttpClient.Builder();
        mOkHttpClient = mHttpClientBuilder.build();
    }

    /**
     * baseOCR is a string derived from base, not a live reference, so it must be rebuilt here or
     * requests would keep using the old host.
     */
    public void setBase(String b) {
        base = b;
        baseOCR = base + "/" + CpCode.DEST_OCR;
    }


    /**
     * Convenience overload that sends no extra headers; its parameter order differs from the full
     * overload.
     */
    public void processCommRequest(final DataProcessor.RequestCmd state,
                                   final RequestBody body, final Callback httpCallback, final int version) {
        processCommRequest(state, body, version, new HashMap<String, String>(), httpCallback);
    }


    public void processCommRequest(final DataProcessor.RequestCmd state, final RequestBody body,
                                   final int version, final Map<String, String> addheader,
                                   final Callback httpCallback) {

        // These fields record only the latest call. The worker thread below works from the final
        // parameters, so overlapping calls keep their own command, body and callback.
        mCmdState = state;
        mBody = body;
        mHttpCallback = httpCallback;

        // The call returns at once. URL building and header collection run on a new thread per
        // request, and the response arrives later on the Callback.
        new Thread() {
            @Override
            public void run() {
                String url = null;

                if (state.equals(DataProcessor.RequestCmd.ALTTOKEN)) {
                    url = baseOCR + CpCode.APIV + version + CpCode.ALTTOKEN_URL;
                } else if (state.equals(DataProcessor.RequestCmd.CERT)) {
                    url = baseOCR + CpCode.APIV + version + CpCode.CERT_URL;
                } else if (state.equals(DataProcessor.RequestCmd.UPLOAD)) {
                    url = baseOCR + CpCode.APIV + version + CpCode.UPLOAD_URL;
                } else if (state.equals(DataProcessor.RequestCmd.SIMPLE_CERT)) {
                    url = baseOCR + CpCode.APIV + version + CpCode.SIMPLE_CERT_URL;
                }
                executeAsync(url, state, body, addheader, httpCallback);
            }
        }.start();
    }


    /**
     * Builds a fresh map of fixed headers per call from DataManager values. ALTTOKEN sends
     * getSha256AccessToken, while CERT and UPLOAD send getAccessToken, and any other command gets
     * an empty map.
     */
    public Map<String, String> getHeader(DataProcessor.RequestCmd state) {
        Map<String, String> header = new HashMap<String, String>();

        switch (state) {
            case SIMPLE_CERT:
                header.put(CpCode.HEADER_XUSERID, DataManager.getUserId());
                break;

            case ALTTOKEN:
                header.put(CpCode.HEADER_ACCEPT, CpCode.HEADER_VALUE_APPLICATION_JSON);
                header.put(CpCode.HEADER_CONTENT_TYPE, CpCode.HEADER_VALUE_APPLICATION_JSON);
                header.put(CpCode.HEADER_AUTHORIZATION, DataManager.getSha256AccessToken());
                break;

            case CERT:
                header.put(CpCode.HEADER_ACCEPT, CpCode.HEADER_VALUE_APPLICATION_JSON);
                header.put(CpCode.HEADER_CONTENT_TYPE, CpCode.HEADER_VALUE_APPLICATION_JSON);
                header.put(CpCode.HEADER_AUTHORIZATION, DataManager.getAccessToken());
                break;

            case UPLOAD:
                header.put(CpCode.HEADER_AUTHORIZATION, DataManager.getAccessToken());
                header.put(CpCode.HEADER_XUSERID, DataManager.getUserId());

                header.put(CpCode.HEADER_DEVICEID, DataManager.getDeviceId());
                header.put(CpCode.HEADER_IDTYPE, DataManager.getIdType());
                header.put(CpCode.HEADER_APPTYPE, DataManager.getAppType());
                header.put(CpCode.HEADER_FASTYPE, DataManager.getFasType());
                header.put(CpCode.HEADER_REQRESPONSEIMAGE, DataManager.requireResponseImage());
                header.put(CpCode.HEADER_ORIGINCODE, DataManager.getOriginCode());

                header.put(CpCode.HEADER_DATA_KEY, DataManager.getDataKey());
                header.put(CpCode.HEADER_SAVEPATH, DataManager.getSavePath());
                // These three flags are fixed strings, not read from DataManager.
                header.put(CpCode.HEADER_FDFLAG, "true");
                header.put(CpCode.HEADER_ENCFLAG, "false");
                header.put(CpCode.HEADER_WEBMANFLAG, "false");

                // Milliseconds since the epoch, taken on the worker thread just before the request
                // is built, so every upload carries its own time.
                header.put(CpCode.HEADER_TIMESTAMP, String.valueOf(System.currentTimeMillis()));

                break;

            default:
                break;
        }

        return header;
    }


    private void executeAsync(final String destUrl, final DataProcessor.RequestCmd state,
                              final RequestBody body, final Map<String, String> addheader,
                              final Callback httpCallback) {


        final Request.Builder request = new Request.Builder();

        Map<String, String> header = getHeader(state);
        for (final String key : header.keySet()) {
            request.header(key, header.get(key));
        }

        // Caller headers are applied second because Request.Builder.header replaces any earlier
        // value with the same name. On a clash addheader wins, e.g. a caller Authorization
        // replaces the DataManager token.
        if (addheader != null) {
            for (final String key : addheader.keySet()) {
                request.header(key, addheader.get(key));
            }
        }


        // The builder is shared and updated on each call. Rebuilding mOkHttpClient makes every
        // request use retry-on-connection-failure and the 20-second timeouts.
        mHttpClientBuilder.retryOnConnectionFailure(true);
        mHttpClientBuilder.connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS);
        mHttpClientBuilder.readTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS);
        mOkHttpClient = mHttpClientBuilder.build();

        // SIMPLE_CERT is sent as GET below, yet it still needs a non-null body to get past this
        // check. On null only errorCode changes: no request is sent and httpCallback is never
        // called, so the caller learns of it only through getErrorCode.
        if (body == null) {
            switch (state) {
                case SIMPLE_CERT:
                    setErrorCode(CpCode.REQUEST_ERROR_SIMPLE_CERT_REQUEST_FAIL);
                    break;
                case ALTTOKEN:
                    setErrorCode(CpCode.REQUEST_ERROR_GENERATE_ALTTOKEN_REQUEST_FAIL);
                    break;
                case CERT:
                    setErrorCode(CpCode.REQUEST_ERROR_GENERATE_CERT_REQUEST_FAIL);
                    break;
                case UPLOAD:
                    setErrorCode(CpCode.REQUEST_ERROR_GENERATE_UPLOAD_REQUEST_FAIL);
                    break;
                default:
                    break;
            }
            return;
        }

        Request okRequest;
        // SIMPLE_CERT is the only command sent as GET; every other command POSTs the body.
        if (state == DataProcessor.RequestCmd.SIMPLE_CERT) {
            okRequest = request.url(destUrl).get().build();
        } else {
            okRequest = request.url(destUrl).post(body).build();
        }

        Log.i(TAG, "OK Http Request: " + okRequest);
        // Only header names are logged; values carry access tokens
        Log.i(TAG, "OK Http Request Headers: " + okRequest.headers().names());
        Log.i(TAG, "OK Http Request Body: " + okRequest.body());
        // enqueue returns immediately, and OkHttp calls onResponse or onFailure on its own
        // dispatcher thread. Timeouts and connection errors surface there, not in errorCode.
        mOkHttpClient.newCall(okRequest).enqueue(httpCallback);


    }
}
