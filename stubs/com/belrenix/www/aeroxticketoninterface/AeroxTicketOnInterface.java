// Stand-in for com.belrenix.www.aeroxticketoninterface.AeroxTicketOnInterface (Aerox fingerprint SDK's server
// ticket interface, not on any public registry): the interface an app supplies to send enrolment/verification
// templates to its server; the answer comes back through HttpsCallback.
package com.belrenix.www.aeroxticketoninterface;

import android.content.Context;
import android.content.Intent;
import com.example.aerox_contactless.AEROX_BSP_FINGER_NDK;

public interface AeroxTicketOnInterface {
    interface HttpsCallback {
        void OnHttpsCallback(Intent intent);
    }

    void setContext(Context context);

    void setAEROX_bsp_finger_ndk(AEROX_BSP_FINGER_NDK ndk);

    void setHttpsCallback(HttpsCallback callback);

    void BioEnroll(int length, byte[] template);

    void BioVerify(int length, byte[] template);
}
