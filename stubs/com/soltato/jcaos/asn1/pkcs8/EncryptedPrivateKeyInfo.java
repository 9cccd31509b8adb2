// Stand-in for com.soltato.jcaos.asn1.pkcs8.EncryptedPrivateKeyInfo (Soltato jCAOS ASN.1 layer, not on any public
// registry), PKCS #8 (RFC 5208): EncryptedPrivateKeyInfo ::= SEQUENCE { encryptionAlgorithm AlgorithmIdentifier,
// encryptedData OCTET STRING }.
package com.soltato.jcaos.asn1.pkcs8;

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

public class EncryptedPrivateKeyInfo extends ASN1Encodable {
    private final AlgorithmIdentifier encryptionAlgorithm;
    private final ASN1OctetString encryptedData;

    public EncryptedPrivateKeyInfo(AlgorithmIdentifier encryptionAlgorithm, byte[] encryptedData) {
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.encryptedData = new DEROctetString(encryptedData);
    }

    public EncryptedPrivateKeyInfo(ASN1Sequence seq) {
        if (seq.size() != 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        encryptionAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
        encryptedData = ASN1OctetString.getInstance(seq.getObjectAt(1));
    }

    public static EncryptedPrivateKeyInfo getInstance(Object obj) {
        if (obj == null || obj instanceof EncryptedPrivateKeyInfo) return (EncryptedPrivateKeyInfo) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new EncryptedPrivateKeyInfo((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public AlgorithmIdentifier getEncryptionAlgorithm() { return encryptionAlgorithm; }

    public ASN1OctetString getEncryptedData() { return encryptedData; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(encryptionAlgorithm);
        v.add(encryptedData);
        return new DERSequence(v);
    }
}
