/*
 * Sends a GET with Apache HttpClient and returns the response entity's content stream. It returns
 * null for a malformed URL, a protocol error, an I/O failure or a response with no entity. The
 * caller receives the open stream and is responsible for closing it.
 */
package com.melvivio.nfilter;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class HttpFetcher {
    /**
     * Connection timeout in milliseconds, default 300000 (five minutes), applied on each
     * fetchStream call.
     */
    private int timeoutMillis = 300000;

    public InputStream fetchStream(String url) {
        InputStream inputStream = null;
        try {
            URI uri = new URI(url);
            BasicHttpParams params = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(params, 300000);
            HttpClient client = new DefaultHttpClient(params);
            // Overwrites the fixed 300000 set above with timeoutMillis in the same params object.
            HttpConnectionParams.setConnectionTimeout(params, this.timeoutMillis);
            HttpResponse response = client.execute(new HttpGet(uri));
            HttpEntity entity = response.getEntity();
            if (entity != null)
                inputStream = entity.getContent();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            // Only logs the IOException; inputStream is still null here, so null is returned as
            // for the other failures.
            e.printStackTrace();
        }

        return inputStream;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
