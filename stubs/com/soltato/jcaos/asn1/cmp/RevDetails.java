// Stand-in for com.soltato.jcaos.asn1.cmp.RevDetails (Soltato jCAOS ASN.1 layer, not on any public registry):
// RevDetails ::= SEQUENCE { certDetails CertTemplate, revocationReason ReasonFlags OPTIONAL,
// badSinceDate GeneralizedTime OPTIONAL, crlEntryDetails Extensions OPTIONAL } (RFC 2510).
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.crmf.CertTemplate;
import com.soltato.jcaos.asn1.x509.ReasonFlags;
import com.soltato.jcaos.asn1.x509.X509Extensions;

public class RevDetails extends ASN1Encodable {
    private final CertTemplate certDetails;
    private final ReasonFlags revocationReason;
    private final DERGeneralizedTime badSinceDate;
    private final X509Extensions crlEntryDetails;

    public RevDetails(CertTemplate certDetails, ReasonFlags revocationReason, DERGeneralizedTime badSinceDate,
            X509Extensions crlEntryDetails) {
        this.certDetails = certDetails;
        this.revocationReason = revocationReason;
        this.badSinceDate = badSinceDate;
        this.crlEntryDetails = crlEntryDetails;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(certDetails);
        if (revocationReason != null) v.add(revocationReason);
        if (badSinceDate != null) v.add(badSinceDate);
        if (crlEntryDetails != null) v.add(crlEntryDetails);
        return new DERSequence(v);
    }
}
