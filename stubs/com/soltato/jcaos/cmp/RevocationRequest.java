// Stand-in for com.soltato.jcaos.cmp.RevocationRequest (Soltato jCAOS library, not on any public registry): an rr body [11] (RevReqContent) of a PKIMessage.
package com.soltato.jcaos.cmp;

public class RevocationRequest implements PKIBody {
    com.soltato.jcaos.asn1.cmp.PKIBody body;

    RevocationRequest(com.soltato.jcaos.asn1.cmp.PKIBody body) {
        this.body = body;
    }

    public byte[] getEncoded() {
        return body.getContent().getDEREncoded();
    }
}
