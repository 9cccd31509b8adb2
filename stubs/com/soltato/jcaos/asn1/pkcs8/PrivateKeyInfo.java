// Stand-in for com.soltato.jcaos.asn1.pkcs8.PrivateKeyInfo (Soltato jCAOS ASN.1 layer, not on any public registry),
// PKCS #8 (RFC 5208): PrivateKeyInfo ::= SEQUENCE { version INTEGER (0), privateKeyAlgorithm AlgorithmIdentifier,
// privateKey OCTET STRING, attributes [0] IMPLICIT SET OF Attribute OPTIONAL }.
package com.soltato.jcaos.asn1.pkcs8;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

public class PrivateKeyInfo extends ASN1Encodable {
    private final DERInteger version;
    private final AlgorithmIdentifier privateKeyAlgorithm;
    private final ASN1OctetString privateKey;
    private PrivateKeyAttributes attributes;

    public PrivateKeyInfo(AlgorithmIdentifier privateKeyAlgorithm, byte[] privateKey, PrivateKeyAttributes attributes) {
        this.version = new DERInteger(0);
        this.privateKeyAlgorithm = privateKeyAlgorithm;
        this.privateKey = new DEROctetString(privateKey);
        this.attributes = attributes;
    }

    public PrivateKeyInfo(ASN1Sequence seq) {
        if (seq.size() < 3) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        version = DERInteger.getInstance(seq.getObjectAt(0));
        privateKeyAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
        privateKey = ASN1OctetString.getInstance(seq.getObjectAt(2));
        for (int i = 3; i < seq.size(); i++) {
            ASN1TaggedObject t = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
            if (t.getTagNo() == 0) attributes = new PrivateKeyAttributes(ASN1Set.getInstance(t, false));
        }
    }

    public static PrivateKeyInfo getInstance(Object obj) {
        if (obj == null || obj instanceof PrivateKeyInfo) return (PrivateKeyInfo) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new PrivateKeyInfo((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public AlgorithmIdentifier getPrivateKeyAlgorithm() { return privateKeyAlgorithm; }

    public ASN1OctetString getPrivateKey() { return privateKey; }

    /** null when the key carries no attributes. */
    public PrivateKeyAttributes getAttributes() { return attributes; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(version);
        v.add(privateKeyAlgorithm);
        v.add(privateKey);
        if (attributes != null) v.add(new DERTaggedObject(false, 0, attributes));
        return new DERSequence(v);
    }
}
