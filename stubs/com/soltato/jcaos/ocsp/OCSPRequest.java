// Stand-in for com.soltato.jcaos.ocsp.OCSPRequest (Soltato jCAOS OCSP layer, not on any public registry): an OCSP
// request (RFC 6960 OCSPRequest) as protocol.OCSP sends it, kept as its ASN.1 value; getEncoded() gives the DER bytes.
package com.soltato.jcaos.ocsp;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DEREncodable;

import java.io.IOException;

public class OCSPRequest {
    private final DEREncodable request;

    OCSPRequest(DEREncodable request) {
        this.request = request;
    }

    public static OCSPRequest getInstance(Object obj) throws IOException {
        if (obj instanceof OCSPRequest) return (OCSPRequest) obj;
        if (obj instanceof byte[]) return new OCSPRequest(new ASN1InputStream((byte[]) obj).readObject());
        if (obj instanceof DEREncodable) return new OCSPRequest((DEREncodable) obj);
        throw new IllegalArgumentException("unknown object.");
    }

    public byte[] getEncoded() {
        return request.getDERObject().getDEREncoded();
    }
}
