// Stand-in for com.dalvebex.reader.Utils (Dalvebex ID-card recognition SDK, not on any public registry): debug flags.
package com.dalvebex.reader;

public final class Utils {
    private static boolean saveImageFlag;
    private static boolean minimalScanMode;

    private Utils() {
    }

    public static boolean getSaveImageFlag() {
        return saveImageFlag;
    }

    public static void setSaveImageFlag(boolean flag) {
        saveImageFlag = flag;
    }

    public static boolean isMinimalScanMode() {
        return minimalScanMode;
    }

    public static void setMinimalScanMode(boolean mode) {
        minimalScanMode = mode;
    }
}
