// Stand-in for com.soltato.jcaos.asn1.vid.VirtualInfoStructure (Soltato jCAOS ASN.1 layer, not on any public
// registry): virtual personal info, hashes that identify a person without the identifiers themselves. The vendor's
// module is not public; layout inferred from the accessors: SEQUENCE { hashAlg AlgorithmIdentifier,
// virtualIDNumber [0] OCTET STRING OPTIONAL, virtualPhoneNumber [1] OCTET STRING OPTIONAL } (explicit tags).
package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

public class VirtualInfoStructure extends ASN1Encodable {
    private AlgorithmIdentifier hashAlg;
    private ASN1OctetString virtualIDNumber;
    private ASN1OctetString virtualPhoneNumber;

    public VirtualInfoStructure(AlgorithmIdentifier hashAlg, byte[] virtualIDNumber, byte[] virtualPhoneNumber) {
        this.hashAlg = hashAlg;
        this.virtualIDNumber = virtualIDNumber == null ? null : new DEROctetString(virtualIDNumber);
        this.virtualPhoneNumber = virtualPhoneNumber == null ? null : new DEROctetString(virtualPhoneNumber);
    }

    public VirtualInfoStructure(ASN1Sequence seq) {
        hashAlg = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
        for (int i = 1; i < seq.size(); i++) {
            ASN1TaggedObject t = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
            if (t.getTagNo() == 0) virtualIDNumber = ASN1OctetString.getInstance(t.getObject());
            else if (t.getTagNo() == 1) virtualPhoneNumber = ASN1OctetString.getInstance(t.getObject());
        }
    }

    public static VirtualInfoStructure getInstance(Object obj) {
        if (obj == null || obj instanceof VirtualInfoStructure) return (VirtualInfoStructure) obj;
        return new VirtualInfoStructure(ASN1Sequence.getInstance(obj));
    }

    public AlgorithmIdentifier getHashAlg() {
        return hashAlg;
    }

    public ASN1OctetString getVirtualIDNumber() {
        return virtualIDNumber;
    }

    public ASN1OctetString getVirtualPhoneNumber() {
        return virtualPhoneNumber;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(hashAlg);
        if (virtualIDNumber != null) v.add(new DERTaggedObject(true, 0, virtualIDNumber));
        if (virtualPhoneNumber != null) v.add(new DERTaggedObject(true, 1, virtualPhoneNumber));
        return new DERSequence(v);
    }
}
