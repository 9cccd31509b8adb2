// Stand-in for com.soltato.jcaos.cmp.CertificateConfirm (Soltato jCAOS library, not on any public registry): a confirmation body (pkiconf [19] NULL, or certConf [24]) of a PKIMessage.
package com.soltato.jcaos.cmp;

public class CertificateConfirm implements PKIBody {
    com.soltato.jcaos.asn1.cmp.PKIBody body;

    CertificateConfirm(com.soltato.jcaos.asn1.cmp.PKIBody body) {
        this.body = body;
    }

    public byte[] getEncoded() {
        return body.getContent().getDEREncoded();
    }
}
