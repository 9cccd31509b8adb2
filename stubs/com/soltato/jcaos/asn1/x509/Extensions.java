// Stand-in for com.soltato.jcaos.asn1.x509.Extensions (Soltato jCAOS ASN.1 layer, not on any public registry).
// Extensions ::= SEQUENCE SIZE (1..MAX) OF Extension, in their encoded order, found by index or OID.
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

import java.util.ArrayList;
import java.util.List;

public class Extensions extends ASN1Encodable {
    public static final DERObjectIdentifier SUBJECT_KEY_IDENTIFIER = new DERObjectIdentifier("2.5.29.14");
    public static final DERObjectIdentifier KEY_USAGE = new DERObjectIdentifier("2.5.29.15");
    public static final DERObjectIdentifier SUBJECT_ALTERNATIVE_NAME = new DERObjectIdentifier("2.5.29.17");
    public static final DERObjectIdentifier BASIC_CONSTRAINTS = new DERObjectIdentifier("2.5.29.19");
    public static final DERObjectIdentifier NAME_CONSTRAINTS = new DERObjectIdentifier("2.5.29.30");
    public static final DERObjectIdentifier CRL_DISTRIBUTION_POINTS = new DERObjectIdentifier("2.5.29.31");
    public static final DERObjectIdentifier CERTIFICATE_POLICIES = new DERObjectIdentifier("2.5.29.32");
    public static final DERObjectIdentifier AUTHORITY_KEY_IDENTIFIER = new DERObjectIdentifier("2.5.29.35");
    public static final DERObjectIdentifier POLICY_CONSTRAINTS = new DERObjectIdentifier("2.5.29.36");
    public static final DERObjectIdentifier EXTENDED_KEY_USAGE = new DERObjectIdentifier("2.5.29.37");
    public static final DERObjectIdentifier AUTHORITY_INFO_ACCESS = new DERObjectIdentifier("1.3.6.1.5.5.7.1.1");

    private final List<Extension> extensions = new ArrayList<>();

    public Extensions(ASN1Sequence seq) {
        for (int i = 0; i < seq.size(); i++) extensions.add(Extension.getInstance(seq.getObjectAt(i)));
    }

    public Extensions(ASN1EncodableVector v) {
        for (int i = 0; i < v.size(); i++) extensions.add(Extension.getInstance(v.get(i)));
    }

    public Extensions(Extension[] exts) {
        for (Extension e : exts) extensions.add(e);
    }

    public static Extensions getInstance(Object obj) {
        if (obj == null || obj instanceof Extensions) return (Extensions) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new Extensions((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static Extensions getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public int size() {
        return extensions.size();
    }

    public Extension getExtension(int index) {
        return extensions.get(index);
    }

    /** Same as getExtension(int) (the name the OCSP classes use). */
    public Extension getExtensionAt(int index) {
        return getExtension(index);
    }

    /** The extension with that OID, or null. */
    public Extension getExtension(DERObjectIdentifier oid) {
        for (Extension e : extensions) {
            if (e.getOid().equals(oid)) return e;
        }
        return null;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (Extension e : extensions) v.add(e);
        return new DERSequence(v);
    }
}
