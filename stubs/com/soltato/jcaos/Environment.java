// Stand-in for com.soltato.jcaos.Environment (Soltato jCAOS crypto library's global settings, not on any public
// registry). Only the members MagicMRS calls. The licence check stays in force: no licence is ever accepted, so
// isLicenseValid() is always false and MagicMRS answers 1018 (licence invalid) to every request.
package com.soltato.jcaos;

import android.content.Context;

import java.security.Provider;
import java.security.Security;

public final class Environment {
    private static final String[] SERVICE_TYPES = {"MessageDigest", "Signature", "Cipher", "KeyPairGenerator",
            "KeyFactory", "SecureRandom", "Mac", "KeyGenerator", "SecretKeyFactory", "KeyAgreement",
            "AlgorithmParameters", "CertificateFactory"};
    private static Context context;

    private Environment() {
    }

    /** Refuses every licence: nothing is stored and the licence stays invalid. */
    public static void setLicense(String license) {
    }

    public static boolean isLicenseValid() {
        return false;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Name of the installed JCA provider to ask for an algorithm (a KeyPairGenerator, Cipher transformation,
     * SecureRandom, Signature ... name): the first provider, in preference order, that offers a service of that
     * name or alias (a transformation "RSA/ECB/PKCS1Padding" is looked up as a Cipher, whole or by "RSA"). With none, "JCAOS" when that
     * provider is installed, else "BC" (BouncyCastle, which the caller's getInstance then asks).
     */
    public static String getJCEProvider(String algorithm) {
        if (algorithm != null) {
            int slash = algorithm.indexOf('/');
            String[] names = slash > 0 ? new String[] {algorithm, algorithm.substring(0, slash)} : new String[] {algorithm};
            String[] types = slash > 0 ? new String[] {"Cipher"} : SERVICE_TYPES;
            for (Provider p : Security.getProviders()) {
                for (String type : types) {
                    for (String name : names) {
                        if (p.getService(type, name) != null) return p.getName();
                    }
                }
            }
        }
        if (Security.getProvider("JCAOS") != null) return "JCAOS";
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
        }
        return "BC";
    }
}
