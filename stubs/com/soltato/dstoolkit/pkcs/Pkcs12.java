// Stand-in for com.soltato.dstoolkit.pkcs.Pkcs12 (Soltato DSToolkit V3.0 crypto SDK, not on any public
// registry): PFX export/import (BouncyCastle ASN.1, SHA-1 PKCS#12 MAC). Keys travel as pkcs8ShroudedKeyBag:
// mode 0 encrypts/decrypts them with the PFX password (Pkcs5, SEED); mode 2 keeps the NPKI-encrypted key as is.
// Import in mode 0 falls back to the JCA PKCS12 key store (BouncyCastle provider) for other PFX files.
package com.soltato.dstoolkit.pkcs;

import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.exception.DSToolkitException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.AuthenticatedSafe;
import org.bouncycastle.asn1.pkcs.CertBag;
import org.bouncycastle.asn1.pkcs.ContentInfo;
import org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.MacData;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.Pfx;
import org.bouncycastle.asn1.pkcs.SafeBag;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.DigestInfo;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.PBEParametersGenerator;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.PKCS12ParametersGenerator;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class Pkcs12 {
    private static final int MAC_ITERATIONS = 2048;

    private final int mode;
    private final List<X509Certificate> certs = new ArrayList<>();
    private final List<PrivateKey> keys = new ArrayList<>();
    private final List<byte[]> encKeys = new ArrayList<>();

    public Pkcs12() {
        this(0);
    }

    public Pkcs12(int mode) {
        this.mode = mode;
    }

    public void addCertAndKeyPair(X509Certificate cert, PrivateKey key) throws DSToolkitException {
        if (cert == null || key == null) throw new DSToolkitException("The cert or key is empty. You must input a value for it.");
        certs.add(cert);
        keys.add(key);
        encKeys.add(null);
    }

    public void addCertAndEncKeyPair(X509Certificate cert, byte[] encKey) throws DSToolkitException {
        if (cert == null || encKey == null) throw new DSToolkitException("The cert or key is empty. You must input a value for it.");
        certs.add(cert);
        keys.add(null);
        encKeys.add(encKey);
    }

    public int getCertAndKeyPairCnt() {
        return certs.size();
    }

    public X509Certificate getCert(int index) {
        return certs.get(index);
    }

    public PrivateKey getPrikey(int index) throws DSToolkitException {
        PrivateKey key = keys.get(index);
        if (key == null) throw new DSToolkitException("No decrypted private key at index " + index + ".");
        return key;
    }

    public byte[] getEncPrikey(int index) {
        return encKeys.get(index);
    }

    public byte[] exportPFX(String passwd) throws DSToolkitException {
        if (passwd == null) throw new DSToolkitException("The password is null. You must input a value for it.");
        if (certs.isEmpty()) throw new DSToolkitException("No certificate and key pair was added.");
        try {
            ASN1EncodableVector bags = new ASN1EncodableVector();
            for (int i = 0; i < certs.size(); i++) {
                byte[] der = certs.get(i).getCert();
                DERSet attrs = localKeyId(MessageDigest.getInstance("SHA-1").digest(der));
                bags.add(new SafeBag(PKCSObjectIdentifiers.certBag,
                        new CertBag(PKCSObjectIdentifiers.x509Certificate, new DEROctetString(der)), attrs));
                byte[] enc = mode == 2 ? encKeys.get(i) : null;
                if (enc == null) enc = new Pkcs5().encrypt(keys.get(i), passwd.getBytes(), "SEED");
                bags.add(new SafeBag(PKCSObjectIdentifiers.pkcs8ShroudedKeyBag, EncryptedPrivateKeyInfo.getInstance(enc), attrs));
            }
            ContentInfo data = new ContentInfo(PKCSObjectIdentifiers.data,
                    new DEROctetString(new DERSequence(bags).getEncoded("DER")));
            byte[] authSafe = new AuthenticatedSafe(new ContentInfo[]{data}).getEncoded("DER");
            byte[] salt = new byte[20];
            new SecureRandom().nextBytes(salt);
            byte[] mac = mac(new SHA1Digest(), passwd, salt, MAC_ITERATIONS, authSafe);
            MacData macData = new MacData(new DigestInfo(new AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1, DERNull.INSTANCE), mac),
                    salt, MAC_ITERATIONS);
            return new Pfx(new ContentInfo(PKCSObjectIdentifiers.data, new DEROctetString(authSafe)), macData).getEncoded("DER");
        } catch (DSToolkitException e) {
            throw e;
        } catch (Exception e) {
            throw new DSToolkitException("PFX export failed: " + e.getMessage(), e);
        }
    }

    public void importPFX(byte[] pfx, String passwd) throws DSToolkitException {
        if (pfx == null || pfx.length == 0) throw new DSToolkitException("The PFX is empty. You must input a value for it.");
        if (passwd == null) throw new DSToolkitException("The password is null. You must input a value for it.");
        certs.clear();
        keys.clear();
        encKeys.clear();
        try {
            readBags(pfx, passwd);
        } catch (Exception e) {
            certs.clear();
            keys.clear();
            encKeys.clear();
            if (mode == 2) throw new DSToolkitException("PFX import failed: " + e.getMessage(), e);
            readKeyStore(pfx, passwd);
        }
    }

    private void readBags(byte[] pfxBytes, String passwd) throws Exception {
        Pfx pfx = Pfx.getInstance(pfxBytes);
        ContentInfo auth = pfx.getAuthSafe();
        if (!PKCSObjectIdentifiers.data.equals(auth.getContentType())) throw new DSToolkitException("Unsupported PFX content.");
        byte[] authSafe = ASN1OctetString.getInstance(auth.getContent()).getOctets();
        MacData macData = pfx.getMacData();
        if (macData != null) {
            boolean sha256 = macData.getMac().getAlgorithmId().getAlgorithm().getId().equals("2.16.840.1.101.3.4.2.1");
            byte[] mac = mac(sha256 ? new SHA256Digest() : new SHA1Digest(), passwd, macData.getSalt(),
                    macData.getIterationCount().intValue(), authSafe);
            if (!MessageDigest.isEqual(mac, macData.getMac().getDigest())) throw new DSToolkitException("The PFX password is wrong.");
        }
        List<byte[]> certDers = new ArrayList<>();
        List<byte[]> keyDers = new ArrayList<>();
        for (ContentInfo ci : AuthenticatedSafe.getInstance(authSafe).getContentInfo()) {
            if (!PKCSObjectIdentifiers.data.equals(ci.getContentType())) throw new DSToolkitException("Encrypted PFX content is not supported here.");
            ASN1Sequence safeContents = ASN1Sequence.getInstance(ASN1OctetString.getInstance(ci.getContent()).getOctets());
            for (ASN1Encodable b : safeContents) {
                SafeBag bag = SafeBag.getInstance(b);
                if (PKCSObjectIdentifiers.certBag.equals(bag.getBagId())) {
                    certDers.add(ASN1OctetString.getInstance(CertBag.getInstance(bag.getBagValue()).getCertValue()).getOctets());
                } else if (PKCSObjectIdentifiers.pkcs8ShroudedKeyBag.equals(bag.getBagId())) {
                    keyDers.add(bag.getBagValue().toASN1Primitive().getEncoded("DER"));
                }
            }
        }
        // Certificates that match no key (CA certificates) are left out.
        for (int i = 0; i < keyDers.size() && i < certDers.size(); i++) {
            certs.add(new X509Certificate(certDers.get(i)));
            if (mode == 2) {
                keys.add(null);
                encKeys.add(keyDers.get(i));
            } else {
                keys.add(new Pkcs5().decrypt(keyDers.get(i), passwd.getBytes()));
                encKeys.add(null);
            }
        }
    }

    private void readKeyStore(byte[] pfx, String passwd) throws DSToolkitException {
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12", new BouncyCastleProvider());
            ks.load(new ByteArrayInputStream(pfx), passwd.toCharArray());
            for (Enumeration<String> e = ks.aliases(); e.hasMoreElements(); ) {
                String alias = e.nextElement();
                if (!ks.isKeyEntry(alias)) continue;
                java.security.Key key = ks.getKey(alias, passwd.toCharArray());
                java.security.cert.Certificate cert = ks.getCertificate(alias);
                if (key == null || cert == null) continue;
                certs.add(new X509Certificate(cert.getEncoded()));
                keys.add(PrivateKey.fromPkcs8(key.getEncoded()));
                encKeys.add(null);
            }
        } catch (DSToolkitException e) {
            throw e;
        } catch (Exception e) {
            throw new DSToolkitException("PFX import failed: " + e.getMessage(), e);
        }
    }

    private static DERSet localKeyId(byte[] id) {
        return new DERSet(new org.bouncycastle.asn1.pkcs.Attribute(PKCSObjectIdentifiers.pkcs_9_at_localKeyId,
                new DERSet(new DEROctetString(id))));
    }

    private static byte[] mac(Digest digest, String passwd, byte[] salt, int iterations, byte[] data) {
        PKCS12ParametersGenerator gen = new PKCS12ParametersGenerator(digest);
        gen.init(PBEParametersGenerator.PKCS12PasswordToBytes(passwd.toCharArray()), salt, iterations);
        KeyParameter key = (KeyParameter) gen.generateDerivedMacParameters(digest.getDigestSize() * 8);
        HMac hmac = new HMac(digest instanceof SHA256Digest ? new SHA256Digest() : new SHA1Digest());
        hmac.init(key);
        hmac.update(data, 0, data.length);
        byte[] out = new byte[hmac.getMacSize()];
        hmac.doFinal(out, 0);
        return out;
    }
}
