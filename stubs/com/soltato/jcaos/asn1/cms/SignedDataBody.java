// Stand-in for com.soltato.jcaos.asn1.cms.SignedDataBody (Soltato jCAOS ASN.1 layer, not on any public registry).
// SignedData ::= SEQUENCE { version CMSVersion, digestAlgorithms SET OF AlgorithmIdentifier, encapContentInfo,
// certificates [0] IMPLICIT CertificateSet OPTIONAL, crls [1] IMPLICIT RevocationInfoChoices OPTIONAL, signerInfos SET OF
// SignerInfo } (RFC 5652). The content is read as a CMS EncapsulatedContentInfo when it is an OCTET STRING or absent,
// else as a PKCS #7 ContentInfo (getContentInfo()); exactly one of the two is non-null.
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class SignedDataBody extends ASN1Encodable {
    DERInteger version = new DERInteger(1);
    DigestAlgorithmSet digestAlgorithms;
    EncapsulatedContentInfo encapContentInfo;
    ContentInfo2 contentInfo;
    CertificateSet certificates;
    CRLSet crls;
    SignerInfoSet signerInfos;

    public SignedDataBody() {
    }

    public SignedDataBody(ASN1Sequence seq) {
        int i = 0;
        version = DERInteger.getInstance(seq.getObjectAt(i++));
        digestAlgorithms = new DigestAlgorithmSet(ASN1Set.getInstance(seq.getObjectAt(i++)));
        ASN1Sequence ci = ASN1Sequence.getInstance(seq.getObjectAt(i++));
        if (ci.size() < 2 || ((ASN1TaggedObject) ci.getObjectAt(1)).getObject() instanceof ASN1OctetString) {
            encapContentInfo = new EncapsulatedContentInfo(ci);
        } else {
            contentInfo = new ContentInfo2(ci);
        }
        for (; i < seq.size() - 1; i++) {
            ASN1TaggedObject t = (ASN1TaggedObject) seq.getObjectAt(i);
            if (t.getTagNo() == 0) certificates = new CertificateSet(ASN1Set.getInstance(t, false));
            else if (t.getTagNo() == 1) crls = new CRLSet(ASN1Set.getInstance(t, false));
        }
        signerInfos = new SignerInfoSet(ASN1Set.getInstance(seq.getObjectAt(seq.size() - 1)));
    }

    public static SignedDataBody getInstance(Object obj) {
        if (obj == null || obj instanceof SignedDataBody) return (SignedDataBody) obj;
        return new SignedDataBody(sequenceOf(obj));
    }

    static ASN1Sequence sequenceOf(Object obj) {
        if (obj instanceof ASN1TaggedObject) return ASN1Sequence.getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return (ASN1Sequence) o;
        }
        throw new IllegalArgumentException("unknown object in factory: " + (obj == null ? null : obj.getClass().getName()));
    }

    public DERInteger getVersion() { return version; }

    public DigestAlgorithmSet getDigestAlgorithms() { return digestAlgorithms; }

    /** The CMS encapsulated content, or null when the content is a PKCS #7 ContentInfo. */
    public EncapsulatedContentInfo getEncapContentInfo() { return encapContentInfo; }

    /** The PKCS #7 ContentInfo, or null when the content is CMS-encapsulated. */
    public ContentInfo2 getContentInfo() { return contentInfo; }

    public CertificateSet getCertificates() { return certificates; }

    public CRLSet getCrls() { return crls; }

    public SignerInfoSet getSignerInfos() { return signerInfos; }

    public void setSignerInfos(SignerInfoSet signerInfos) { this.signerInfos = signerInfos; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(version);
        v.add(digestAlgorithms != null ? digestAlgorithms : new DigestAlgorithmSet());
        v.add(encapContentInfo != null ? encapContentInfo : contentInfo);
        if (certificates != null && certificates.size() > 0) v.add(new DERTaggedObject(false, 0, certificates));
        if (crls != null && crls.size() > 0) v.add(new DERTaggedObject(false, 1, crls));
        v.add(signerInfos != null ? signerInfos : new SignerInfoSet());
        return new DERSequence(v);
    }
}
