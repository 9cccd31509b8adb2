// Stand-in for com.soltato.jcaos.asn1.cms.SignerIdentifier (Soltato jCAOS ASN.1 layer, not on any public registry).
// SignerIdentifier ::= CHOICE { issuerAndSerialNumber IssuerAndSerialNumber, subjectKeyIdentifier [0] SubjectKeyIdentifier } (RFC 5652).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class SignerIdentifier extends ASN1Encodable {
    /** A DERSequenceBuilder (issuer and serial) or a DEROctetString (key identifier). */
    final DEREncodable value;

    public SignerIdentifier(byte[] subjectKeyIdentifier) {
        this.value = new DEROctetString(subjectKeyIdentifier);
    }

    public SignerIdentifier(DEREncodable value) {
        if (value instanceof ASN1OctetString) this.value = new DEROctetString(((ASN1OctetString) value).getOctets());
        else this.value = DERSequenceBuilder.getInstance(value);
    }

    public static SignerIdentifier getInstance(Object obj) {
        if (obj == null || obj instanceof SignerIdentifier) return (SignerIdentifier) obj;
        return new SignerIdentifier(parse(obj));
    }

    static DEREncodable parse(Object obj) {
        if (obj instanceof SignerIdentifier) return ((SignerIdentifier) obj).value;
        if (obj instanceof IssuerAndSerialNumber || obj instanceof ASN1OctetString) return (DEREncodable) obj;
        if (obj instanceof byte[]) return new DEROctetString((byte[]) obj);
        if (obj instanceof ASN1TaggedObject) {
            ASN1TaggedObject t = (ASN1TaggedObject) obj;
            if (t.getTagNo() != 0) throw new IllegalArgumentException("Bad tag for SignerIdentifier: " + t.getTagNo());
            return ASN1OctetString.getInstance(t, false);
        }
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1TaggedObject || o instanceof ASN1OctetString) return parse(o);
            if (o instanceof ASN1Sequence) return DERSequenceBuilder.getInstance(o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    /** The issuer and serial (a DERSequenceBuilder) or the key identifier (an ASN1OctetString). */
    public DEREncodable getValue() {
        return value;
    }

    public DEREncodable getIdentifier() {
        return value;
    }

    public boolean isTagged() {
        return value instanceof ASN1OctetString;
    }

    @Override
    public DERObject toASN1Object() {
        if (value instanceof ASN1OctetString) return new DERTaggedObject(false, 0, value);
        return value.getDERObject();
    }
}
