// Stand-in for com.soltato.dstoolkit.cert.CertPathValidator (Soltato DSToolkit V3.0 crypto SDK, not on any
// public registry): PKIX path validation (java.security.cert) from the added trusted roots through the added CA
// certificates; revocation (CRL/OCSP) is checked only when setRevokationCheck is given a non-zero value.
package com.soltato.dstoolkit.cert;

import com.soltato.dstoolkit.exception.DSToolkitException;

import java.io.ByteArrayInputStream;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertStore;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CertPathValidator {
    private final List<byte[]> trustedRoots = new ArrayList<>();
    private final List<byte[]> caCerts = new ArrayList<>();
    private String confPath;
    private int verifyRange;
    private int revocationCheck;

    public CertPathValidator() {
    }

    /** confPath: the toolkit's configuration file (kept; this stand-in reads no settings from it). */
    public CertPathValidator(String confPath) {
        this.confPath = confPath;
    }

    public CertPathValidator(int verifyRange) {
        this.verifyRange = verifyRange;
    }

    public void setVerifyRange(int verifyRange) {
        this.verifyRange = verifyRange;
    }

    public void setRevokationCheck(int revocationCheck) {
        this.revocationCheck = revocationCheck;
    }

    /** A CA certificate; a self-signed one also serves as a trust anchor. */
    public void addCACert(X509Certificate cert) throws DSToolkitException {
        if (cert == null) throw new DSToolkitException("The cert is empty. You must input a value for it.");
        caCerts.add(cert.getCert());
        if (cert.getIssuerDN().equals(cert.getSubjectDN())) trustedRoots.add(cert.getCert());
    }

    public void addTrustedRootCert(X509Certificate cert) throws DSToolkitException {
        if (cert == null) throw new DSToolkitException("The cert is empty. You must input a value for it.");
        trustedRoots.add(cert.getCert());
    }

    public void validate(X509Certificate cert) throws DSToolkitException {
        validate(verifyRange, cert);
    }

    public void validate(int verifyRange, X509Certificate cert) throws DSToolkitException {
        if (cert == null) throw new DSToolkitException("The cert is empty. You must input a value for it.");
        if (trustedRoots.isEmpty()) throw new DSToolkitException("No trusted root certificate was added.");
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            java.security.cert.X509Certificate target = toJca(cf, cert.getCert());
            Set<TrustAnchor> anchors = new HashSet<>();
            for (byte[] root : trustedRoots) anchors.add(new TrustAnchor(toJca(cf, root), null));
            List<java.security.cert.X509Certificate> store = new ArrayList<>();
            store.add(target);
            for (byte[] ca : caCerts) store.add(toJca(cf, ca));
            X509CertSelector selector = new X509CertSelector();
            selector.setCertificate(target);
            PKIXBuilderParameters params = new PKIXBuilderParameters(anchors, selector);
            params.addCertStore(CertStore.getInstance("Collection", new CollectionCertStoreParameters(store)));
            params.setRevocationEnabled(revocationCheck != 0);
            CertPathBuilder.getInstance("PKIX").build(params);
        } catch (Exception e) {
            throw new DSToolkitException("Certificate path validation failed: " + e.getMessage(), e);
        }
    }

    private static java.security.cert.X509Certificate toJca(CertificateFactory cf, byte[] der) throws Exception {
        return (java.security.cert.X509Certificate) cf.generateCertificate(new ByteArrayInputStream(der));
    }
}
