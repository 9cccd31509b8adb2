// Stand-in for com.soltato.jcaos.asn1.tsp.Accuracy (Soltato jCAOS ASN.1 layer, not on any public registry).
// Accuracy ::= SEQUENCE { seconds INTEGER OPTIONAL, millis [0] IMPLICIT INTEGER (1..999) OPTIONAL, micros [1] IMPLICIT INTEGER (1..999) OPTIONAL } (RFC 3161).
package com.soltato.jcaos.asn1.tsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBoolean;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class Accuracy extends ASN1Encodable {
    private DERInteger seconds;
    private DERInteger millis;
    private DERInteger micros;

    public Accuracy(DERInteger seconds, DERInteger millis, DERInteger micros) {
        this.seconds = seconds;
        this.millis = millis;
        this.micros = micros;
    }

    /** From ints (TSTInfoGenerator.setAccuracy); a part that is 0 or less is left out, as all three are OPTIONAL. */
    public Accuracy(int seconds, int millis, int micros) {
        this(seconds > 0 ? new DERInteger(seconds) : null, millis > 0 ? new DERInteger(millis) : null,
                micros > 0 ? new DERInteger(micros) : null);
    }

    public Accuracy(ASN1Sequence seq) {
        for (int i = 0; i < seq.size(); i++) {
            DEREncodable o = seq.getObjectAt(i);
            if (o instanceof DERInteger) {
                seconds = (DERInteger) o;
            } else if (o instanceof ASN1TaggedObject) {
                ASN1TaggedObject t = (ASN1TaggedObject) o;
                if (t.getTagNo() == 0) millis = DERInteger.getInstance(t, false);
                else if (t.getTagNo() == 1) micros = DERInteger.getInstance(t, false);
            }
        }
    }

    public static Accuracy getInstance(Object obj) {
        if (obj == null || obj instanceof Accuracy) return (Accuracy) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new Accuracy((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static Accuracy getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public DERInteger getSeconds() {
        return seconds;
    }

    public DERInteger getMillis() {
        return millis;
    }

    public DERInteger getMicros() {
        return micros;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        if (seconds != null) v.add(seconds);
        if (millis != null) v.add(new DERTaggedObject(false, 0, millis));
        if (micros != null) v.add(new DERTaggedObject(false, 1, micros));
        return new DERSequence(v);
    }
}
