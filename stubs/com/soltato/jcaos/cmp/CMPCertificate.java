// Stand-in for com.soltato.jcaos.cmp.CMPCertificate (Soltato jCAOS library, not on any public registry): one certificate of a CMP
// response (CertRepMessage.getCertificates).
package com.soltato.jcaos.cmp;

import com.soltato.jcaos.asn1.cmp.CMPCertificateStructure;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;

public class CMPCertificate {
    CMPCertificateStructure body;

    CMPCertificate(CMPCertificateStructure body) {
        this.body = body;
    }

    public byte[] getEncoded() {
        return body.getDEREncoded();
    }

    public X509Certificate getCertificate() throws IOException {
        return X509Certificate.getInstance(getEncoded());
    }
}
