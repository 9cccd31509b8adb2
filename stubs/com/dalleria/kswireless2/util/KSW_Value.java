// Stand-in for com.dalleria.kswireless2.util.KSW_Value (Dalleria KS wireless SDK settings, not on any public
// registry): only getEncoding, the character set the JavaScript bridge URL-encodes and decodes its data with.
package com.dalleria.kswireless2.util;

public final class KSW_Value {
    private KSW_Value() {
    }

    public static String getEncoding() {
        return "UTF-8";
    }
}
