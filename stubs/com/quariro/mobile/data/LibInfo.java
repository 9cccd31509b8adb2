// Stand-in for com.quariro.mobile.data.LibInfo (Quariro OCR SDK, not on any public registry): logs the library info.
package com.quariro.mobile.data;

import com.quariro.mobile.util.CommonUtils;

public class LibInfo {
    public static void printInfo() {
        CommonUtils.log("i", "Quariro mobile reader library: native engine not available");
    }
}
