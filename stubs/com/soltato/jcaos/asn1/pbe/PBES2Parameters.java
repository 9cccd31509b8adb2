// Stand-in for com.soltato.jcaos.asn1.pbe.PBES2Parameters (Soltato jCAOS ASN.1 layer, not on any public registry),
// PKCS #5 (RFC 8018): PBES2-params ::= SEQUENCE { keyDerivationFunc AlgorithmIdentifier, encryptionScheme AlgorithmIdentifier }.
package com.soltato.jcaos.asn1.pbe;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

public class PBES2Parameters extends ASN1Encodable {
    private final AlgorithmIdentifier keyDerivationFunc;
    private final AlgorithmIdentifier encryptionScheme;

    public PBES2Parameters(AlgorithmIdentifier keyDerivationFunc, AlgorithmIdentifier encryptionScheme) {
        this.keyDerivationFunc = keyDerivationFunc;
        this.encryptionScheme = encryptionScheme;
    }

    public PBES2Parameters(ASN1Sequence seq) {
        if (seq.size() != 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        keyDerivationFunc = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
        encryptionScheme = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
    }

    public static PBES2Parameters getInstance(Object obj) {
        if (obj == null || obj instanceof PBES2Parameters) return (PBES2Parameters) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new PBES2Parameters((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public AlgorithmIdentifier getKeyDerivationFunc() { return keyDerivationFunc; }

    public AlgorithmIdentifier getEncryptionScheme() { return encryptionScheme; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(keyDerivationFunc);
        v.add(encryptionScheme);
        return new DERSequence(v);
    }
}
