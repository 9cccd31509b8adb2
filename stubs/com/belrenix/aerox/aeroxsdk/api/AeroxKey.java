// Stand-in for com.belrenix.aerox.aeroxsdk.api.AeroxKey (Aerox finger/palm SDK, not on any public registry): RSA-2048
// key holders whose components (strings, as the SDK's API takes them) go to the native BSP's RSA2048_* calls.
package com.belrenix.aerox.aeroxsdk.api;

public final class AeroxKey {
    private AeroxKey() {
    }

    private static boolean present(String s) {
        return s != null && !s.isEmpty();
    }

    /** Public key: modulus N and exponent E (E may be null: the BSP then uses its default exponent). */
    public static class AeroxPublicKey {
        public final String N;
        public final String E;

        public AeroxPublicKey(String n, String e) {
            N = n;
            E = e;
        }

        public boolean isValid() {
            return present(N);
        }
    }

    /** Private key in CRT form. */
    public static class AeroxPrivateKey {
        public final String N, E, D, P, Q, DP, DQ, QP;

        public AeroxPrivateKey(String n, String e, String d, String p, String q, String dp, String dq, String qp) {
            N = n; E = e; D = d; P = p; Q = q; DP = dp; DQ = dq; QP = qp;
        }

        public boolean isValid() {
            return present(N) && present(D);
        }
    }
}
