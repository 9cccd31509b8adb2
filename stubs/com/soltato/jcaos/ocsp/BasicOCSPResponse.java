// Stand-in for com.soltato.jcaos.ocsp.BasicOCSPResponse (Soltato jCAOS OCSP layer, not on any public registry): the
// id-pkix-ocsp-basic response (RFC 6960 BasicOCSPResponse) inside an OCSPResponse. Only the members the compiled
// callers use: parse from DER, getEncoded, verifySignature (checks the response signature with the first certificate
// the response carries), the certificates, responder id, nonce and single responses; parsing and checking are handed
// on to BouncyCastle (bcpkix).
package com.soltato.jcaos.ocsp;

import com.soltato.jcaos.exception.NotExistSignerCertException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.ocsp.BasicOCSPResp;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;


public class BasicOCSPResponse implements Response {
    private final byte[] encoded;
    private final BasicOCSPResp resp;

    public BasicOCSPResponse(byte[] encoded) throws ParsingException {
        try {
            this.resp = new BasicOCSPResp(org.bouncycastle.asn1.ocsp.BasicOCSPResponse.getInstance(encoded));
        } catch (RuntimeException e) {
            throw new ParsingException("invalid BasicOCSPResponse: " + e.getMessage());
        }
        this.encoded = encoded.clone();
    }

    public byte[] getEncoded() {
        return encoded.clone();
    }

    /** The certificates the response carries, as jCAOS X509Certificates (empty when none). */
    public java.util.ArrayList getCerts() throws java.io.IOException {
        java.util.ArrayList list = new java.util.ArrayList();
        X509CertificateHolder[] certs = resp.getCerts();
        if (certs != null) {
            for (X509CertificateHolder c : certs) list.add(com.soltato.jcaos.x509.X509Certificate.getInstance(c.getEncoded()));
        }
        return list;
    }

    /** The responder's key hash when the responder is named by key, else null. */
    public byte[] getResponderID_ByKey() {
        return resp.getResponderId().toASN1Primitive().getKeyHash();
    }

    /** The responder's name when the responder is named by name, else null. */
    public com.soltato.jcaos.x509.X500Principal getResponderID_ByName() throws java.io.IOException {
        org.bouncycastle.asn1.x500.X500Name name = resp.getResponderId().toASN1Primitive().getName();
        return name == null ? null : new com.soltato.jcaos.x509.X500Principal(name.getEncoded());
    }

    /** The nonce extension's value (see OCSPRequest.getNonce), or null. */
    public byte[] getNonce() {
        return OCSPRequest.nonceOf(tbs().getResponseExtensions());
    }

    /** The single responses, in order. */
    public java.util.ArrayList getResponses() throws java.io.IOException {
        java.util.ArrayList list = new java.util.ArrayList();
        for (org.bouncycastle.asn1.ASN1Encodable r : tbs().getResponses().toArray()) {
            list.add(SingleResponse.getInstance(r.toASN1Primitive().getEncoded(org.bouncycastle.asn1.ASN1Encoding.DER)));
        }
        return list;
    }

    private org.bouncycastle.asn1.ocsp.ResponseData tbs() {
        return org.bouncycastle.asn1.ocsp.BasicOCSPResponse.getInstance(encoded).getTbsResponseData();
    }

    /** Throws NotExistSignerCertException when the response carries no certificate, VerifyException when the check fails. */
    public void verifySignature() throws VerifyException, NotExistSignerCertException {
        X509CertificateHolder[] certs = resp.getCerts();
        if (certs == null || certs.length == 0) throw new NotExistSignerCertException("no signer certificate in the response.");
        boolean ok;
        try {
            ok = resp.isSignatureValid(new JcaContentVerifierProviderBuilder()
                    .setProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider()).build(certs[0]));
        } catch (Exception e) {
            throw new VerifyException("signature check failed: " + e.getMessage());
        }
        if (!ok) throw new VerifyException("invalid signature.");
    }
}
