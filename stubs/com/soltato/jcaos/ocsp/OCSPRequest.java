// Stand-in for com.soltato.jcaos.ocsp.OCSPRequest (Soltato jCAOS OCSP layer, not on any public registry): an OCSP
// request (RFC 6960 OCSPRequest) as protocol.OCSP sends it, kept as its ASN.1 value; getEncoded() gives the DER bytes,
// getRequestList() its Requests and getNonce() its nonce extension (read with BouncyCastle).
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

    private org.bouncycastle.asn1.ocsp.TBSRequest tbs() {
        return org.bouncycastle.asn1.ocsp.OCSPRequest.getInstance(getEncoded()).getTbsRequest();
    }

    /** The requests, in order, as Request objects. */
    public java.util.ArrayList getRequestList() throws IOException {
        java.util.ArrayList list = new java.util.ArrayList();
        for (org.bouncycastle.asn1.ASN1Encodable r : tbs().getRequestList().toArray()) {
            list.add(Request.getInstance(r.toASN1Primitive().getEncoded(org.bouncycastle.asn1.ASN1Encoding.DER)));
        }
        return list;
    }

    /** The id-pkix-ocsp-nonce extension's value, or null when the request carries none. */
    public byte[] getNonce() {
        return nonceOf(tbs().getRequestExtensions());
    }

    /** The nonce of an extension list: the extnValue contents, unwrapped when they are themselves an OCTET STRING. */
    static byte[] nonceOf(org.bouncycastle.asn1.x509.Extensions exts) {
        if (exts == null) return null;
        org.bouncycastle.asn1.x509.Extension e = exts.getExtension(
                org.bouncycastle.asn1.ocsp.OCSPObjectIdentifiers.id_pkix_ocsp_nonce);
        if (e == null) return null;
        byte[] v = e.getExtnValue().getOctets();
        try {
            org.bouncycastle.asn1.ASN1Primitive p = org.bouncycastle.asn1.ASN1Primitive.fromByteArray(v);
            if (p instanceof org.bouncycastle.asn1.ASN1OctetString) return ((org.bouncycastle.asn1.ASN1OctetString) p).getOctets();
        } catch (IOException | RuntimeException notWrapped) {
            // raw nonce bytes
        }
        return v;
    }
}
