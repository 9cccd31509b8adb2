// Stand-in for com.soltato.jcaos.cmp.InitializationRequest (Soltato jCAOS library, not on any public registry): an ir body [0] (CertReqMessages) of a PKIMessage.
package com.soltato.jcaos.cmp;

public class InitializationRequest implements PKIBody {
    com.soltato.jcaos.asn1.cmp.PKIBody body;

    InitializationRequest(com.soltato.jcaos.asn1.cmp.PKIBody body) {
        this.body = body;
    }

    public byte[] getEncoded() {
        return body.getContent().getDEREncoded();
    }
}
