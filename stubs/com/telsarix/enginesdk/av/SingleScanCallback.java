// Stand-in for com.telsarix.enginesdk.av.SingleScanCallback (Telsarix mobile security engine SDK, not on any public registry).
package com.telsarix.enginesdk.av;

public interface SingleScanCallback {
    void onScanFinished(int result, ListScanResult scanResult);
}
