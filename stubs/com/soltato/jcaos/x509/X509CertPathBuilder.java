// Stand-in for com.soltato.jcaos.x509.X509CertPathBuilder (Soltato jCAOS library, not on any public registry): builds
// the path from a target certificate up through the given CA certificates (caPubs): each step takes the CA whose
// subject is the current issuer and whose key verifies the current certificate, until a self-issued certificate.
// The path it returns runs root first, target last; build(n) stops after n certificates.
package com.soltato.jcaos.x509;

import com.soltato.jcaos.exception.BuildCertPathException;

import java.util.ArrayList;

public class X509CertPathBuilder {
    private static final int MAX_DEPTH = 10;
    private final X509CertPath caPubs;
    private final X509Certificate target;

    public X509CertPathBuilder(X509CertPath caPubs, X509Certificate target) {
        this.caPubs = caPubs;
        this.target = target;
    }

    public X509CertPath build() throws BuildCertPathException {
        return build(MAX_DEPTH);
    }

    public X509CertPath build(int maxLength) throws BuildCertPathException {
        ArrayList path = new ArrayList();
        X509Certificate current = target;
        path.add(current);
        while (path.size() < maxLength && !current.getIssuerDN().equals(current.getSubjectDN())) {
            X509Certificate issuer = findIssuer(current);
            if (issuer == null)
                throw new BuildCertPathException("can't find the issuer (" + current.getIssuerDN().getName() + ") in caPubs.");
            path.add(0, issuer);
            current = issuer;
        }
        if (maxLength == MAX_DEPTH && !current.getIssuerDN().equals(current.getSubjectDN()))
            throw new BuildCertPathException("The certification path is too long.");
        return new X509CertPath(path);
    }

    private X509Certificate findIssuer(X509Certificate cert) {
        if (caPubs == null) return null;
        ArrayList cas = caPubs.getCertificates();
        for (int i = 0; i < cas.size(); i++) {
            X509Certificate ca = (X509Certificate) cas.get(i);
            if (!ca.getSubjectDN().equals(cert.getIssuerDN())) continue;
            try {
                if (cert.verify(ca.getPublicKey())) return ca;
            } catch (Exception e) {
                // not this CA's key; try the next one
            }
        }
        return null;
    }
}
