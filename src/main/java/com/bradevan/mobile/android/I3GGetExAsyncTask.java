/*
 * Calls runi3GGetEXData(true) and getInfoString on each II3GService in the background and merges
 * the results into one map. On the main thread it copies natIP, sProtocolString, result and
 * sDeviceInfo from that map into a DeviceResult and passes it to the public delegate field.
 */
package com.bradevan.mobile.android;

import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import com.bradevan.mobile.android.app.II3GService;
import com.bradevan.mobile.android.info.DeviceResult;

import java.io.IOException;
import java.util.HashMap;

public class I3GGetExAsyncTask extends AsyncTask<II3GService, Void, HashMap<String, String>> {

    public I3GAsyncResponse delegate = null;

    @Override
    protected HashMap<String, String> doInBackground(II3GService... params) {
        return fetchExData(params);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(HashMap<String, String> map) {
        super.onPostExecute(map);
        Log.i("I3G-I3GGetExAsyncTask", "onPostExecute start");
        // The delegate is read only here, so it can be assigned any time before the task finishes;
        // if it is null the map is dropped.
        if (delegate != null) {
            DeviceResult result = new DeviceResult();
            result.setNatip(map.get("natIP"));
            result.setResultStr(map.get("sProtocolString"));
            result.setResult(map.get("result"));
            result.setsDeviceInfo(map.get("sDeviceInfo"));
            Log.i("I3G-I3GGetExAsyncTask", "delegate.i3GProcessFinish");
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

    private static HashMap<String, String> fetchExData(II3GService... params) {
        HashMap<String, String> result = new HashMap<>();
        Log.i("I3G-I3GGetExAsyncTask", "doInBackground start");
        try {
            for (int i = 0; i < params.length; i++) {
                // putAll and put overwrite earlier entries, so with several services only the last
                // value of each key survives.
                result.putAll(params[i].runi3GGetEXData(true));
                result.put("sDeviceInfo", params[i].getInfoString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i("I3G-I3GGetExAsyncTask", "doInBackground end");

        return result;
    }
}
