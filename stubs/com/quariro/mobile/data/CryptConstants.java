// Stand-in for com.quariro.mobile.data.CryptConstants (Quariro OCR SDK crypto module, not on any public registry).
package com.quariro.mobile.data;

public class CryptConstants {
    public static boolean DEBUGGABLE;
    public static boolean SAVE_DATA;
}
