// Stand-in for com.soltato.jcaos.crypto.digests.MD5Digest (Soltato jCAOS crypto layer, not on any public registry): the
// MD5 digest, BouncyCastle's MD5Digest under the jCAOS Digest type.
package com.soltato.jcaos.crypto.digests;

import com.soltato.jcaos.crypto.Digest;

public class MD5Digest extends org.bouncycastle.crypto.digests.MD5Digest implements Digest {
    public MD5Digest() {
        super();
    }
}
