// Stand-in for com.bradevan.mobile.android.info.DeviceResult.
package com.bradevan.mobile.android.info;

public class DeviceResult {
}
