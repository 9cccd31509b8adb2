// Stand-in for com.soltato.jcaos.asn1.x509.Extension (Soltato jCAOS ASN.1 layer, not on any public registry).
// Extension ::= SEQUENCE { extnID OBJECT IDENTIFIER, critical BOOLEAN DEFAULT FALSE, extnValue OCTET STRING }.
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBoolean;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class Extension extends ASN1Encodable {
    private final DERObjectIdentifier oid;
    private final boolean critical;
    private final ASN1OctetString value;

    public Extension(DERObjectIdentifier oid, boolean critical, ASN1OctetString value) {
        this.oid = oid;
        this.critical = critical;
        this.value = value;
    }

    public Extension(DERObjectIdentifier oid, boolean critical, byte[] value) {
        this(oid, critical, new DEROctetString(value));
    }

    public Extension(String oid, boolean critical, byte[] value) {
        this(new DERObjectIdentifier(oid), critical, new DEROctetString(value));
    }

    /** The extension value is the DER encoding of obj. */
    public Extension(DERObjectIdentifier oid, boolean critical, DEREncodable obj) {
        this(oid, critical, new DEROctetString(obj));
    }

    public Extension(ASN1Sequence seq) {
        this.oid = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
        if (seq.size() == 3) {
            this.critical = DERBoolean.getInstance(seq.getObjectAt(1)).isTrue();
            this.value = ASN1OctetString.getInstance(seq.getObjectAt(2));
        } else if (seq.size() == 2) {
            this.critical = false;
            this.value = ASN1OctetString.getInstance(seq.getObjectAt(1));
        } else {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
    }

    public static Extension getInstance(Object obj) {
        if (obj == null || obj instanceof Extension) return (Extension) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new Extension((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static Extension getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public DERObjectIdentifier getOid() {
        return oid;
    }

    public DERObjectIdentifier getExtnId() {
        return oid;
    }

    public boolean isCritical() {
        return critical;
    }

    public ASN1OctetString getValue() {
        return value;
    }

    /** The extension value parsed as an ASN.1 value. */
    /** Same as getValue() (the name the OCSP classes use). */
    public ASN1OctetString getExtnValue() {
        return getValue();
    }

    public DERObject getParsedValue() throws java.io.IOException {
        return new com.soltato.jcaos.asn1.ASN1InputStream(value.getOctets()).readObject();
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(oid);
        if (critical) v.add(DERBoolean.TRUE);
        v.add(value);
        return new DERSequence(v);
    }
}
