// Stand-in for com.soltato.jcaos.asn1.DERGeneralizedTime (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
// GeneralizedTime "YYYYMMDDhhmmss[.fff]Z" (also read with an offset or as local time).
package com.soltato.jcaos.asn1;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class DERGeneralizedTime extends ASN1Object {
    private final String time;

    public DERGeneralizedTime(String time) {
        this.time = time;
    }

    public DERGeneralizedTime(Date time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss'Z'", Locale.US);
        f.setTimeZone(new SimpleTimeZone(0, "Z"));
        this.time = f.format(time);
    }

    DERGeneralizedTime(byte[] contents) {
        this.time = new String(contents, StandardCharsets.US_ASCII);
    }

    public static DERGeneralizedTime getInstance(Object obj) {
        if (obj == null || obj instanceof DERGeneralizedTime) return (DERGeneralizedTime) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof DERGeneralizedTime) return (DERGeneralizedTime) o;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERGeneralizedTime getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) return getInstance(obj.getObject());
        if (obj.obj != null && obj.obj.getDERObject() instanceof DERGeneralizedTime) return (DERGeneralizedTime) obj.obj.getDERObject();
        return new DERGeneralizedTime(obj.implicitContents());
    }

    public String getTimeString() {
        return time;
    }

    /** The time as "YYYYMMDDhhmmss[.fff]GMT+hh:mm" (no zone for a local time). */
    public String getTime() {
        if (time.endsWith("Z")) return time.substring(0, time.length() - 1) + "GMT+00:00";
        int sign = Math.max(time.lastIndexOf('+'), time.lastIndexOf('-'));
        if (sign > 0) {
            String zone = time.substring(sign);
            String hh = zone.substring(1, 3);
            String mm = zone.length() >= 5 ? zone.substring(zone.length() - 2) : "00";
            return time.substring(0, sign) + "GMT" + zone.charAt(0) + hh + ":" + mm;
        }
        return time;
    }

    public Date getDate() throws ParseException {
        String t = time;
        String frac = "";
        TimeZone zone = TimeZone.getDefault();
        if (t.endsWith("Z")) {
            t = t.substring(0, t.length() - 1);
            zone = new SimpleTimeZone(0, "Z");
        } else {
            int sign = Math.max(t.lastIndexOf('+'), t.lastIndexOf('-'));
            if (sign > 0) {
                zone = TimeZone.getTimeZone("GMT" + t.substring(sign, sign + 3) + ":"
                        + (t.length() - sign >= 5 ? t.substring(t.length() - 2) : "00"));
                t = t.substring(0, sign);
            }
        }
        int dot = t.indexOf('.');
        if (dot > 0) {
            frac = t.substring(dot + 1);
            t = t.substring(0, dot);
        }
        String pattern = t.length() >= 14 ? "yyyyMMddHHmmss" : t.length() >= 12 ? "yyyyMMddHHmm" : "yyyyMMddHH";
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(zone);
        Date d = f.parse(t);
        if (!frac.isEmpty()) {
            String ms = (frac + "000").substring(0, 3);
            d = new Date(d.getTime() + Integer.parseInt(ms));
        }
        return d;
    }

    @Override
    byte[] derIdentifier() {
        return new byte[] {0x18};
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
