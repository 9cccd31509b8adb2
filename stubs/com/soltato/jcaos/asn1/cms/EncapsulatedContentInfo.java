// Stand-in for com.soltato.jcaos.asn1.cms.EncapsulatedContentInfo (Soltato jCAOS ASN.1 layer, not on any public registry).
// EncapsulatedContentInfo ::= SEQUENCE { eContentType OBJECT IDENTIFIER, eContent [0] EXPLICIT OCTET STRING OPTIONAL } (RFC 5652).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class EncapsulatedContentInfo extends ASN1Encodable {
    private final DERObjectIdentifier contentType;
    private final ASN1OctetString content;

    public EncapsulatedContentInfo(String contentType, byte[] content) {
        this.contentType = new DERObjectIdentifier(contentType);
        this.content = content == null ? null : new DEROctetString(content);
    }

    /** Detached: the content type only. */
    public EncapsulatedContentInfo(String contentType) {
        this(contentType, null);
    }

    public EncapsulatedContentInfo(ASN1Sequence seq) {
        if (seq.size() < 1 || seq.size() > 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        this.contentType = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
        this.content = seq.size() > 1 ? ASN1OctetString.getInstance((ASN1TaggedObject) seq.getObjectAt(1), true) : null;
    }

    public static EncapsulatedContentInfo getInstance(Object obj) {
        if (obj == null || obj instanceof EncapsulatedContentInfo) return (EncapsulatedContentInfo) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new EncapsulatedContentInfo((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public DERObjectIdentifier getContentType() {
        return contentType;
    }

    /** The eContent octets, or null when detached. */
    public ASN1OctetString getContent() {
        return content;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(contentType);
        if (content != null) v.add(new DERTaggedObject(true, 0, content));
        return new DERSequence(v);
    }
}
