// Stand-in for com.belrenix.www.aeroxsign.AeroxSign (Aerox fingerprint SDK, not on any public registry): holds a
// fingerprint job and its callback. Without the SDK's reader a job ends at once with a failed result (code -1).
package com.belrenix.www.aeroxsign;

public class AeroxSign {
    private static AeroxSignCallback callback;
    private final AeroxSignData data;

    public AeroxSign(AeroxSignData data) {
        this.data = data;
    }

    public void setCallback(AeroxSignCallback cb) {
        callback = cb;
    }

    public static AeroxSignCallback getAeroxSign() {
        return callback;
    }

    public void createRegTemplate(boolean retry) {
        data.setResultCode(-1);
        if (callback != null) callback.onAeroxSignCallback(data);
    }
}
