// Stand-in for com.soltato.jcaos.asn1.cms.SignedDataSequence (Soltato jCAOS ASN.1 layer, not on any public registry):
// the SignedData SEQUENCE (RFC 5652 / PKCS #7) as SignedDataGenerator fills it field by field.
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERInteger;

public class SignedDataSequence extends SignedDataBody {
    public SignedDataSequence() {
    }

    public SignedDataSequence(ASN1Sequence seq) {
        super(seq);
    }

    public static SignedDataSequence getInstance(Object obj) {
        if (obj == null || obj instanceof SignedDataSequence) return (SignedDataSequence) obj;
        return new SignedDataSequence(obj instanceof SignedDataBody ? (ASN1Sequence) ((SignedDataBody) obj).toASN1Object() : sequenceOf(obj));
    }

    /** "CMS" when the content is encapsulated (EncapsulatedContentInfo), "PKCS7" when it is a ContentInfo. */
    public String getType() {
        return encapContentInfo != null || contentInfo == null ? "CMS" : "PKCS7";
    }

    public void setVersion(int version) { this.version = new DERInteger(version); }

    public void setDigestAlgorithms(DigestAlgorithmSet digestAlgorithms) { this.digestAlgorithms = digestAlgorithms; }

    public void setEncapContentInfo(EncapsulatedContentInfo encapContentInfo) {
        this.encapContentInfo = encapContentInfo;
        if (encapContentInfo != null) this.contentInfo = null;
    }

    public void setContentInfo(ContentInfo2 contentInfo) {
        this.contentInfo = contentInfo;
        if (contentInfo != null) this.encapContentInfo = null;
    }

    public void setCertificates(CertificateSet certificates) { this.certificates = certificates; }

    public void setCrls(CRLSet crls) { this.crls = crls; }
}
