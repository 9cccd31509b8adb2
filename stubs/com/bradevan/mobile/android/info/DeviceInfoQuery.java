// Stand-in for com.bradevan.mobile.android.info.DeviceInfoQuery.
package com.bradevan.mobile.android.info;

public class DeviceInfoQuery {
}
