// Stand-in for com.soltato.jcaos.asn1.cms.ContentInfo2 (Soltato jCAOS ASN.1 layer, not on any public registry).
// CMS ContentInfo ::= SEQUENCE { contentType OBJECT IDENTIFIER, content [0] EXPLICIT ANY OPTIONAL }.
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class ContentInfo2 extends ASN1Encodable {
    private final DERObjectIdentifier contentType;
    private final DEREncodable content;

    public ContentInfo2(DERObjectIdentifier contentType, DEREncodable content) {
        this.contentType = contentType;
        this.content = content;
    }

    public ContentInfo2(String contentType, DEREncodable content) {
        this(new DERObjectIdentifier(contentType), content);
    }

    public ContentInfo2(ASN1Sequence seq) {
        if (seq.size() < 1 || seq.size() > 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        this.contentType = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
        if (seq.size() > 1) {
            ASN1TaggedObject tagged = (ASN1TaggedObject) seq.getObjectAt(1);
            if (!tagged.isExplicit() || tagged.getTagNo() != 0) throw new IllegalArgumentException("Bad tag for 'content'");
            this.content = tagged.getObject();
        } else {
            this.content = null;
        }
    }

    public static ContentInfo2 getInstance(Object obj) {
        if (obj == null || obj instanceof ContentInfo2) return (ContentInfo2) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new ContentInfo2((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public DERObjectIdentifier getContentType() {
        return contentType;
    }

    public DEREncodable getContent() {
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
