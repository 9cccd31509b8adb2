// Stand-in for com.soltato.dstoolkit.crypto.PublicKey (Soltato DSToolkit V3.0 crypto SDK, not on any public
// registry): a public key held as SubjectPublicKeyInfo bytes, turned into a JCA key when used.
package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import java.security.KeyFactory;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

public class PublicKey {
    private final String keyAlg;
    private final String keyLen;
    private final byte[] key;

    public PublicKey(String keyAlg, String keyLen, byte[] key) throws DSToolkitException {
        if (key == null || key.length == 0) throw new DSToolkitException("The key is empty. You must input a value for it.");
        this.keyAlg = keyAlg;
        this.keyLen = keyLen;
        this.key = key;
    }

    /** Wraps SubjectPublicKeyInfo bytes, taking the algorithm and size from the key. */
    public static PublicKey fromSpki(byte[] spki) throws DSToolkitException {
        try {
            SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(spki);
            String alg = Algorithm.keyAlgName(info.getAlgorithm().getAlgorithm().getId());
            String len = "";
            if (!"KCDSA".equals(alg)) {
                java.security.PublicKey k = KeyFactory.getInstance(alg).generatePublic(new X509EncodedKeySpec(spki));
                if (k instanceof RSAPublicKey) len = Integer.toString(((RSAPublicKey) k).getModulus().bitLength());
                else if (k instanceof ECPublicKey) len = Integer.toString(((ECPublicKey) k).getParams().getOrder().bitLength());
            }
            return new PublicKey(alg, len, spki);
        } catch (DSToolkitException e) {
            throw e;
        } catch (Exception e) {
            throw new DSToolkitException("Invalid public key: " + e.getMessage(), e);
        }
    }

    public byte[] getKey() {
        return key;
    }

    public String getKeyAlg() {
        return keyAlg;
    }

    public String getKeyLen() {
        return keyLen;
    }

    public java.security.PublicKey toJca() throws DSToolkitException {
        try {
            SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(key);
            String alg = Algorithm.keyAlgName(info.getAlgorithm().getAlgorithm().getId());
            if ("KCDSA".equals(alg)) throw new DSToolkitException("KCDSA keys are not supported.");
            return KeyFactory.getInstance(alg).generatePublic(new X509EncodedKeySpec(key));
        } catch (DSToolkitException e) {
            throw e;
        } catch (Exception e) {
            throw new DSToolkitException("Invalid public key: " + e.getMessage(), e);
        }
    }
}
