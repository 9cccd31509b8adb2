// Stand-in for com.dalleria.kswireless2.util.KSW_Filter (Dalleria KS wireless SDK, not on any public registry): the
// certificate-list filters the JavaScript bridge sets (issuer DNs, policy OIDs; "" for none), applied by
// KSW_CertificateListLoader.
package com.dalleria.kswireless2.util;

public final class KSW_Filter {
    private static String issuerCertFilter = "";
    private static String policyOidCertFilter = "";

    private KSW_Filter() {
    }

    public static synchronized void setIssuerCertFilter(String value) { issuerCertFilter = value; }

    public static synchronized void setPolicyOidCertFilter(String value) { policyOidCertFilter = value; }

    static synchronized String getIssuerCertFilter() { return issuerCertFilter; }

    static synchronized String getPolicyOidCertFilter() { return policyOidCertFilter; }
}
