// Stand-in for com.telsarix.enginesdk.av.ListScanResult (Telsarix mobile security engine SDK, not on any public registry): the apps a scan found.
package com.telsarix.enginesdk.av;

import java.util.ArrayList;
import java.util.List;

public class ListScanResult {
    private final List<String> detectedList;

    public ListScanResult(List<String> detectedList) {
        this.detectedList = detectedList == null ? new ArrayList<>() : detectedList;
    }

    public List<String> getDetectedList() {
        return detectedList;
    }
}
