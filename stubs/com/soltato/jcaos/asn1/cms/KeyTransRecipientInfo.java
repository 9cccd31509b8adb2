// Stand-in for com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo (Soltato jCAOS ASN.1 layer, not on any public registry).
// KeyTransRecipientInfo ::= SEQUENCE { version CMSVersion, rid RecipientIdentifier (IssuerAndSerialNumber | [0]
// SubjectKeyIdentifier), keyEncryptionAlgorithm AlgorithmIdentifier, encryptedKey OCTET STRING } (RFC 5652).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

public class KeyTransRecipientInfo extends ASN1Encodable {
    private final DERInteger version;
    private final SignerIdentifier rid;
    private final AlgorithmIdentifier keyEncryptionAlgorithm;
    private final ASN1OctetString encryptedKey;

    public KeyTransRecipientInfo(int version, IssuerAndSerialNumber rid, AlgorithmIdentifier keyEncryptionAlgorithm,
            byte[] encryptedKey) {
        this.version = new DERInteger(version);
        this.rid = new SignerIdentifier(rid);
        this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
        this.encryptedKey = new DEROctetString(encryptedKey);
    }

    public KeyTransRecipientInfo(ASN1Sequence seq) {
        if (seq.size() != 4) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        version = DERInteger.getInstance(seq.getObjectAt(0));
        rid = SignerIdentifier.getInstance(seq.getObjectAt(1));
        keyEncryptionAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(2));
        encryptedKey = ASN1OctetString.getInstance(seq.getObjectAt(3));
    }

    public static KeyTransRecipientInfo getInstance(Object obj) {
        if (obj == null || obj instanceof KeyTransRecipientInfo) return (KeyTransRecipientInfo) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new KeyTransRecipientInfo((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public DERInteger getVersion() { return version; }

    /** The issuer and serial (an IssuerAndSerialNumber) or the key identifier (an ASN1OctetString). */
    public DEREncodable getRecipientIdentifier() { return rid.getValue(); }

    public AlgorithmIdentifier getKeyEncryptionAlgorithm() { return keyEncryptionAlgorithm; }

    public ASN1OctetString getEncryptedKey() { return encryptedKey; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(version);
        v.add(rid);
        v.add(keyEncryptionAlgorithm);
        v.add(encryptedKey);
        return new DERSequence(v);
    }
}
