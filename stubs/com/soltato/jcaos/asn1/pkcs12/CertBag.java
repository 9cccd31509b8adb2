// Stand-in for com.soltato.jcaos.asn1.pkcs12.CertBag (Soltato jCAOS ASN.1 layer, not on any public registry), PKCS #12
// (RFC 7292): CertBag ::= SEQUENCE { certId OBJECT IDENTIFIER, certValue [0] EXPLICIT ANY }; an x509Certificate value
// is an OCTET STRING holding the certificate's DER. getCertValue() gives that certificate read as ASN.1.
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

import java.io.IOException;

public class CertBag extends ASN1Encodable {
    private final DERObjectIdentifier certId;
    private final DEREncodable certValue;

    public CertBag(DERObjectIdentifier certId, DEREncodable certValue) {
        this.certId = certId;
        this.certValue = certValue;
    }

    public CertBag(ASN1Sequence seq) {
        if (seq.size() != 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        certId = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
        DERObject v = ASN1TaggedObject.getInstance(seq.getObjectAt(1)).getObject();
        if (v instanceof ASN1OctetString) {
            try {
                v = new ASN1InputStream(((ASN1OctetString) v).getOctets()).readObject();
            } catch (IOException e) {
                throw new IllegalArgumentException("bad certValue: " + e.getMessage());
            }
        }
        certValue = v;
    }

    public static CertBag getInstance(Object obj) {
        if (obj == null || obj instanceof CertBag) return (CertBag) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new CertBag((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public DERObjectIdentifier getCertId() { return certId; }

    public DEREncodable getCertValue() { return certValue; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(certId);
        v.add(new DERTaggedObject(true, 0, new DEROctetString(certValue)));
        return new DERSequence(v);
    }
}
