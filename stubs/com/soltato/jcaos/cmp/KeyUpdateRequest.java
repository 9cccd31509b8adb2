// Stand-in for com.soltato.jcaos.cmp.KeyUpdateRequest (Soltato jCAOS library, not on any public registry): a kur body [7] (CertReqMessages) of a PKIMessage.
package com.soltato.jcaos.cmp;

public class KeyUpdateRequest implements PKIBody {
    com.soltato.jcaos.asn1.cmp.PKIBody body;

    KeyUpdateRequest(com.soltato.jcaos.asn1.cmp.PKIBody body) {
        this.body = body;
    }

    public byte[] getEncoded() {
        return body.getContent().getDEREncoded();
    }
}
