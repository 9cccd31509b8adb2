// Stand-in for com.soltato.jcaos.asn1.x509.SubjectPublicKeyInfo (Soltato jCAOS ASN.1 layer, not on any public
// registry), RFC 5280: SubjectPublicKeyInfo ::= SEQUENCE { algorithm AlgorithmIdentifier, subjectPublicKey BIT STRING }.
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

public class SubjectPublicKeyInfo extends ASN1Encodable {
    private final AlgorithmIdentifier algorithm;
    private final DERBitString publicKeyData;

    public SubjectPublicKeyInfo(AlgorithmIdentifier algorithm, byte[] publicKey) {
        this.algorithm = algorithm;
        this.publicKeyData = new DERBitString(publicKey);
    }

    public SubjectPublicKeyInfo(ASN1Sequence seq) {
        if (seq.size() != 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        algorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
        publicKeyData = DERBitString.getInstance(seq.getObjectAt(1));
    }

    public static SubjectPublicKeyInfo getInstance(Object obj) {
        if (obj == null || obj instanceof SubjectPublicKeyInfo) return (SubjectPublicKeyInfo) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new SubjectPublicKeyInfo((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public AlgorithmIdentifier getAlgorithmId() { return algorithm; }

    /** The subjectPublicKey BIT STRING (e.g. the PKCS #1 RSAPublicKey for RSA). */
    public DERBitString getPublicKeyData() { return publicKeyData; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(algorithm);
        v.add(publicKeyData);
        return new DERSequence(v);
    }

    /** The algorithm identifier (jCAOS also names it getAlgorithm). */
    public AlgorithmIdentifier getAlgorithm() { return algorithm; }
}
