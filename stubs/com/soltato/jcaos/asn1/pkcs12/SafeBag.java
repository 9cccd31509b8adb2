// Stand-in for com.soltato.jcaos.asn1.pkcs12.SafeBag (Soltato jCAOS ASN.1 layer, not on any public registry), PKCS #12
// (RFC 7292): SafeBag ::= SEQUENCE { bagId OBJECT IDENTIFIER, bagValue [0] EXPLICIT ANY, bagAttributes SET OF
// PKCS12Attribute OPTIONAL }.
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class SafeBag extends ASN1Encodable {
    private final DERObjectIdentifier bagId;
    private final DEREncodable bagValue;
    private final ASN1EncodableVector bagAttributes;

    public SafeBag(DERObjectIdentifier bagId, DEREncodable bagValue) {
        this(bagId, bagValue, null);
    }

    /** bagAttributes null: no attributes. */
    public SafeBag(DERObjectIdentifier bagId, DEREncodable bagValue, ASN1EncodableVector bagAttributes) {
        this.bagId = bagId;
        this.bagValue = bagValue;
        this.bagAttributes = bagAttributes;
    }

    public SafeBag(ASN1Sequence seq) {
        if (seq.size() < 2 || seq.size() > 3) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        bagId = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
        bagValue = ASN1TaggedObject.getInstance(seq.getObjectAt(1)).getObject();
        if (seq.size() == 3) {
            ASN1Set set = ASN1Set.getInstance(seq.getObjectAt(2));
            bagAttributes = new ASN1EncodableVector();
            for (int i = 0; i < set.size(); i++) bagAttributes.add(set.getObjectAt(i));
        } else {
            bagAttributes = null;
        }
    }

    public static SafeBag getInstance(Object obj) {
        if (obj == null || obj instanceof SafeBag) return (SafeBag) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new SafeBag((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public DERObjectIdentifier getBagId() { return bagId; }

    public DEREncodable getBagValue() { return bagValue; }

    /** null when the bag has no attributes. */
    public ASN1EncodableVector getBagAttributes() { return bagAttributes; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(bagId);
        v.add(new DERTaggedObject(true, 0, bagValue));
        if (bagAttributes != null && bagAttributes.size() > 0) v.add(new DERSet(bagAttributes));
        return new DERSequence(v);
    }
}
