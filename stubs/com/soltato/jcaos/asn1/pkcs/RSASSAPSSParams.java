// Stand-in for com.soltato.jcaos.asn1.pkcs.RSASSAPSSParams (Soltato jCAOS ASN.1 layer, not on any public registry),
// PKCS #1 / RFC 8017: RSASSA-PSS-params ::= SEQUENCE { hashAlgorithm [0] AlgorithmIdentifier DEFAULT sha1,
// maskGenAlgorithm [1] AlgorithmIdentifier DEFAULT mgf1SHA1, saltLength [2] INTEGER DEFAULT 20, trailerField [3]
// INTEGER DEFAULT 1 }, explicit tags; a null part is the default and is left out.
package com.soltato.jcaos.asn1.pkcs;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERNull;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

import java.math.BigInteger;

public class RSASSAPSSParams extends ASN1Encodable {
    private final AlgorithmIdentifier hashAlgorithm;
    private final AlgorithmIdentifier maskGenAlgorithm;
    private final BigInteger saltLength;
    private final BigInteger trailerField;

    public RSASSAPSSParams(AlgorithmIdentifier hashAlgorithm, AlgorithmIdentifier maskGenAlgorithm, BigInteger saltLength,
            BigInteger trailerField) {
        this.hashAlgorithm = hashAlgorithm;
        this.maskGenAlgorithm = maskGenAlgorithm;
        this.saltLength = saltLength;
        this.trailerField = trailerField;
    }

    public RSASSAPSSParams(ASN1Sequence seq) {
        AlgorithmIdentifier h = null, m = null;
        BigInteger s = null, t = null;
        for (int i = 0; i < seq.size(); i++) {
            ASN1TaggedObject o = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
            switch (o.getTagNo()) {
                case 0: h = AlgorithmIdentifier.getInstance(o.getObject()); break;
                case 1: m = AlgorithmIdentifier.getInstance(o.getObject()); break;
                case 2: s = DERInteger.getInstance(o.getObject()).getValue(); break;
                case 3: t = DERInteger.getInstance(o.getObject()).getValue(); break;
                default: throw new IllegalArgumentException("unknown tag in RSASSA-PSS-params: " + o.getTagNo());
            }
        }
        hashAlgorithm = h;
        maskGenAlgorithm = m;
        saltLength = s;
        trailerField = t;
    }

    /** From the parameters of an RSASSA-PSS AlgorithmIdentifier; absent or NULL parameters give all defaults. */
    public static RSASSAPSSParams getInstance(Object obj) {
        if (obj instanceof RSASSAPSSParams) return (RSASSAPSSParams) obj;
        if (obj == null || (obj instanceof DEREncodable && ((DEREncodable) obj).getDERObject() instanceof DERNull)) {
            return new RSASSAPSSParams(null, null, null, null);
        }
        return new RSASSAPSSParams(ASN1Sequence.getInstance(obj));
    }

    /** The hash algorithm, or null for the default (SHA-1). */
    public AlgorithmIdentifier getHashAlgorithm() { return hashAlgorithm; }
    public AlgorithmIdentifier getMaskGenAlgorithm() { return maskGenAlgorithm; }
    public BigInteger getSaltLength() { return saltLength != null ? saltLength : BigInteger.valueOf(20); }
    public BigInteger getTrailerField() { return trailerField != null ? trailerField : BigInteger.ONE; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        if (hashAlgorithm != null) v.add(new DERTaggedObject(true, 0, hashAlgorithm));
        if (maskGenAlgorithm != null) v.add(new DERTaggedObject(true, 1, maskGenAlgorithm));
        if (saltLength != null && saltLength.intValue() != 20) v.add(new DERTaggedObject(true, 2, new DERInteger(saltLength)));
        if (trailerField != null && trailerField.intValue() != 1) v.add(new DERTaggedObject(true, 3, new DERInteger(trailerField)));
        return new DERSequence(v);
    }
}
