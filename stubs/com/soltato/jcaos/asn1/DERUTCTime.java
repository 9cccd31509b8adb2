// Stand-in for com.soltato.jcaos.asn1.DERUTCTime (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
// UTCTime "YYMMDDhhmmssZ" (also read with an offset or without seconds); years 50-99 are 19xx, 00-49 20xx.
package com.soltato.jcaos.asn1;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

public class DERUTCTime extends ASN1Object {
    private final String time;

    public DERUTCTime(String time) {
        this.time = time;
    }

    public DERUTCTime(Date time) {
        SimpleDateFormat f = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US);
        f.setTimeZone(new SimpleTimeZone(0, "Z"));
        this.time = f.format(time);
    }

    DERUTCTime(byte[] contents) {
        this.time = new String(contents, StandardCharsets.US_ASCII);
    }

    public static DERUTCTime getInstance(Object obj) {
        if (obj == null || obj instanceof DERUTCTime) return (DERUTCTime) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof DERUTCTime) return (DERUTCTime) o;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERUTCTime getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) return getInstance(obj.getObject());
        if (obj.obj != null && obj.obj.getDERObject() instanceof DERUTCTime) return (DERUTCTime) obj.obj.getDERObject();
        return new DERUTCTime(obj.implicitContents());
    }

    /** The time as "YYMMDDhhmmssGMT+hh:mm". */
    public String getTime() {
        String t = time;
        if (t.indexOf('-') < 0 && t.indexOf('+') < 0) {
            if (t.length() == 11) return t.substring(0, 10) + "00GMT+00:00";
            return t.substring(0, 12) + "GMT+00:00";
        }
        int i = t.indexOf('-') >= 0 ? t.indexOf('-') : t.indexOf('+');
        String d = t;
        if (i == 10) d = t.substring(0, 10) + "00" + t.substring(10);
        int j = i == 10 ? 12 : i;
        return d.substring(0, j) + "GMT" + d.substring(j, j + 3) + ":" + d.substring(j + 3, j + 5);
    }

    /** The time with a four-digit year, "YYYYMMDDhhmmssGMT+hh:mm". */
    public String getAdjustedTime() {
        String d = getTime();
        return (d.charAt(0) < '5' ? "20" : "19") + d;
    }

    public Date getDate() throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss'GMT'XXX", Locale.US);
        return f.parse(getAdjustedTime().replace("GMT", "GMT"));
    }

    public Date getAdjustedDate() throws ParseException {
        return getDate();
    }

    @Override
    byte[] derIdentifier() {
        return new byte[] {0x17};
    }

    @Override
    byte[] derContents() {
        return time.getBytes(StandardCharsets.US_ASCII);
    }

    @Override
    public String toString() {
        return time;
    }
}
