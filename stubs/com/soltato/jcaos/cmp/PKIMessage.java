// Stand-in for com.soltato.jcaos.cmp.PKIMessage (Soltato jCAOS library, not on any public registry): a CMP message (RFC 4210 PKIMessage)
// as PKIMessageGenerator builds it and protocol.CMP sends and reads it; getBody gives the body's jCAOS wrapper.
package com.soltato.jcaos.cmp;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.cmp.CertRepMessageStructure;

import java.io.IOException;

public class PKIMessage {
    com.soltato.jcaos.asn1.cmp.PKIMessage message;

    PKIMessage(com.soltato.jcaos.asn1.cmp.PKIMessage message) {
        this.message = message;
    }

    public static PKIMessage getInstance(Object obj) throws IOException {
        if (obj instanceof PKIMessage) return (PKIMessage) obj;
        if (obj instanceof com.soltato.jcaos.asn1.cmp.PKIMessage) return new PKIMessage((com.soltato.jcaos.asn1.cmp.PKIMessage) obj);
        if (obj instanceof byte[]) {
            try {
                return new PKIMessage(com.soltato.jcaos.asn1.cmp.PKIMessage.getInstance(new ASN1InputStream((byte[]) obj).readObject()));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                throw new IOException("not a PKIMessage: " + e.getMessage(), e);
            }
        }
        throw new IllegalArgumentException("unknown object.");
    }

    public byte[] getEncoded() {
        return message.getDEREncoded();
    }

    public PKIBody getBody() throws IOException {
        final com.soltato.jcaos.asn1.cmp.PKIBody body = message.getBody();
        switch (body.getTagNo()) {
            case 0: return new InitializationRequest(body);
            case 1: case 3: case 8: return CertRepMessage.getInstance(CertRepMessageStructure.getInstance(body.getContent()));
            case 7: return new KeyUpdateRequest(body);
            case 11: return new RevocationRequest(body);
            case 19: case 24: return new CertificateConfirm(body);
            case 21: return new GeneralMessage(body);
            default:
                return new PKIBody() {
                    public byte[] getEncoded() {
                        return body.getContent().getDEREncoded();
                    }
                };
        }
    }
}
