// Stand-in for com.soltato.jcaos.crypto.digests.SHA512Digest (Soltato jCAOS crypto layer, not on any public registry): the
// SHA512 digest, BouncyCastle's SHA512Digest under the jCAOS Digest type.
package com.soltato.jcaos.crypto.digests;

import com.soltato.jcaos.crypto.Digest;

public class SHA512Digest extends org.bouncycastle.crypto.digests.SHA512Digest implements Digest {
    public SHA512Digest() {
        super();
    }
}
