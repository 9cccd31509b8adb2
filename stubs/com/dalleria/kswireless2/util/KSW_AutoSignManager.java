// Stand-in for com.dalleria.kswireless2.util.KSW_AutoSignManager (Dalleria KS wireless SDK, not on any public
// registry): holds the auto-sign state the JavaScript bridge sets and reads (chosen certificate DN, encrypted
// password, random), for the process's lifetime.
package com.dalleria.kswireless2.util;

public final class KSW_AutoSignManager {
    private static String dn;
    private static String encPwd;
    private static String random;

    private KSW_AutoSignManager() {
    }

    public static synchronized String getDn() { return dn; }

    public static synchronized void setDn(String value) { dn = value; }

    public static synchronized String getEncPwd() { return encPwd; }

    public static synchronized void setEncPwd(String value) { encPwd = value; }

    public static synchronized String getRandom() { return random; }

    public static synchronized void setRandom(String value) { random = value; }
}
