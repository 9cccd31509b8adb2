// Stand-in for com.quariro.izmobilereader.IZMobileReaderLicenseJNI (licence check of the Quariro OCR SDK's native
// reader, not on any public registry). The licence stays in force: without the native library the check always
// refuses (-1, package licence failed) and no recognition type is licensed.
package com.quariro.izmobilereader;

import android.content.Context;

public class IZMobileReaderLicenseJNI {
    public static int checkLicense(Context context) {
        return -1;
    }

    public static int[] getRecognitionType() {
        return null;
    }
}
