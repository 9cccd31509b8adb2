/*
 * Callback that receives each I3G task's DeviceResult; the tasks catch and print the exceptions it
 * declares.
 */
package com.bradevan.mobile.android;

import android.content.pm.PackageManager;

import com.bradevan.mobile.android.info.DeviceResult;

import java.io.IOException;

public interface I3GAsyncResponse {
    void i3GProcessFinish(DeviceResult result) throws IOException, PackageManager.NameNotFoundException;
}
