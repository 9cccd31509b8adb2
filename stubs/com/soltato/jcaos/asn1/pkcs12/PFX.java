// Stand-in for com.soltato.jcaos.asn1.pkcs12.PFX (Soltato jCAOS ASN.1 layer, not on any public registry), PKCS #12
// (RFC 7292): PFX ::= SEQUENCE { version INTEGER {v3(3)}, authSafe ContentInfo, macData MacData OPTIONAL }.
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.cms.ContentInfo2;

public class PFX extends ASN1Encodable {
    private final DERInteger version;
    private final ContentInfo2 authSafe;
    private final MacData macData;

    public PFX(int version, ContentInfo2 authSafe, MacData macData) {
        this.version = new DERInteger(version);
        this.authSafe = authSafe;
        this.macData = macData;
    }

    public PFX(ASN1Sequence seq) {
        if (seq.size() < 2 || seq.size() > 3) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        version = DERInteger.getInstance(seq.getObjectAt(0));
        authSafe = ContentInfo2.getInstance(seq.getObjectAt(1));
        macData = seq.size() == 3 ? MacData.getInstance(seq.getObjectAt(2)) : null;
    }

    public static PFX getInstance(Object obj) {
        if (obj == null || obj instanceof PFX) return (PFX) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new PFX((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public DERInteger getVersion() { return version; }

    public ContentInfo2 getAuthSafe() { return authSafe; }

    /** null when absent. */
    public MacData getMacData() { return macData; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(version);
        v.add(authSafe);
        if (macData != null) v.add(macData);
        return new DERSequence(v);
    }
}
