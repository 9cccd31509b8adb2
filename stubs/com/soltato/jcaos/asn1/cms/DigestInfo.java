// Stand-in for com.soltato.jcaos.asn1.cms.DigestInfo (Soltato jCAOS ASN.1 layer, not on any public registry), PKCS #1 /
// PKCS #12 MacData: DigestInfo ::= SEQUENCE { digestAlgorithm AlgorithmIdentifier, digest OCTET STRING }.
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

public class DigestInfo extends ASN1Encodable {
    private final AlgorithmIdentifier algorithmId;
    private final ASN1OctetString digest;

    public DigestInfo(AlgorithmIdentifier algorithmId, byte[] digest) {
        this.algorithmId = algorithmId;
        this.digest = new DEROctetString(digest);
    }

    public DigestInfo(ASN1Sequence seq) {
        if (seq.size() != 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        algorithmId = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
        digest = ASN1OctetString.getInstance(seq.getObjectAt(1));
    }

    public static DigestInfo getInstance(Object obj) {
        if (obj == null || obj instanceof DigestInfo) return (DigestInfo) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new DigestInfo((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public AlgorithmIdentifier getAlgorithmId() { return algorithmId; }

    public ASN1OctetString getDigest() { return digest; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(algorithmId);
        v.add(digest);
        return new DERSequence(v);
    }
}
