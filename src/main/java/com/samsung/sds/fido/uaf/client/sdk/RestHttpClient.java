/*
 * Sends HTTPS GET and POST requests, mainly carrying FIDO UAF messages, and returns the response
 * body as text. The public post and get methods check their arguments and then call
 * requestConnection. That method opens an HttpsURLConnection with a TLSv1.2 context, sets headers
 * and timeouts, writes the body for POST, and reads the body only on status 200. Instance state is
 * shared across calls: timeouts set beforehand apply to every later request, and each request that
 * gets a response replaces the response header map, so getResponseHeader reflects the most recent
 * one.
 */
package com.samsung.sds.fido.uaf.client.sdk;

import com.google.common.base.Preconditions;
import com.samsung.sds.fido.uaf.client.common.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class RestHttpClient {
    private static final String TAG = RestHttpClient.class.getSimpleName();
    private static final String sBks = "BKS";
    private static final String sJks = "JKS";
    /**
     * Protocol name passed to SSLContext.getInstance for every connection.
     */
    private static final String sTlsVersion = "TLSv1.2";
    private static final String sFidoUafContentType = "application/fido+uaf; charset=utf-8";
    private static final String sFidoUafAccept = "application/fido+uaf";


    /**
     * Holds the first value per header name from the latest request that reached a response; null
     * until then.
     */
    private Map<String, String> mResponseHeader;
    /**
     * Timeouts in milliseconds; zero or negative leaves the connection's own default untouched.
     */
    private int mReadTimeout = 0;
    private int mConnectionTimeout = 0;
    private String mOxygenAgentName;

    public enum HTTP_METHOD {
        GET, PUT, POST
    }

    public final static String USER_AGENT_OXYGEN = "O2C/1.0";
    public final static String USER_AGENT_RP = "O2RPC/1.0";

    private RestHttpClient(final SSLSocketFactory factory,
                           final String userAgent) {
        mOxygenAgentName = userAgent;
    }

    public static RestHttpClient newRestClient(final String userAgent) {
        return new RestHttpClient(null, userAgent);
    }

    /**
     * Posts the body with the given content type and accept header.
     * Returns an empty string when there is no response body and null on failure.
     */
    public String post(final String url,
                       final String uafRequest,
                       final String contentType,
                       final String accept) {

        Preconditions.checkArgument(null != url, "uri is null");
        Preconditions.checkArgument(null != uafRequest, "body is null");
        Preconditions.checkArgument(null != contentType, "contentType is null");
        Preconditions.checkArgument(null != accept, "acceptType is null");

        // Non-200 statuses and I/O errors caught inside requestConnection yield null there, and
        // that null becomes an empty string here. Null is returned only when an exception escapes,
        // such as a non-HTTPS URL failing the HttpsURLConnection cast or TLS setup failing.
        try {
            String response = requestConnection(url,
                    uafRequest,
                    HTTP_METHOD.POST,
                    accept,
                    contentType,
                    false);
            if (response == null) {
                response = "";
            }
            return response;
        } catch (final Exception e) {
            Log.w(TAG, "Failed to get the response body: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * http get
     */
    public String get(final String url,
                      final String accept) {

        return get(url, accept, true);
    }

    public String getFollowingRedirects(final String url,
                                        final String accept) {

        return get(url, accept, false);
    }

    /**
     * Sends no body and an empty Content-Type; the redirect flag is applied to the connection only
     * on this GET path.
     */
    private String get(final String url,
                       final String accept,
                       boolean instanceFollowRedirects) {

        Preconditions.checkArgument(null != url, "uri is null");
        Preconditions.checkArgument(null != accept, "acceptType is null");


        try {
            String response = requestConnection(url,
                    "",
                    HTTP_METHOD.GET,
                    accept,
                    "",
                    instanceFollowRedirects);
            if (response == null) {
                response = "";
            }
            return response;
        } catch (final Exception e) {
            Log.w(TAG, "Failed to get the response body: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the UAF content type with UTF-8 charset and the UAF accept type.
     */
    public String post(final String url,
                       final String postData) {

        return post(url,
                postData,
                sFidoUafContentType,
                sFidoUafAccept);
    }

    public Map<String, String> getResponseHeader() {
        return mResponseHeader;
    }

    public void setConnectionTimeout(int timeout) {
        mConnectionTimeout = timeout;
    }

    public void setReadTimeout(int timeout) {
        mReadTimeout = timeout;
    }

    /**
     * Keeps only the first value of each header and drops names whose value list is empty. A fresh
     * map replaces the old one, so headers never carry over between requests that reach this
     * point.
     */
    private void parseResponseHeader(final Map<String, List<String>> header) {
        mResponseHeader = new HashMap<>();
        for (String key : header.keySet()) {
            List<String> values = header.get(key);
            if (values.size() > 0) {
                mResponseHeader.put(key, values.get(0));
            }
        }

    }

    private String requestConnection(final String url,
                                     final String reqMsg,
                                     final HTTP_METHOD method,
                                     final String accept,
                                     final String contentType,
                                     boolean instanceFollowRedirects) throws NoSuchAlgorithmException, KeyManagementException {
        HttpsURLConnection conn = null;
        InputStream is = null;
        OutputStream os = null;
        String respMsg = null;

        try {
            final URL urlObj = new URL(url);
            conn = (HttpsURLConnection) urlObj.openConnection();

            if (mConnectionTimeout > 0) {
                conn.setConnectTimeout(mConnectionTimeout);
            }
            if (mReadTimeout > 0) {
                conn.setReadTimeout(mReadTimeout);
            }

            // All three init arguments are null, so the default key managers, trust managers and
            // random source are used.
            final SSLContext context = SSLContext.getInstance(sTlsVersion);
            context.init(null, null, null);

            final SSLSocketFactory socketFactory = new SSLSocketFactoryExtended(context.getSocketFactory());
            conn.setSSLSocketFactory(socketFactory);

            conn.setRequestMethod(method.name());
            conn.setRequestProperty("User-Agent", mOxygenAgentName);
            conn.setRequestProperty("Accept", accept);
            conn.setRequestProperty("Content-Type", contentType);
            conn.setDoInput(true);

            int status;
            // POST writes the UTF-8 body and closes the stream before asking for the status; for
            // GET, getResponseCode is what sends the request.
            if (method == HTTP_METHOD.POST) {
                conn.setDoOutput(true);
                os = conn.getOutputStream();
                os.write(reqMsg.getBytes("UTF-8"));
                os.flush();
                os.close();
            } else {
                conn.setInstanceFollowRedirects(instanceFollowRedirects);
            }

            status = conn.getResponseCode();

            // Only status 200 produces a body; any other status leaves respMsg null, so a 204 or
            // 404 reaches callers as an empty string.
            if (status == 200) {
                is = conn.getInputStream();
                final BufferedReader br = new BufferedReader(new InputStreamReader(is));
                StringBuffer sb = new StringBuffer();
                String line = "";
                // Each line gets a trailing newline, so "a\r\nb" is returned as "a\nb\n"; bytes
                // are decoded with the platform default charset.
                while ((line = br.readLine()) != null) {
                    sb.append(line).append('\n');
                }
                br.close();

                respMsg = sb.toString();
            }

            // Runs only when no IOException was thrown above; otherwise mResponseHeader keeps the
            // previous request's headers.
            parseResponseHeader(conn.getHeaderFields());
        } catch (ConnectException ce) {
            Log.w(TAG, ce.getMessage());
        } catch (SocketException se) {
            Log.w(TAG, se.getMessage());
        } catch (IOException io) {
            Log.w(TAG, io.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }

            safeClose(is);
            safeClose(os);
        }

        return respMsg;
    }

    private void safeClose(Closeable cl) {
        try {
            if (cl != null) {
                cl.close();
            }
        } catch (IOException e) {
            Log.w(TAG, e.getMessage());
        }
    }
}
