// Stand-in for com.soltato.jcaos.asn1.vid.IssuerAndSerial (Soltato jCAOS ASN.1 layer, not on any public registry).
// IssuerAndSerialNumber ::= SEQUENCE { issuer Name, serialNumber CertificateSerialNumber }, the certID of a KISA EncryptedVID.
package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERPrintableString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.DERUTF8String;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.IssuerName;

import java.math.BigInteger;

public class IssuerAndSerial extends ASN1Encodable {
    private final IssuerName issuerName;
    private final DERInteger serialNumber;

    public IssuerAndSerial(IssuerName issuerName, BigInteger serialNumber) {
        this.issuerName = issuerName;
        this.serialNumber = new DERInteger(serialNumber);
    }

    public IssuerAndSerial(ASN1Sequence seq) {
        if (seq.size() != 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        this.issuerName = IssuerName.getInstance(seq.getObjectAt(0));
        this.serialNumber = DERInteger.getInstance(seq.getObjectAt(1));
    }

    public static IssuerAndSerial getInstance(Object obj) {
        if (obj == null || obj instanceof IssuerAndSerial) return (IssuerAndSerial) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new IssuerAndSerial((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static IssuerAndSerial getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public IssuerName getIssuerName() {
        return issuerName;
    }

    public DERInteger getSerialNumber() {
        return serialNumber;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(issuerName);
        v.add(serialNumber);
        return new DERSequence(v);
    }
}
