// Stand-in for com.soltato.jcaos.asn1.x509.GeneralSubtrees (Soltato jCAOS ASN.1 layer, not on any public registry).
// GeneralSubtrees ::= SEQUENCE SIZE (1..MAX) OF GeneralSubtree (RFC 5280).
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

public class GeneralSubtrees extends ASN1Encodable {
    private final GeneralSubtree[] subtrees;

    public GeneralSubtrees(GeneralSubtree[] subtrees) {
        this.subtrees = subtrees.clone();
    }

    public GeneralSubtrees(ASN1Sequence seq) {
        this.subtrees = new GeneralSubtree[seq.size()];
        for (int i = 0; i < seq.size(); i++) subtrees[i] = GeneralSubtree.getInstance(seq.getObjectAt(i));
    }

    public static GeneralSubtrees getInstance(Object obj) {
        if (obj == null || obj instanceof GeneralSubtrees) return (GeneralSubtrees) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new GeneralSubtrees((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static GeneralSubtrees getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public int size() {
        return subtrees.length;
    }

    public GeneralSubtree get(int i) {
        return subtrees[i];
    }

    @Override
    public DERObject toASN1Object() {
        return new DERSequence(subtrees);
    }
}
