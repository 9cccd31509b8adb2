// Stand-in for com.quariro.util.CommonJNI (Quariro OCR SDK's native licence check, not on any public registry).
// The native library isn't here, so the licence is always refused.
package com.quariro.util;

import android.content.Context;

public class CommonJNI {
    public static final int ERR_LICENSE_REFUSED = -1;

    public static int CheckLicenseForAndroid(Context context) {
        return ERR_LICENSE_REFUSED;
    }
}
