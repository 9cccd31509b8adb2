// Stand-in for com.quariro.mobile.crypt.LibInfo (Quariro OCR SDK's crypto module, not on any public registry):
// logs the library info.
package com.quariro.mobile.crypt;

import com.quariro.mobile.util.CommonUtils;

public class LibInfo {
    public static void printInfo() {
        CommonUtils.log("i", "Quariro crypto library: native module not available");
    }
}
