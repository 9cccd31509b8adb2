// Stand-in for com.selvetra.ks.KSPem (Selvetra KS library's PEM codec, not on any public registry): decode takes the
// Base64 body between the -----BEGIN/-----END lines (or the whole text when there are none) and gives the DER bytes;
// encode wraps DER bytes under the given label in 64-column lines.
package com.selvetra.ks;

import org.bouncycastle.util.encoders.Base64;

public final class KSPem {
    private KSPem() {
    }

    public static byte[] decode(String pem) throws KSException {
        if (pem == null) throw new KSException("PEM: null input");
        String body = pem;
        int begin = pem.indexOf("-----BEGIN");
        if (begin >= 0) {
            int start = pem.indexOf('\n', begin);
            int end = pem.indexOf("-----END", begin + 10);
            if (start < 0 || end < 0 || end < start) throw new KSException("PEM: no END line");
            body = pem.substring(start + 1, end);
        }
        try {
            return Base64.decode(body.replaceAll("\\s", ""));
        } catch (RuntimeException e) {
            throw new KSException("PEM: bad Base64");
        }
    }

    public static String encode(String label, byte[] der) {
        String b64 = new String(Base64.encode(der));
        StringBuilder sb = new StringBuilder();
        sb.append("-----BEGIN ").append(label).append("-----\n");
        for (int i = 0; i < b64.length(); i += 64) {
            sb.append(b64, i, Math.min(b64.length(), i + 64)).append('\n');
        }
        sb.append("-----END ").append(label).append("-----\n");
        return sb.toString();
    }
}
