// Stand-in for com.soltato.jcaos.asn1.ocsp.ASN1CertID (Soltato jCAOS ASN.1 layer, not on any public registry), RFC 6960:
// CertID ::= SEQUENCE { hashAlgorithm AlgorithmIdentifier, issuerNameHash OCTET STRING, issuerKeyHash OCTET STRING,
// serialNumber CertificateSerialNumber }.
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

import java.math.BigInteger;

public class ASN1CertID extends ASN1Encodable {
    private final AlgorithmIdentifier hashAlgorithm;
    private final ASN1OctetString issuerNameHash;
    private final ASN1OctetString issuerKeyHash;
    private final DERInteger serialNumber;

    public ASN1CertID(AlgorithmIdentifier hashAlgorithm, byte[] issuerNameHash, byte[] issuerKeyHash, BigInteger serialNumber) {
        this.hashAlgorithm = hashAlgorithm;
        this.issuerNameHash = new DEROctetString(issuerNameHash);
        this.issuerKeyHash = new DEROctetString(issuerKeyHash);
        this.serialNumber = new DERInteger(serialNumber);
    }

    public ASN1CertID(ASN1Sequence seq) {
        if (seq.size() != 4) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        hashAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
        issuerNameHash = ASN1OctetString.getInstance(seq.getObjectAt(1));
        issuerKeyHash = ASN1OctetString.getInstance(seq.getObjectAt(2));
        serialNumber = DERInteger.getInstance(seq.getObjectAt(3));
    }

    public static ASN1CertID getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1CertID) return (ASN1CertID) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new ASN1CertID((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public AlgorithmIdentifier getHashAlgorithm() { return hashAlgorithm; }
    public ASN1OctetString getIssuerNameHash() { return issuerNameHash; }
    public ASN1OctetString getIssuerKeyHash() { return issuerKeyHash; }
    public DERInteger getSerialNumber() { return serialNumber; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(hashAlgorithm);
        v.add(issuerNameHash);
        v.add(issuerKeyHash);
        v.add(serialNumber);
        return new DERSequence(v);
    }
}
