// Stand-in for com.soltato.dstoolkit.pkcs.Pkcs5 (Soltato DSToolkit V3.0 crypto SDK, not on any public
// registry): password-based encryption of PKCS#8 private keys as Korean NPKI key files use it (signPri.key):
// EncryptedPrivateKeyInfo with seedCBCWithSHA1 (1.2.410.200004.1.15, PBKDF1-SHA1 key, IV = SHA1(DK[16..20])),
// the older seedCBC (1.2.410.200004.1.4, fixed IV) or PBES2 (PBKDF2 + SEED/ARIA/AES-CBC); SEED is BouncyCastle's.
package com.soltato.dstoolkit.pkcs;

import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.exception.DSToolkitException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.EncryptionScheme;
import org.bouncycastle.asn1.pkcs.KeyDerivationFunc;
import org.bouncycastle.asn1.pkcs.PBES2Parameters;
import org.bouncycastle.asn1.pkcs.PBKDF2Params;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.engines.ARIAEngine;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;

public class Pkcs5 {
    static final ASN1ObjectIdentifier SEED_CBC_WITH_SHA1 = new ASN1ObjectIdentifier("1.2.410.200004.1.15");
    static final ASN1ObjectIdentifier SEED_CBC = new ASN1ObjectIdentifier("1.2.410.200004.1.4");
    static final ASN1ObjectIdentifier ARIA128_CBC = new ASN1ObjectIdentifier("1.2.410.200046.1.1.2");
    static final ASN1ObjectIdentifier ARIA256_CBC = new ASN1ObjectIdentifier("1.2.410.200046.1.1.12");
    static final ASN1ObjectIdentifier AES128_CBC = new ASN1ObjectIdentifier("2.16.840.1.101.3.4.1.2");
    static final ASN1ObjectIdentifier AES256_CBC = new ASN1ObjectIdentifier("2.16.840.1.101.3.4.1.42");
    static final ASN1ObjectIdentifier HMAC_SHA256 = new ASN1ObjectIdentifier("1.2.840.113549.2.9");
    private static final int ITERATIONS = 2048;

    /** Opens an encrypted private key file with the password. */
    public PrivateKey decrypt(byte[] encKey, byte[] passwd) throws DSToolkitException {
        if (encKey == null || encKey.length == 0) throw new DSToolkitException("The encKey is empty. You must input a value for it.");
        if (passwd == null) throw new DSToolkitException("The password is null. You must input a value for it.");
        byte[] plain;
        try {
            EncryptedPrivateKeyInfo info = EncryptedPrivateKeyInfo.getInstance(encKey);
            AlgorithmIdentifier alg = info.getEncryptionAlgorithm();
            ASN1ObjectIdentifier oid = alg.getAlgorithm();
            if (oid.equals(SEED_CBC_WITH_SHA1) || oid.equals(SEED_CBC)) {
                ASN1Sequence p = ASN1Sequence.getInstance(alg.getParameters());
                byte[] salt = ASN1OctetString.getInstance(p.getObjectAt(0)).getOctets();
                int iter = ASN1Integer.getInstance(p.getObjectAt(1)).intValueExact();
                byte[][] keyIv = seedKeyIv(oid, passwd, salt, iter);
                plain = cbc(new SEEDEngine(), false, keyIv[0], keyIv[1], info.getEncryptedData());
            } else if (oid.equals(PKCSObjectIdentifiers.id_PBES2)) {
                PBES2Parameters p = PBES2Parameters.getInstance(alg.getParameters());
                PBKDF2Params kdf = PBKDF2Params.getInstance(p.getKeyDerivationFunc().getParameters());
                EncryptionScheme scheme = p.getEncryptionScheme();
                BlockCipher engine = engine(scheme.getAlgorithm());
                int keyLen = kdf.getKeyLength() != null ? kdf.getKeyLength().intValue() : keyLength(scheme.getAlgorithm());
                boolean sha256 = kdf.getPrf() != null && HMAC_SHA256.equals(kdf.getPrf().getAlgorithm());
                PKCS5S2ParametersGenerator gen = new PKCS5S2ParametersGenerator(sha256 ? new SHA256Digest() : new SHA1Digest());
                gen.init(passwd, kdf.getSalt(), kdf.getIterationCount().intValue());
                byte[] key = ((KeyParameter) gen.generateDerivedParameters(keyLen * 8)).getKey();
                byte[] iv = ASN1OctetString.getInstance(scheme.getParameters()).getOctets();
                plain = cbc(engine, false, key, iv, info.getEncryptedData());
            } else {
                throw new DSToolkitException("Unsupported key encryption algorithm: " + oid.getId());
            }
        } catch (DSToolkitException e) {
            throw e;
        } catch (Exception e) {
            throw new DSToolkitException("Decrypting the private key failed (wrong password?): " + e.getMessage(), e);
        }
        try {
            org.bouncycastle.asn1.pkcs.PrivateKeyInfo.getInstance(plain);
        } catch (Exception e) {
            throw new DSToolkitException("Decrypting the private key failed (wrong password?)", e);
        }
        return PrivateKey.fromPkcs8(plain);
    }

    /** Encrypts the key's PKCS#8 bytes with the password: seedCBCWithSHA1 for "SEED", PBES2/PBKDF2 for ARIA/AES. */
    public byte[] encrypt(PrivateKey key, byte[] passwd, String algorithm) throws DSToolkitException {
        if (key == null) throw new DSToolkitException("The priKey is empty. You must input a value for it.");
        if (passwd == null) throw new DSToolkitException("The password is null. You must input a value for it.");
        String a = algorithm == null ? "SEED" : algorithm.toUpperCase(Locale.ROOT);
        byte[] salt = new byte[8];
        SecureRandom random = new SecureRandom();
        random.nextBytes(salt);
        try {
            AlgorithmIdentifier alg;
            byte[] enc;
            if (a.startsWith("SEED")) {
                byte[][] keyIv = seedKeyIv(SEED_CBC_WITH_SHA1, passwd, salt, ITERATIONS);
                enc = cbc(new SEEDEngine(), true, keyIv[0], keyIv[1], key.getKey());
                alg = new AlgorithmIdentifier(SEED_CBC_WITH_SHA1,
                        new DERSequence(new ASN1Encodable[]{new DEROctetString(salt), new ASN1Integer(ITERATIONS)}));
            } else {
                ASN1ObjectIdentifier cipherOid = a.startsWith("ARIA") ? (a.contains("256") ? ARIA256_CBC : ARIA128_CBC)
                        : a.startsWith("AES") ? (a.contains("256") ? AES256_CBC : AES128_CBC) : null;
                if (cipherOid == null) throw new DSToolkitException("Unsupported key encryption algorithm: " + algorithm);
                int keyLen = keyLength(cipherOid);
                PKCS5S2ParametersGenerator gen = new PKCS5S2ParametersGenerator(new SHA256Digest());
                gen.init(passwd, salt, ITERATIONS);
                byte[] k = ((KeyParameter) gen.generateDerivedParameters(keyLen * 8)).getKey();
                byte[] iv = new byte[16];
                random.nextBytes(iv);
                enc = cbc(engine(cipherOid), true, k, iv, key.getKey());
                alg = new AlgorithmIdentifier(PKCSObjectIdentifiers.id_PBES2, new PBES2Parameters(
                        new KeyDerivationFunc(PKCSObjectIdentifiers.id_PBKDF2,
                                new PBKDF2Params(salt, ITERATIONS, keyLen, new AlgorithmIdentifier(HMAC_SHA256))),
                        new EncryptionScheme(cipherOid, new DEROctetString(iv))));
            }
            return new EncryptedPrivateKeyInfo(alg, enc).getEncoded("DER");
        } catch (DSToolkitException e) {
            throw e;
        } catch (Exception e) {
            throw new DSToolkitException("Encrypting the private key failed: " + e.getMessage(), e);
        }
    }

    /** PBKDF1-SHA1: DK = SHA1^iter(password || salt); key = DK[0..16]; IV per the NPKI scheme. */
    private static byte[][] seedKeyIv(ASN1ObjectIdentifier oid, byte[] passwd, byte[] salt, int iter) throws Exception {
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        sha1.update(passwd);
        sha1.update(salt);
        byte[] dk = sha1.digest();
        for (int i = 1; i < iter; i++) dk = sha1.digest(dk);
        byte[] key = Arrays.copyOfRange(dk, 0, 16);
        byte[] iv;
        if (oid.equals(SEED_CBC_WITH_SHA1)) {
            iv = Arrays.copyOfRange(sha1.digest(Arrays.copyOfRange(dk, 16, 20)), 0, 16);
        } else {
            iv = "0123456789012345".getBytes("US-ASCII");
        }
        return new byte[][]{key, iv};
    }

    private static BlockCipher engine(ASN1ObjectIdentifier oid) throws DSToolkitException {
        if (oid.equals(SEED_CBC)) return new SEEDEngine();
        if (oid.equals(ARIA128_CBC) || oid.equals(ARIA256_CBC) || oid.getId().startsWith("1.2.410.200046.1.1.")) return new ARIAEngine();
        if (oid.getId().startsWith("2.16.840.1.101.3.4.1.")) return AESEngine.newInstance();
        throw new DSToolkitException("Unsupported cipher: " + oid.getId());
    }

    private static int keyLength(ASN1ObjectIdentifier oid) {
        String id = oid.getId();
        if (id.equals("2.16.840.1.101.3.4.1.42") || id.equals("1.2.410.200046.1.1.12")) return 32;
        if (id.equals("2.16.840.1.101.3.4.1.22") || id.equals("1.2.410.200046.1.1.7")) return 24;
        return 16;
    }

    static byte[] cbc(BlockCipher engine, boolean encrypt, byte[] key, byte[] iv, byte[] in) throws Exception {
        BufferedBlockCipher c = new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(engine), new PKCS7Padding());
        c.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
        byte[] out = new byte[c.getOutputSize(in.length)];
        int n = c.processBytes(in, 0, in.length, out, 0);
        n += c.doFinal(out, n);
        return n == out.length ? out : Arrays.copyOf(out, n);
    }
}
