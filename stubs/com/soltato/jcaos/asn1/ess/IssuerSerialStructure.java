// Stand-in for com.soltato.jcaos.asn1.ess.IssuerSerialStructure (Soltato jCAOS ASN.1 layer, not on any public registry).
// IssuerSerial ::= SEQUENCE { issuer GeneralNames, serialNumber CertificateSerialNumber } (RFC 2634/5035).
package com.soltato.jcaos.asn1.ess;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERBoolean;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.GeneralNames;

import java.math.BigInteger;

public class IssuerSerialStructure extends ASN1Encodable {
    private final GeneralNames issuer;
    private final DERInteger serialNumber;

    public IssuerSerialStructure(GeneralNames issuer, BigInteger serialNumber) {
        this.issuer = issuer;
        this.serialNumber = new DERInteger(serialNumber);
    }

    public IssuerSerialStructure(ASN1Sequence seq) {
        if (seq.size() < 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        this.issuer = GeneralNames.getInstance(seq.getObjectAt(0));
        this.serialNumber = DERInteger.getInstance(seq.getObjectAt(1));
    }

    public static IssuerSerialStructure getInstance(Object obj) {
        if (obj == null || obj instanceof IssuerSerialStructure) return (IssuerSerialStructure) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new IssuerSerialStructure((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static IssuerSerialStructure getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public GeneralNames getIssuer() {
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
