// Stand-in for com.belrenix.www.aeroxsign.AeroxSignCallback (Aerox fingerprint SDK, not on any public registry):
// receives the result of a fingerprint job.
package com.belrenix.www.aeroxsign;

public interface AeroxSignCallback {
    void onAeroxSignCallback(AeroxSignData data);
}
