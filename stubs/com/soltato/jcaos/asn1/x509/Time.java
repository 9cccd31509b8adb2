// Stand-in for com.soltato.jcaos.asn1.x509.Time (Soltato jCAOS ASN.1 layer, not on any public registry).
// Time ::= CHOICE { utcTime UTCTime, generalTime GeneralizedTime } (RFC 5280); getTime() gives the chosen value, a date from 2050 on is written as GeneralizedTime.
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.DERUTCTime;

import java.util.Date;

public class Time extends ASN1Encodable {
    private final DERObject time;

    public Time(DERObject time) {
        if (!(time instanceof DERUTCTime) && !(time instanceof DERGeneralizedTime)) {
            throw new IllegalArgumentException("unknown object passed to Time");
        }
        this.time = time;
    }

    public Time(Date date) {
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        c.setTime(date);
        int year = c.get(java.util.Calendar.YEAR);
        this.time = (year < 1950 || year > 2049) ? new DERGeneralizedTime(date) : new DERUTCTime(date);
    }

    public static Time getInstance(Object obj) {
        if (obj == null || obj instanceof Time) return (Time) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) return new Time(((DEREncodable) obj).getDERObject());
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static Time getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(obj.getObject());
    }

    /** The UTCTime or GeneralizedTime value. */
    public DERObject getTime() {
        return time;
    }

    public Date getDate() throws java.text.ParseException {
        return time instanceof DERUTCTime ? ((DERUTCTime) time).getDate() : ((DERGeneralizedTime) time).getDate();
    }

    @Override
    public DERObject toASN1Object() {
        return time;
    }
}
