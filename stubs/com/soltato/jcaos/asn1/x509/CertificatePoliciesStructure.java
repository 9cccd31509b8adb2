// Stand-in for com.soltato.jcaos.asn1.x509.CertificatePoliciesStructure (Soltato jCAOS ASN.1 layer, not on any public
// registry): certificatePolicies ::= SEQUENCE OF PolicyInformation (RFC 5280), kept as its sequence.
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;

public class CertificatePoliciesStructure extends ASN1Encodable {
    private final ASN1Sequence policies;

    public CertificatePoliciesStructure(ASN1Sequence policies) {
        this.policies = policies;
    }

    public int size() { return policies.size(); }

    @Override
    public DERObject toASN1Object() {
        return policies;
    }
}
