// Stand-in for com.soltato.jcaos.asn1.x509.Certificate (Soltato jCAOS ASN.1 layer, not on any public registry): the
// ASN.1 X.509 certificate (RFC 5280) Certificate ::= SEQUENCE { tbsCertificate, signatureAlgorithm, signatureValue
// BIT STRING }, kept as read; what x509.X509Certificate.toASN1Object() and the UCPID/time-stamp callers use.
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;

public class Certificate extends ASN1Encodable {
    private final ASN1Sequence seq;
    private final TBSCertificateStructure tbsCertificate;
    private final AlgorithmIdentifier signatureAlgorithm;
    private final DERBitString signature;

    public Certificate(ASN1Sequence seq) {
        if (seq.size() != 3) throw new IllegalArgumentException("sequence wrong size for a certificate");
        this.seq = seq;
        this.tbsCertificate = TBSCertificateStructure.getInstance(seq.getObjectAt(0));
        this.signatureAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
        this.signature = DERBitString.getInstance(seq.getObjectAt(2));
    }

    public static Certificate getInstance(Object obj) {
        if (obj == null || obj instanceof Certificate) return (Certificate) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new Certificate((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public TBSCertificateStructure getTbsCertificate() { return tbsCertificate; }

    public AlgorithmIdentifier getSignatureAlgorithm() { return signatureAlgorithm; }

    public DERBitString getSignature() { return signature; }

    @Override
    public DERObject toASN1Object() {
        return seq;
    }
}
