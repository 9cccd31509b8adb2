// Stand-in for com.soltato.jcaos.asn1.ucpid.UcpidExtension (Soltato jCAOS ASN.1 layer, not on any public registry):
// the optional [0] extensions of a UCPID request info, a SEQUENCE OF Attribute (UCPIDRequestInfo.getAttributes
// turns each entry into a cms.Attribute).
package com.soltato.jcaos.asn1.ucpid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

public class UcpidExtension extends ASN1Encodable {
    private final ASN1Sequence attributes;

    public UcpidExtension(ASN1Sequence attributes) {
        this.attributes = attributes;
    }

    public static UcpidExtension getInstance(Object obj) {
        if (obj == null || obj instanceof UcpidExtension) return (UcpidExtension) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new UcpidExtension((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public int size() {
        return attributes.size();
    }

    /** The i-th attribute's DER encoding. */
    public byte[] get(int i) {
        DEREncodable e = attributes.getObjectAt(i);
        return e.getDERObject().getDEREncoded();
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (int i = 0; i < attributes.size(); i++) v.add(attributes.getObjectAt(i));
        return new DERSequence(v);
    }
}
