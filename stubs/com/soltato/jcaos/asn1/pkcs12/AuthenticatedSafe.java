// Stand-in for com.soltato.jcaos.asn1.pkcs12.AuthenticatedSafe (Soltato jCAOS ASN.1 layer, not on any public registry),
// PKCS #12 (RFC 7292): AuthenticatedSafe ::= SEQUENCE OF ContentInfo (data or encryptedData).
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.cms.ContentInfo2;

import java.util.ArrayList;
import java.util.List;

public class AuthenticatedSafe extends ASN1Encodable {
    private final List<ContentInfo2> infos = new ArrayList<>();

    public AuthenticatedSafe() {
    }

    public AuthenticatedSafe(ASN1Sequence seq) {
        for (int i = 0; i < seq.size(); i++) infos.add(ContentInfo2.getInstance(seq.getObjectAt(i)));
    }

    public static AuthenticatedSafe getInstance(Object obj) {
        if (obj == null || obj instanceof AuthenticatedSafe) return (AuthenticatedSafe) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new AuthenticatedSafe((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public void add(ContentInfo2 info) { infos.add(info); }

    public int size() { return infos.size(); }

    public ContentInfo2 get(int index) { return infos.get(index); }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (ContentInfo2 c : infos) v.add(c);
        return new DERSequence(v);
    }
}
