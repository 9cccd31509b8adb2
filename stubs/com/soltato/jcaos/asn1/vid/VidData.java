// Stand-in for com.soltato.jcaos.asn1.vid.VidData (Soltato jCAOS ASN.1 layer, not on any public registry).
// KISA VID ::= SEQUENCE { hashAlg HashAlgorithm, virtualID [0] EXPLICIT OCTET STRING }, virtualID = h(h(HashContent)).
package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERPrintableString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.DERUTF8String;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

public class VidData extends ASN1Encodable {
    private final AlgorithmIdentifier hashAlgorithm;
    private final ASN1OctetString virtualID;

    public VidData(AlgorithmIdentifier hashAlgorithm, byte[] virtualID) {
        this.hashAlgorithm = hashAlgorithm;
        this.virtualID = new DEROctetString(virtualID);
    }

    public VidData(ASN1Sequence seq) {
        if (seq.size() != 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        this.hashAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
        this.virtualID = ASN1OctetString.getInstance((ASN1TaggedObject) seq.getObjectAt(1), true);
    }

    public static VidData getInstance(Object obj) {
        if (obj == null || obj instanceof VidData) return (VidData) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new VidData((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static VidData getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public AlgorithmIdentifier getHashAlgorithm() {
        return hashAlgorithm;
    }

    public ASN1OctetString getHashedVirtualID() {
        return virtualID;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(hashAlgorithm);
        v.add(new DERTaggedObject(true, 0, virtualID));
        return new DERSequence(v);
    }
}
