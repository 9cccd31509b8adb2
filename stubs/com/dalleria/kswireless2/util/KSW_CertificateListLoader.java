// Stand-in for com.dalleria.kswireless2.util.KSW_CertificateListLoader (Dalleria KS wireless SDK, not on any public
// registry): the user's certificates found by the KS library's KSCertificateLoader, narrowed by the KSW_Filter
// issuer and policy-OID filters when they are set.
package com.dalleria.kswireless2.util;

import android.content.Context;

import com.selvetra.ks.KSCertificate;
import com.selvetra.ks.KSCertificateLoader;
import com.selvetra.ks.KSException;

import java.util.Vector;

public final class KSW_CertificateListLoader {
    private static final KSW_CertificateListLoader INSTANCE = new KSW_CertificateListLoader();

    private KSW_CertificateListLoader() {
    }

    public static KSW_CertificateListLoader getInstance() {
        return INSTANCE;
    }

    public Vector getCertificateList(Context context) throws KSException {
        Iterable<KSCertificate> certs = KSCertificateLoader.getUserCertificateList(context);
        String issuer = KSW_Filter.getIssuerCertFilter();
        if (issuer != null && !issuer.isEmpty()) certs = KSCertificateLoader.issuerCertFilter(certs, issuer);
        String policy = KSW_Filter.getPolicyOidCertFilter();
        if (policy != null && !policy.isEmpty()) certs = KSCertificateLoader.policyOidCertFilter(certs, policy);
        return KSCertificateLoader.IterableToVector(certs);
    }
}
