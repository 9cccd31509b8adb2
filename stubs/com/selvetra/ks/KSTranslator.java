// Stand-in for com.selvetra.ks.KSTranslator (Selvetra KS library's message dictionary, not on any public registry):
// only the members KSUtil uses, the Korean and English dictionaries it selects between.
package com.selvetra.ks;

public class KSTranslator {
    public static final KSTranslator KOREAN = new KSTranslator("ko");
    public static final KSTranslator ENGLISH = new KSTranslator("en");

    private final String language;

    protected KSTranslator(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    // Added for KSX509Util (ks21): a certificate date as "yyyy-MM-dd HH:mm:ss" (the library's localised date wording
    // is not here), and a policy OID (contents bytes) in dotted form ("" for none; the library's policy names are not
    // here either).
    public String TranslateDate(int year, int month, int day, int hour, int min, int sec) {
        return String.format(java.util.Locale.ROOT, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, min, sec);
    }

    public String TranslatePolicy(byte[] policyOid) throws KSException {
        if (policyOid == null || policyOid.length == 0) return "";
        try {
            return org.bouncycastle.asn1.ASN1ObjectIdentifier.fromContents(policyOid).getId();
        } catch (RuntimeException e) {
            throw new KSException(-3006);
        }
    }
}
