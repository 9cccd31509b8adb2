// Stand-in for com.soltato.jcaos.asn1.x509.NameConstraints (Soltato jCAOS ASN.1 layer, not on any public registry).
// NameConstraints ::= SEQUENCE { permittedSubtrees [0] IMPLICIT GeneralSubtrees OPTIONAL, excludedSubtrees [1] IMPLICIT GeneralSubtrees OPTIONAL } (RFC 5280).
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERBoolean;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class NameConstraints extends ASN1Encodable {
    private GeneralSubtrees permitted;
    private GeneralSubtrees excluded;

    public NameConstraints(GeneralSubtrees permitted, GeneralSubtrees excluded) {
        this.permitted = permitted;
        this.excluded = excluded;
    }

    public NameConstraints(ASN1Sequence seq) {
        for (int i = 0; i < seq.size(); i++) {
            ASN1TaggedObject t = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
            if (t.getTagNo() == 0) permitted = new GeneralSubtrees(ASN1Sequence.getInstance(t, false));
            else if (t.getTagNo() == 1) excluded = new GeneralSubtrees(ASN1Sequence.getInstance(t, false));
        }
    }

    public static NameConstraints getInstance(Object obj) {
        if (obj == null || obj instanceof NameConstraints) return (NameConstraints) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new NameConstraints((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static NameConstraints getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public GeneralSubtrees getPermittedSubtrees() {
        return permitted;
    }

    public GeneralSubtrees getExcludedSubtrees() {
        return excluded;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        if (permitted != null) v.add(new DERTaggedObject(false, 0, permitted));
        if (excluded != null) v.add(new DERTaggedObject(false, 1, excluded));
        return new DERSequence(v);
    }
}
