/*
 * Collects device information off the main thread. For each DeviceInfoQuery it may fetch a NAT IP
 * from collUrl, stores that IP on the query, builds the query's protocol string, and sends it when
 * SharableStorage has a "WASUrl" key. It then turns the map of natIP, sProtocolString and result
 * ("0" when the send succeeds, "1" otherwise) into a DeviceResult on the main thread for the
 * delegate. Call setCollUrl and setTimeout before execute, because the background step reads both.
 */
package com.bradevan.mobile.android;

import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.bradevan.mobile.android.net.IpFetcher;
import com.bradevan.mobile.android.info.DeviceResult;
import com.bradevan.mobile.android.info.DeviceInfoQuery;

import java.io.IOException;
import java.util.HashMap;

public class I3GAFAsyncTask extends AsyncTask<DeviceInfoQuery, Void, HashMap<String, String>> {

    private I3GAsyncResponse delegate = null;
    private boolean ex = false;
    private String collUrl;
    private int timeout;

    @Override
    protected HashMap<String, String> doInBackground(DeviceInfoQuery... params) {
        return collectInfo(params);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(HashMap<String, String> map) {
        super.onPostExecute(map);
        // With no delegate the collected map is dropped; checked exceptions from the callback are
        // only printed.
        if (delegate != null) {
            DeviceResult result = new DeviceResult();
            result.setNatip(map.get("natIP"));
            result.setResultStr(map.get("sProtocolString"));
            result.setResult(map.get("result"));

            try {
                delegate.i3GProcessFinish(result);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    public I3GAsyncResponse getDelegate() {
        return delegate;
    }

    public void setDelegate(I3GAsyncResponse delegate) {
        this.delegate = delegate;
    }

    public void setIsEx(boolean ex) {
        this.ex = ex;
    }

    public void setCollUrl(String s) { this.collUrl = s; }

    public void setTimeout(int timeout) { this.timeout = timeout; }

    private HashMap<String, String> collectInfo(DeviceInfoQuery... params) {
        // WAS 통신시 전송패킷 생성 스레드

        HashMap<String, String> result = new HashMap<String, String>();
        result.put("result", "1");

        try {
            for (int i = 0; i < params.length; i++) {
                if(collUrl != null) {
                    // A timeout of zero, which is the field's default when setTimeout was never
                    // called, is replaced by 1000.
                    int timeout = this.timeout == 0 ? 1000 : this.timeout;
                    IpFetcher fetcher = new IpFetcher(collUrl, timeout);
                    result.put("natIP", fetcher.fetchResponseIp());
                    // The fetcher's status becomes the result, and it stays the final value when
                    // no WAS URL is registered.
                    result.put("result", fetcher.status);
                } else {
                    result.put("natIP", "");
                    result.put("result", "1");
                }
                // The fetched IP, or "" when no collUrl is set, is written onto the query before
                // its protocol string is built.
                params[i].natIp = result.get("natIP");
                String sProtocolString = params[i].buildProtocolString();

                // The send happens only when a WAS URL is registered, and its outcome then
                // replaces the fetch status.
                if(SharableStorage.getInstance().containsKey("WASUrl")) {
                    if(params[i].sendToWas(sProtocolString) == true) {
                        result.put("result", "0");
                    } else {
                        result.put("result", "1");
                    }
                }

                // Every pass writes the same keys, so with several queries the map holds only the
                // last query's values.
                result.put("sProtocolString", sProtocolString);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.put("result", "1");
        }

        return result;
    }

}
