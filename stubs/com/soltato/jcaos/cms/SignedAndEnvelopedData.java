// Stand-in for com.soltato.jcaos.cms.SignedAndEnvelopedData (Soltato jCAOS library, not on any public registry): a PKCS #7
// (RFC 2315) signedAndEnvelopedData, bare or wrapped in a ContentInfo, as SignedAndEnvelopedDataGenerator returns it.
package com.soltato.jcaos.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.cms.ContentInfo2;
import com.soltato.jcaos.asn1.cms.SignedAndEnvelopedContent;
import com.soltato.jcaos.asn1.oid.CMSObjectIdentifiers;

import java.io.IOException;

public class SignedAndEnvelopedData {
    private final SignedAndEnvelopedContent content;
    private final boolean wrappedInContentInfo;

    SignedAndEnvelopedData(SignedAndEnvelopedContent content, boolean wrappedInContentInfo) {
        this.content = content;
        this.wrappedInContentInfo = wrappedInContentInfo;
    }

    /** From a ContentInfo2 (id-signedAndEnvelopedData), a SignedAndEnvelopedContent or DER bytes of either. */
    public static SignedAndEnvelopedData getInstance(Object obj) throws IOException {
        if (obj instanceof SignedAndEnvelopedData) return (SignedAndEnvelopedData) obj;
        if (obj instanceof SignedAndEnvelopedContent) return new SignedAndEnvelopedData((SignedAndEnvelopedContent) obj, false);
        if (obj instanceof byte[]) {
            DERObject o = new ASN1InputStream((byte[]) obj).readObject();
            ASN1Sequence seq = ASN1Sequence.getInstance(o);
            if (seq.size() == 2 && seq.getObjectAt(0) instanceof DERObjectIdentifier) obj = ContentInfo2.getInstance(seq);
            else return new SignedAndEnvelopedData(SignedAndEnvelopedContent.getInstance(seq), false);
        }
        if (obj instanceof ContentInfo2) {
            ContentInfo2 ci = (ContentInfo2) obj;
            if (!ci.getContentType().equals(CMSObjectIdentifiers.id_signedAndEnvelopedData)) {
                throw new IllegalArgumentException("The input data is not signedAndEnvelopedData.");
            }
            return new SignedAndEnvelopedData(SignedAndEnvelopedContent.getInstance(ci.getContent()), true);
        }
        throw new IllegalArgumentException("unknown object.");
    }

    public byte[] getEncoded() throws IOException {
        ASN1Encodable out = wrappedInContentInfo ? new ContentInfo2(CMSObjectIdentifiers.id_signedAndEnvelopedData, content) : content;
        return out.getEncoded();
    }

    public SignedAndEnvelopedContent toASN1Object() {
        return content;
    }
}
