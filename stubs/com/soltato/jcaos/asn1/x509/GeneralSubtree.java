// Stand-in for com.soltato.jcaos.asn1.x509.GeneralSubtree (Soltato jCAOS ASN.1 layer, not on any public registry).
// GeneralSubtree ::= SEQUENCE { base GeneralName, minimum [0] IMPLICIT INTEGER DEFAULT 0, maximum [1] IMPLICIT INTEGER OPTIONAL } (RFC 5280).
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERIA5String;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class GeneralSubtree extends ASN1Encodable {
    private final GeneralName base;
    private DERInteger minimum = new DERInteger(0);
    private DERInteger maximum;

    public GeneralSubtree(GeneralName base, DERInteger minimum, DERInteger maximum) {
        this.base = base;
        if (minimum != null) this.minimum = minimum;
        this.maximum = maximum;
    }

    public GeneralSubtree(ASN1Sequence seq) {
        this.base = GeneralName.getInstance(seq.getObjectAt(0));
        for (int i = 1; i < seq.size(); i++) {
            ASN1TaggedObject t = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
            if (t.getTagNo() == 0) minimum = DERInteger.getInstance(t, false);
            else if (t.getTagNo() == 1) maximum = DERInteger.getInstance(t, false);
            else throw new IllegalArgumentException("Bad tag number: " + t.getTagNo());
        }
    }

    public static GeneralSubtree getInstance(Object obj) {
        if (obj == null || obj instanceof GeneralSubtree) return (GeneralSubtree) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new GeneralSubtree((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static GeneralSubtree getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public GeneralName getBase() {
        return base;
    }

    public DERInteger getMinimum() {
        return minimum;
    }

    public DERInteger getMaximum() {
        return maximum;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(base);
        if (minimum.getValue().signum() != 0) v.add(new DERTaggedObject(false, 0, minimum));
        if (maximum != null) v.add(new DERTaggedObject(false, 1, maximum));
        return new DERSequence(v);
    }
}
