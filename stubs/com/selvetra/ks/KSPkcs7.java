// Stand-in for com.selvetra.ks.KSPkcs7 (Selvetra KS library's PKCS #7 signer, not on any public registry). Only the
// member the compiled KS files read: the library-wide digest choice that KSPkcs1's DigestInfo builder consults
// (1 = SHA-1 for every signature; 0, the default, = the digest the caller asks for).
package com.selvetra.ks;

public class KSPkcs7 {
    public static int digestAlgorithm = 0;

    public KSPkcs7() {
    }
}
