// Stand-in for com.soltato.jcaos.asn1.cmp.PKIBody (Soltato jCAOS ASN.1 layer, not on any public registry):
// PKIBody ::= CHOICE { ir [0] CertReqMessages, ip [1] CertRepMessage, ... kur [7], kup [8], krr [9], rr [11]
// RevReqContent, rp [12] RevRepContent, ... pkiconf [19] NULL, genm [21] GenMsgContent, genp [22] GenRepContent,
// error [23] ... } (RFC 2510/4210, explicit tags). A jCAOS cmp.PKIBody wrapper is taken over through its encoding.
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERNull;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERTaggedObject;

import java.io.IOException;

public class PKIBody extends ASN1Encodable {
    public static final int TYPE_INIT_REQ = 0;
    public static final int TYPE_INIT_REP = 1;
    public static final int TYPE_KEY_UPDATE_REQ = 7;
    public static final int TYPE_KEY_UPDATE_REP = 8;
    public static final int TYPE_KEY_RECOVERY_REQ = 9;
    public static final int TYPE_REVOCATION_REQ = 11;
    public static final int TYPE_REVOCATION_REP = 12;
    public static final int TYPE_CONFIRM = 19;
    public static final int TYPE_GEN_MSG = 21;
    public static final int TYPE_GEN_REP = 22;

    private final ASN1TaggedObject tagged;

    public PKIBody(int type, DEREncodable content) {
        this.tagged = new DERTaggedObject(true, type, content);
    }

    public PKIBody(int type, com.soltato.jcaos.cmp.PKIBody content) {
        try {
            this.tagged = new DERTaggedObject(true, type, new ASN1InputStream(content.getEncoded()).readObject());
        } catch (IOException e) {
            throw new IllegalArgumentException("bad body content: " + e.getMessage(), e);
        }
    }

    public PKIBody(GenMsgContent genm) {
        this(TYPE_GEN_MSG, genm);
    }

    public PKIBody(GenRepContent genp) {
        this(TYPE_GEN_REP, genp);
    }

    public PKIBody(RevReqContent rr) {
        this(TYPE_REVOCATION_REQ, rr);
    }

    public PKIBody(RevRepContent rp) {
        this(TYPE_REVOCATION_REP, rp);
    }

    /** pkiconf (PKIConfirmContent ::= NULL). */
    public PKIBody() {
        this(TYPE_CONFIRM, DERNull.INSTANCE);
    }

    public PKIBody(ASN1TaggedObject tagged) {
        this.tagged = tagged;
    }

    public static PKIBody getInstance(Object obj) {
        if (obj == null || obj instanceof PKIBody) return (PKIBody) obj;
        return new PKIBody(ASN1TaggedObject.getInstance(obj));
    }

    public int getTagNo() {
        return tagged.getTagNo();
    }

    public DERObject getContent() {
        return tagged.getObject();
    }

    @Override
    public DERObject toASN1Object() {
        return tagged;
    }
}
