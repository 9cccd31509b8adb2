// Stand-in for com.soltato.jcaos.asn1.cms.IssuerAndSerialNumber (Soltato jCAOS ASN.1 layer, not on any public registry).
// IssuerAndSerialNumber ::= SEQUENCE { issuer Name, serialNumber CertificateSerialNumber } (RFC 5652); a parsed one is a DERSequenceBuilder.
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.X509Name;

import java.math.BigInteger;

public class IssuerAndSerialNumber extends ASN1Encodable {
    private final X509Name issuer;
    private final DERInteger serialNumber;

    public IssuerAndSerialNumber(X509Name issuer, BigInteger serialNumber) {
        this.issuer = issuer;
        this.serialNumber = new DERInteger(serialNumber);
    }

    public IssuerAndSerialNumber(ASN1Sequence seq) {
        if (seq.size() != 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        this.issuer = X509Name.getInstance(seq.getObjectAt(0));
        this.serialNumber = DERInteger.getInstance(seq.getObjectAt(1));
    }

    public static IssuerAndSerialNumber getInstance(Object obj) {
        if (obj == null || obj instanceof IssuerAndSerialNumber) return (IssuerAndSerialNumber) obj;
        return DERSequenceBuilder.getInstance(obj);
    }

    public X509Name getIssuer() {
        return issuer;
    }

    public X509Name getName() {
        return issuer;
    }

    public DERInteger getSerialNumber() {
        return serialNumber;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(issuer);
        v.add(serialNumber);
        return new DERSequence(v);
    }
}
