// Stand-in for com.soltato.jcaos.asn1.crmf.CertId (Soltato jCAOS ASN.1 layer, not on any public registry):
// CertId ::= SEQUENCE { issuer GeneralName, serialNumber INTEGER } (RFC 4211).
package com.soltato.jcaos.asn1.crmf;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.GeneralName;

import java.math.BigInteger;

public class CertId extends ASN1Encodable {
    private final GeneralName issuer;
    private final DERInteger serialNumber;

    public CertId(GeneralName issuer, BigInteger serialNumber) {
        this.issuer = issuer;
        this.serialNumber = new DERInteger(serialNumber);
    }

    @Override
    public DERObject toASN1Object() {
        return new DERSequence(new DEREncodable[] {issuer, serialNumber});
    }
}
