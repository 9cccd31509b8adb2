// Stand-in for com.rallelix.selvyimageprocessing.SelvyImageProcessing (Rallelix Selvy native image library, not on
// any public registry). The native library is not rebuilt: it never loads, so init and loadLibrary report false.
package com.rallelix.selvyimageprocessing;

public final class SelvyImageProcessing {
    private SelvyImageProcessing() {
    }

    public static boolean init() {
        return false;
    }

    public static boolean loadLibrary(String libName) {
        return false;
    }
}
