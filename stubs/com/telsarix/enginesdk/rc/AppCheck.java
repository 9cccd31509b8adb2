// Stand-in for com.telsarix.enginesdk.rc.AppCheck (Telsarix mobile security engine SDK, not on any public registry): the result of an app integrity check.
package com.telsarix.enginesdk.rc;

public class AppCheck {
    private final int result;
    private final String description;
    private final boolean hookingInspectionError;
    private final byte[] signature;

    /** A result code alone (MitaTecScheduler's 997: the monitor thread's /proc entry is gone). */
    public AppCheck(int result) {
        this(result, null, false, null);
    }

    public AppCheck(int result, String description, boolean hookingInspectionError, byte[] signature) {
        this.result = result;
        this.description = description;
        this.hookingInspectionError = hookingInspectionError;
        this.signature = signature;
    }

    public int getResult() {
        return result;
    }

    public String getDescription() {
        return description;
    }

    public boolean isHookingInspectionError() {
        return hookingInspectionError;
    }

    public byte[] getSignature() {
        return signature;
    }
}
