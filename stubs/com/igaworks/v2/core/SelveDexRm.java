// Stand-in for com.igaworks.v2.core.SelveDexRm, the name the code also uses for AdBrixRm (IGAWorks AdBrix SDK,
// not served here): upload settings are accepted and sent nowhere.
package com.igaworks.v2.core;

public class SelveDexRm {
    public enum SelveDexEventUploadCountInterval { MIN, NORMAL, MAX }

    public static void setEventUploadCountInterval(SelveDexEventUploadCountInterval interval) {
    }
}
