// Stand-in for com.soltato.jcaos.crypto.digests.SHA256Digest (Soltato jCAOS crypto layer, not on any public registry): the
// SHA256 digest, BouncyCastle's SHA256Digest under the jCAOS Digest type.
package com.soltato.jcaos.crypto.digests;

import com.soltato.jcaos.crypto.Digest;

public class SHA256Digest extends org.bouncycastle.crypto.digests.SHA256Digest implements Digest {
    public SHA256Digest() {
        super();
    }
}
