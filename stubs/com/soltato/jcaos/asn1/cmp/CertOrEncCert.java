// Stand-in for com.soltato.jcaos.asn1.cmp.CertOrEncCert (Soltato jCAOS ASN.1 layer, not on any public registry):
// CertOrEncCert ::= CHOICE { certificate [0] CMPCertificate, encryptedCert [1] EncryptedValue } (RFC 4210, explicit tags).
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.Certificate;

public class CertOrEncCert extends ASN1Encodable {
    private final ASN1TaggedObject tagged;

    public CertOrEncCert(Certificate certificate) {
        this.tagged = new DERTaggedObject(true, 0, certificate);
    }

    public CertOrEncCert(ASN1TaggedObject tagged) {
        this.tagged = tagged;
    }

    public static CertOrEncCert getInstance(Object obj) {
        if (obj == null || obj instanceof CertOrEncCert) return (CertOrEncCert) obj;
        return new CertOrEncCert(ASN1TaggedObject.getInstance(obj));
    }

    /** The certificate, or null for an encryptedCert. */
    public Certificate getCertificate() {
        return tagged.getTagNo() == 0 ? Certificate.getInstance(tagged.getObject()) : null;
    }

    @Override
    public DERObject toASN1Object() {
        return tagged;
    }
}
