// Stand-in for the Fendetra USToolkit native bridge (com.fendetra.androidustk): encrypted private keys
// (PKCS#8 EncryptedPrivateKeyInfo) are opened and re-sealed with BouncyCastle; the KISA SEED-CBC/SHA-1
// scheme is done by hand over BouncyCastle's SEED engine.
package com.fendetra;

import com.fendetra.exception.USToolkitException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.pkcs.Attribute;
import org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.PBEParameter;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8DecryptorProviderBuilder;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8EncryptorBuilder;
import org.bouncycastle.operator.OutputEncryptor;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfoBuilder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

public class androidustk {
    private static final String SEED_CBC_SHA1 = "1.2.410.200004.1.15";
    private static final String VID_RANDOM = "1.2.410.200004.10.1.1.3";
    private boolean initialized;

    public void init(String licenseKey) throws USToolkitException {
        initialized = true;
    }

    public void finish() {
        initialized = false;
    }

    public String UTIL_Base64Encode(byte[] data) {
        return data == null ? null : java.util.Base64.getEncoder().encodeToString(data);
    }

    /** Decrypts an EncryptedPrivateKeyInfo with the password; returns the PrivateKeyInfo DER. */
    public byte[] CERT_DecryptPrikey(byte[] encPriKey, byte[] password) throws USToolkitException {
        try {
            return decrypt(encPriKey, password).getEncoded();
        } catch (java.io.IOException e) {
            throw new USToolkitException(e.toString());
        }
    }

    public byte[] CERT_ChangePrikeyPassword(byte[] encPriKey, byte[] oldPassword, byte[] newPassword) throws USToolkitException {
        try {
            PrivateKeyInfo info = decrypt(encPriKey, oldPassword);
            OutputEncryptor enc = new JceOpenSSLPKCS8EncryptorBuilder(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_aes256_CBC)
                    .setPassword(new String(newPassword, StandardCharsets.UTF_8).toCharArray()).build();
            return new PKCS8EncryptedPrivateKeyInfoBuilder(info).build(enc).getEncoded();
        } catch (USToolkitException e) {
            throw e;
        } catch (Exception e) {
            throw new USToolkitException(e.toString());
        }
    }

    /** The VID random kept as an attribute of the private key (KISA OID 1.2.410.200004.10.1.1.3); null when absent. */
    public byte[] CERT_GetVIDRandomWithPrikey(byte[] password, byte[] encPriKey) throws USToolkitException {
        PrivateKeyInfo info = decrypt(encPriKey, password);
        ASN1Set attrs = info.getAttributes();
        if (attrs == null) return null;
        for (ASN1Encodable a : attrs) {
            Attribute attr = Attribute.getInstance(a);
            if (!VID_RANDOM.equals(attr.getAttrType().getId())) continue;
            ASN1Encodable v = attr.getAttrValues().getObjectAt(0);
            if (v instanceof DERBitString) return ((DERBitString) v).getOctets();
            if (v instanceof ASN1OctetString) return ((ASN1OctetString) v).getOctets();
            return null;
        }
        return null;
    }

    private PrivateKeyInfo decrypt(byte[] encPriKey, byte[] password) throws USToolkitException {
        if (!initialized) throw new USToolkitException("toolkit not initialized");
        try {
            EncryptedPrivateKeyInfo epki = EncryptedPrivateKeyInfo.getInstance(encPriKey);
            ASN1ObjectIdentifier alg = epki.getEncryptionAlgorithm().getAlgorithm();
            if (SEED_CBC_SHA1.equals(alg.getId())) {
                PBEParameter pbe = PBEParameter.getInstance(epki.getEncryptionAlgorithm().getParameters());
                byte[] dk = pbkdf1(password, pbe.getSalt(), pbe.getIterationCount().intValue());
                byte[] key = Arrays.copyOf(dk, 16);
                byte[] iv = Arrays.copyOf(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(dk, 16, 20)), 16);
                PaddedBufferedBlockCipher c = new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SEEDEngine()));
                c.init(false, new ParametersWithIV(new KeyParameter(key), iv));
                byte[] in = epki.getEncryptedData();
                byte[] out = new byte[c.getOutputSize(in.length)];
                int n = c.processBytes(in, 0, in.length, out, 0);
                n += c.doFinal(out, n);
                return PrivateKeyInfo.getInstance(ASN1Sequence.getInstance(Arrays.copyOf(out, n)));
            }
            return new PKCS8EncryptedPrivateKeyInfo(epki).decryptPrivateKeyInfo(
                    new JceOpenSSLPKCS8DecryptorProviderBuilder().build(new String(password, StandardCharsets.UTF_8).toCharArray()));
        } catch (Exception e) {
            throw new USToolkitException(e.toString());
        }
    }

    private static byte[] pbkdf1(byte[] password, byte[] salt, int iterations) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        md.update(password);
        md.update(salt);
        byte[] dk = md.digest();
        for (int i = 1; i < iterations; i++) dk = md.digest(dk);
        return dk;
    }
}
