// Stand-in for com.telsarix.enginesdk.ReportServiceConstants (Telsarix mobile security engine SDK, not on any public registry).
// The signing-certificate digest of the vendor's report app is unknown: the array is empty, so
// ReportService's caller check always refuses.
package com.telsarix.enginesdk;

public final class ReportServiceConstants {
    public static final byte[] SHA1_ARM_SIGNATURE = new byte[0];

    private ReportServiceConstants() {
    }
}
