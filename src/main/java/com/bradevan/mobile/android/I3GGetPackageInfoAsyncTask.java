/*
 * Merges the maps that runi3GGetPackageInfo returns for each II3GService in the background, then
 * hands the pkg-json, result and error entries to the delegate as a DeviceResult on the main
 * thread.
 */
package com.bradevan.mobile.android;

import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.bradevan.mobile.android.app.II3GService;
import com.bradevan.mobile.android.info.DeviceResult;

import java.io.IOException;
import java.util.HashMap;

public class I3GGetPackageInfoAsyncTask extends AsyncTask<II3GService, Void, HashMap<String, String>> {

    public I3GAsyncResponse delegate = null;

    @Override
    protected HashMap<String, String> doInBackground(II3GService... params) {
        return fetchPackageInfo(params);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(HashMap<String, String> map) {
        super.onPostExecute(map);
        // If no delegate is set, the merged map is discarded.
        if (delegate != null) {
            DeviceResult result = new DeviceResult();
            result.setResultStr(map.get("pkg-json"));
            result.setResult(map.get("result"));
            result.setError(map.get("error"));
            try {
                delegate.i3GProcessFinish(result);
            } catch (IOException | PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    private static HashMap<String, String> fetchPackageInfo(II3GService... params) {
        HashMap<String, String> result = new HashMap<>();

        try {
            for (int i = 0; i < params.length; i++) {
                // putAll lets a later service's keys replace an earlier one's.
                result.putAll(params[i].runi3GGetPackageInfo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
