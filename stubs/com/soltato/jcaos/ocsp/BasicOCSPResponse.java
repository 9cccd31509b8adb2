// Stand-in for com.soltato.jcaos.ocsp.BasicOCSPResponse (Soltato jCAOS OCSP layer, not on any public registry): the
// id-pkix-ocsp-basic response (RFC 6960 BasicOCSPResponse) inside an OCSPResponse. Only the members the compiled
// callers use: parse from DER, getEncoded, and verifySignature, which checks the response signature with the first
// certificate the response carries; parsing and checking are handed on to BouncyCastle (bcpkix).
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
