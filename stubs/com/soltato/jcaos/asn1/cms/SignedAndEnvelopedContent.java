// Stand-in for com.soltato.jcaos.asn1.cms.SignedAndEnvelopedContent (Soltato jCAOS ASN.1 layer, not on any public
// registry). PKCS #7 (RFC 2315) SignedAndEnvelopedData ::= SEQUENCE { version INTEGER, recipientInfos, digestAlgorithms,
// encryptedContentInfo, certificates [0] IMPLICIT OPTIONAL, crls [1] IMPLICIT OPTIONAL, signerInfos }.
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class SignedAndEnvelopedContent extends ASN1Encodable {
    private final DERInteger version;
    private final RecipientInfoSet recipientInfos;
    private final DigestAlgorithmSet digestAlgorithms;
    private final EncryptedContentInfo encryptedContentInfo;
    private CertificateSet certificates;
    private CRLSet crls;
    private final SignerInfoSet signerInfos;

    public SignedAndEnvelopedContent(int version, RecipientInfoSet recipientInfos, DigestAlgorithmSet digestAlgorithms,
            EncryptedContentInfo encryptedContentInfo, CertificateSet certificates, SignerInfoSet signerInfos) {
        this.version = new DERInteger(version);
        this.recipientInfos = recipientInfos;
        this.digestAlgorithms = digestAlgorithms;
        this.encryptedContentInfo = encryptedContentInfo;
        this.certificates = certificates;
        this.signerInfos = signerInfos;
    }

    public SignedAndEnvelopedContent(ASN1Sequence seq) {
        version = DERInteger.getInstance(seq.getObjectAt(0));
        recipientInfos = new RecipientInfoSet(ASN1Set.getInstance(seq.getObjectAt(1)));
        digestAlgorithms = new DigestAlgorithmSet(ASN1Set.getInstance(seq.getObjectAt(2)));
        encryptedContentInfo = EncryptedContentInfo.getInstance(seq.getObjectAt(3));
        for (int i = 4; i < seq.size() - 1; i++) {
            ASN1TaggedObject t = (ASN1TaggedObject) seq.getObjectAt(i);
            if (t.getTagNo() == 0) certificates = new CertificateSet(ASN1Set.getInstance(t, false));
            else if (t.getTagNo() == 1) crls = new CRLSet(ASN1Set.getInstance(t, false));
        }
        signerInfos = new SignerInfoSet(ASN1Set.getInstance(seq.getObjectAt(seq.size() - 1)));
    }

    public static SignedAndEnvelopedContent getInstance(Object obj) {
        if (obj == null || obj instanceof SignedAndEnvelopedContent) return (SignedAndEnvelopedContent) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new SignedAndEnvelopedContent((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public DERInteger getVersion() { return version; }

    public RecipientInfoSet getRecipientInfos() { return recipientInfos; }

    public DigestAlgorithmSet getDigestAlgorithms() { return digestAlgorithms; }

    public EncryptedContentInfo getEncryptedContentInfo() { return encryptedContentInfo; }

    public CertificateSet getCertificates() { return certificates; }

    public CRLSet getCrls() { return crls; }

    public SignerInfoSet getSignerInfos() { return signerInfos; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(version);
        v.add(recipientInfos);
        v.add(digestAlgorithms);
        v.add(encryptedContentInfo);
        if (certificates != null && certificates.size() > 0) v.add(new DERTaggedObject(false, 0, certificates));
        if (crls != null && crls.size() > 0) v.add(new DERTaggedObject(false, 1, crls));
        v.add(signerInfos);
        return new DERSequence(v);
    }
}
