// Stand-in for com.bradevan.mobile.android.info.DeviceInfoQuery (Bradevan FDS device-information SDK, not on any
// public registry): one collection request. The FDS engine that assembles the device-information packet is not
// rebuilt (as in the I3GServiceProc stand-in): buildProtocolString gives null. sendToWas posts a packet to the
// stored "WASUrl" through the SDK's HttpSocketHelper.postToCollectUrl (1000 ms, I3GAFAsyncTask's default timeout).
package com.bradevan.mobile.android.info;

import com.bradevan.mobile.android.SharableStorage;
import com.bradevan.mobile.android.net.HttpSocketHelper;

public class DeviceInfoQuery {
    public String natIp;

    /** No collection engine: no packet. */
    public String buildProtocolString() {
        return null;
    }

    /** True when the WAS answered 200. */
    public boolean sendToWas(String protocolString) {
        String url = SharableStorage.getInstance().get("WASUrl");
        if (protocolString == null || url == null) {
            return false;
        }
        return HttpSocketHelper.postToCollectUrl(protocolString, natIp == null ? "" : natIp, 1000, url) == 0;
    }
}
