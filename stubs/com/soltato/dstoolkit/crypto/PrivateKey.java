// Stand-in for com.soltato.dstoolkit.crypto.PrivateKey (Soltato DSToolkit V3.0 crypto SDK, not on any public
// registry): a private key held as PKCS#8 PrivateKeyInfo bytes, turned into a JCA key when used.
package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.pkcs.Attribute;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;

public class PrivateKey {
    /** Korean NPKI private key attribute holding the random number R of the holder's VID. */
    static final ASN1ObjectIdentifier RANDOM_NUM = new ASN1ObjectIdentifier("1.2.410.200004.10.1.1.3");

    private final String keyAlg;
    private final String keyLen;
    private final byte[] key;

    public PrivateKey(String keyAlg, String keyLen, byte[] key) throws DSToolkitException {
        if (key == null || key.length == 0) throw new DSToolkitException("The key is empty. You must input a value for it.");
        this.keyAlg = keyAlg;
        this.keyLen = keyLen;
        this.key = key;
    }

    /** Wraps PKCS#8 bytes, taking the algorithm from the PrivateKeyInfo. */
    public static PrivateKey fromPkcs8(byte[] pkcs8) throws DSToolkitException {
        try {
            PrivateKeyInfo info = PrivateKeyInfo.getInstance(pkcs8);
            String alg = Algorithm.keyAlgName(info.getPrivateKeyAlgorithm().getAlgorithm().getId());
            return new PrivateKey(alg, "", pkcs8);
        } catch (DSToolkitException e) {
            throw e;
        } catch (Exception e) {
            throw new DSToolkitException("Invalid private key: " + e.getMessage(), e);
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

    /** The VID random number R kept as an attribute of the PKCS#8 key. */
    public byte[] getRandomForVID() throws DSToolkitException {
        try {
            ASN1Set attrs = PrivateKeyInfo.getInstance(key).getAttributes();
            if (attrs != null) {
                for (ASN1Encodable e : attrs) {
                    Attribute a = Attribute.getInstance(e);
                    if (RANDOM_NUM.equals(a.getAttrType())) {
                        return DERBitString.getInstance(a.getAttrValues().getObjectAt(0)).getBytes();
                    }
                }
            }
        } catch (Exception e) {
            throw new DSToolkitException("Invalid private key: " + e.getMessage(), e);
        }
        throw new DSToolkitException("The private key holds no random number for VID.");
    }

    public java.security.PrivateKey toJca() throws DSToolkitException {
        try {
            PrivateKeyInfo info = PrivateKeyInfo.getInstance(key);
            String alg = Algorithm.keyAlgName(info.getPrivateKeyAlgorithm().getAlgorithm().getId());
            if ("KCDSA".equals(alg)) throw new DSToolkitException("KCDSA keys are not supported.");
            return KeyFactory.getInstance(alg).generatePrivate(new PKCS8EncodedKeySpec(key));
        } catch (DSToolkitException e) {
            throw e;
        } catch (Exception e) {
            throw new DSToolkitException("Invalid private key: " + e.getMessage(), e);
        }
    }
}
