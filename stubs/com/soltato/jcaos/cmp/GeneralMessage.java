// Stand-in for com.soltato.jcaos.cmp.GeneralMessage (Soltato jCAOS library, not on any public registry): a genm body [21] (GenMsgContent) of a PKIMessage.
package com.soltato.jcaos.cmp;

public class GeneralMessage implements PKIBody {
    com.soltato.jcaos.asn1.cmp.PKIBody body;

    GeneralMessage(com.soltato.jcaos.asn1.cmp.PKIBody body) {
        this.body = body;
    }

    public byte[] getEncoded() {
        return body.getContent().getDEREncoded();
    }
}
