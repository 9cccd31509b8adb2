/*
 * Static helpers that pass a native library name to the image-processing library's loader and
 * return a fixed version string.
 */
package com.rallelix.selvyocr.idcard.util;

import com.rallelix.selvyimageprocessing.SelvyImageProcessing;

public class BuildInfo {
    static final boolean ENABLE_LOG = false;

    private final static String SDK_VERSION = "";
    public static boolean loadLibrary(String libName) {
        return SelvyImageProcessing.loadLibrary(libName);
    }
    public static String getVersion(){
        return "Selvy OCR For IDCard v10.1.0.10222";
    }

}
