// Stand-in for com.telsarix.enginesdk.MMSVManager (Telsarix mobile security engine SDK, not on any public registry).
// Server-address table of the vendor's MMSV service; not available, so getInstance() is null
// (DomainInfoManager then keeps its defaults).
package com.telsarix.enginesdk;

public class MMSVManager {
    public static MMSVManager getInstance() {
        return null;
    }

    public String getAtscPolicyAddress() { return null; }
    public String getStoreAppScanBaseUrl() { return null; }
    public String getStoreAppBaseUrl() { return null; }
    public String getDeviceInfoServerAddress() { return null; }
    public String getTdsIssueDomain() { return null; }
    public String getTdsVerifyDomain() { return null; }
    public String getEngineLogServerAddress() { return null; }
    public String getAhnreportMailServerAddress() { return null; }
}
