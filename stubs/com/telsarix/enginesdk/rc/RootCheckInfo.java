// Stand-in for com.telsarix.enginesdk.rc.RootCheckInfo (Telsarix mobile security engine SDK, not on any public registry): what a rooting check found.
package com.telsarix.enginesdk.rc;

public class RootCheckInfo {
    private final int detectedType;
    private final String description;

    public RootCheckInfo(int detectedType, String description) {
        this.detectedType = detectedType;
        this.description = description;
    }

    public int getDetectedType() {
        return detectedType;
    }

    public String getDescription() {
        return description;
    }
}
