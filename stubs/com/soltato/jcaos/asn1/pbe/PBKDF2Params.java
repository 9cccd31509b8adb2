// Stand-in for com.soltato.jcaos.asn1.pbe.PBKDF2Params (Soltato jCAOS ASN.1 layer, not on any public registry), PKCS #5
// (RFC 8018): PBKDF2-params ::= SEQUENCE { salt OCTET STRING, iterationCount INTEGER, keyLength INTEGER OPTIONAL,
// prf AlgorithmIdentifier DEFAULT hmacWithSHA1 }.
package com.soltato.jcaos.asn1.pbe;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERNull;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

public class PBKDF2Params extends ASN1Encodable {
    /** hmacWithSHA1, the default PRF. */
    static final String HMAC_SHA1 = "1.2.840.113549.2.7";

    private final ASN1OctetString salt;
    private final DERInteger iterationCount;
    private final DERInteger keyLength;
    private final AlgorithmIdentifier prf;

    /** prf null: the default hmacWithSHA1, left out of the encoding. */
    public PBKDF2Params(byte[] salt, int iterationCount, AlgorithmIdentifier prf) {
        this.salt = new DEROctetString(salt);
        this.iterationCount = new DERInteger(iterationCount);
        this.keyLength = null;
        this.prf = prf;
    }

    public PBKDF2Params(ASN1Sequence seq) {
        if (seq.size() < 2 || seq.size() > 4) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        salt = ASN1OctetString.getInstance(seq.getObjectAt(0));
        iterationCount = DERInteger.getInstance(seq.getObjectAt(1));
        DERInteger len = null;
        AlgorithmIdentifier p = null;
        for (int i = 2; i < seq.size(); i++) {
            DERObject o = seq.getObjectAt(i).getDERObject();
            if (o instanceof DERInteger) len = (DERInteger) o;
            else p = AlgorithmIdentifier.getInstance(o);
        }
        keyLength = len;
        prf = p;
    }

    public static PBKDF2Params getInstance(Object obj) {
        if (obj == null || obj instanceof PBKDF2Params) return (PBKDF2Params) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new PBKDF2Params((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public ASN1OctetString getSalt() { return salt; }

    public DERInteger getIterationCount() { return iterationCount; }

    /** null when absent. */
    public DERInteger getKeyLength() { return keyLength; }

    /** The PRF; hmacWithSHA1 when absent. */
    public AlgorithmIdentifier getPrf() {
        return prf != null ? prf : new AlgorithmIdentifier(new DERObjectIdentifier(HMAC_SHA1), DERNull.INSTANCE);
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(salt);
        v.add(iterationCount);
        if (keyLength != null) v.add(keyLength);
        if (prf != null) v.add(prf);
        return new DERSequence(v);
    }
}
