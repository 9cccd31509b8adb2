// Stand-in for com.soltato.jcaos.ProviderSetup (Soltato jCAOS library, not on any public registry): makes sure a JCE
// provider for the jCAOS algorithms (SEED, ARIA, KCDSA-era names, RSA-PSS "...withRSAandMGF1") is installed before signing;
// the jCAOS provider itself is not rebuilt, so BouncyCastle is added when absent.
package com.soltato.jcaos;

import java.security.Security;

public final class ProviderSetup {
    private ProviderSetup() {
    }

    public static synchronized void init() {
        if (Security.getProvider("JCAOS") == null && Security.getProvider("BC") == null) {
            Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
        }
    }
}
