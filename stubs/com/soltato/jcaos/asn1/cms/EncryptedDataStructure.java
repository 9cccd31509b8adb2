// Stand-in for com.soltato.jcaos.asn1.cms.EncryptedDataStructure (Soltato jCAOS ASN.1 layer, not on any public registry).
// EncryptedData ::= SEQUENCE { version CMSVersion, encryptedContentInfo EncryptedContentInfo, unprotectedAttrs [1] IMPLICIT UnprotectedAttributes OPTIONAL } (RFC 5652).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.DERUTCTime;
import com.soltato.jcaos.asn1.ASN1Set;

public class EncryptedDataStructure extends ASN1Encodable {
    private final DERInteger version;
    private final EncryptedContentInfo encryptedContentInfo;
    private final ASN1Set unprotectedAttrs;

    public EncryptedDataStructure(DERInteger version, EncryptedContentInfo encryptedContentInfo) {
        this.version = version;
        this.encryptedContentInfo = encryptedContentInfo;
        this.unprotectedAttrs = null;
    }

    public EncryptedDataStructure(ASN1Sequence seq) {
        if (seq.size() < 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        this.version = DERInteger.getInstance(seq.getObjectAt(0));
        this.encryptedContentInfo = EncryptedContentInfo.getInstance(seq.getObjectAt(1));
        this.unprotectedAttrs = seq.size() > 2 ? ASN1Set.getInstance((ASN1TaggedObject) seq.getObjectAt(2), false) : null;
    }

    public static EncryptedDataStructure getInstance(Object obj) {
        if (obj == null || obj instanceof EncryptedDataStructure) return (EncryptedDataStructure) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new EncryptedDataStructure((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static EncryptedDataStructure getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public DERInteger getVersion() {
        return version;
    }

    public EncryptedContentInfo getEncryptedContentInfo() {
        return encryptedContentInfo;
    }

    public ASN1Set getUnprotectedAttrs() {
        return unprotectedAttrs;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(version);
        v.add(encryptedContentInfo);
        if (unprotectedAttrs != null) v.add(new DERTaggedObject(false, 1, unprotectedAttrs));
        return new DERSequence(v);
    }
}
