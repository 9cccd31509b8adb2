// Stand-in for com.telsarix.enginesdk.av.ListScanCallback (Telsarix mobile security engine SDK, not on any public registry).
package com.telsarix.enginesdk.av;

public interface ListScanCallback {
    void onScanFinished(int result, ListScanResult scanResult);
}
