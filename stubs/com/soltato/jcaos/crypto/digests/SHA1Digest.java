// Stand-in for com.soltato.jcaos.crypto.digests.SHA1Digest (Soltato jCAOS crypto layer, not on any public registry): the
// SHA1 digest, BouncyCastle's SHA1Digest under the jCAOS Digest type.
package com.soltato.jcaos.crypto.digests;

import com.soltato.jcaos.crypto.Digest;

public class SHA1Digest extends org.bouncycastle.crypto.digests.SHA1Digest implements Digest {
    public SHA1Digest() {
        super();
    }
}
