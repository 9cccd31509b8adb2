// Stand-in for com.soltato.jcaos.asn1.pkcs10.CertificationRequest (Soltato jCAOS ASN.1 layer, not on any public
// registry), PKCS #10 (RFC 2986): CertificationRequest ::= SEQUENCE { certificationRequestInfo CertificationRequestInfo,
// signatureAlgorithm AlgorithmIdentifier, signature BIT STRING }.
package com.soltato.jcaos.asn1.pkcs10;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

public class CertificationRequest extends ASN1Encodable {
    private final CertificationRequestInfo certificationRequestInfo;
    private final AlgorithmIdentifier signatureAlgorithm;
    private final DERBitString signature;

    public CertificationRequest(CertificationRequestInfo info, AlgorithmIdentifier signatureAlgorithm, byte[] signature) {
        this.certificationRequestInfo = info;
        this.signatureAlgorithm = signatureAlgorithm;
        this.signature = new DERBitString(signature);
    }

    public CertificationRequest(ASN1Sequence seq) {
        if (seq.size() != 3) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        certificationRequestInfo = CertificationRequestInfo.getInstance(seq.getObjectAt(0));
        signatureAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
        signature = DERBitString.getInstance(seq.getObjectAt(2));
    }

    public static CertificationRequest getInstance(Object obj) {
        if (obj == null || obj instanceof CertificationRequest) return (CertificationRequest) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new CertificationRequest((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public CertificationRequestInfo getCertificationRequestInfo() { return certificationRequestInfo; }

    public AlgorithmIdentifier getSignatureAlgorithm() { return signatureAlgorithm; }

    public DERBitString getSignature() { return signature; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(certificationRequestInfo);
        v.add(signatureAlgorithm);
        v.add(signature);
        return new DERSequence(v);
    }
}
