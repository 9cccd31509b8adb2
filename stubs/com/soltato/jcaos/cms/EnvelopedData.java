// Stand-in for com.soltato.jcaos.cms.EnvelopedData (Soltato jCAOS library, not on any public registry): a CMS
// EnvelopedData (RFC 5652 6.1: version, originatorInfo [0] OPTIONAL, recipientInfos, encryptedContentInfo, unprotectedAttrs
// [1] OPTIONAL), bare or in a ContentInfo; decrypt() unwraps the content key of the recipient matching the certificate
// (RSA PKCS #1 v1.5 or RSAES-OAEP key transport) and decrypts the content (SEED/AES/ARIA/DESede CBC) with the JCE.
package com.soltato.jcaos.cms;

import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.cms.ContentInfo2;
import com.soltato.jcaos.asn1.cms.EncryptedContentInfo;
import com.soltato.jcaos.asn1.cms.IssuerAndSerialNumber;
import com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo;
import com.soltato.jcaos.asn1.cms.RecipientInfo;
import com.soltato.jcaos.asn1.cms.RecipientInfoSet;
import com.soltato.jcaos.asn1.oid.CMSObjectIdentifiers;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.exception.NotForUserException;
import com.soltato.jcaos.pkcs.PKCS8PrivateKeyInfo;
import com.soltato.jcaos.x509.X500Principal;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.MGF1ParameterSpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

public class EnvelopedData {
    private final ASN1Sequence body;
    private final RecipientInfoSet recipientInfos;
    private final EncryptedContentInfo encryptedContentInfo;

    EnvelopedData(ASN1Sequence body) {
        this.body = body;
        int i = 1;
        if (body.getObjectAt(i) instanceof ASN1TaggedObject) i++; // originatorInfo
        this.recipientInfos = new RecipientInfoSet(ASN1Set.getInstance(body.getObjectAt(i++)));
        this.encryptedContentInfo = EncryptedContentInfo.getInstance(body.getObjectAt(i));
    }

    /** From DER bytes (or an ASN.1 value) of a ContentInfo holding envelopedData, or of a bare EnvelopedData. */
    public static EnvelopedData getInstance(Object obj) throws IOException {
        if (obj instanceof EnvelopedData) return (EnvelopedData) obj;
        DERObject o;
        if (obj instanceof byte[]) o = new ASN1InputStream((byte[]) obj).readObject();
        else if (obj instanceof DEREncodable) o = ((DEREncodable) obj).getDERObject();
        else throw new IllegalArgumentException("unknown object.");
        ASN1Sequence seq = ASN1Sequence.getInstance(o);
        if (seq.size() == 2 && seq.getObjectAt(0) instanceof DERObjectIdentifier) {
            ContentInfo2 ci = ContentInfo2.getInstance(seq);
            if (!ci.getContentType().equals(CMSObjectIdentifiers.id_envelopedData)) {
                throw new IllegalArgumentException("The input data is not envelopedData.");
            }
            seq = ASN1Sequence.getInstance(ci.getContent());
        }
        return new EnvelopedData(seq);
    }

    public static EnvelopedData getInstance(byte[] encoded) throws IOException {
        return getInstance((Object) encoded);
    }

    public byte[] getEncoded() throws IOException {
        return new ContentInfo2(CMSObjectIdentifiers.id_envelopedData, body).getEncoded();
    }

    /** The content type of the enveloped content (dotted OID). */
    public String getContentType() {
        return encryptedContentInfo.getContentType().getId();
    }

    /** Decrypts the content for the recipient holding cert and its private key. */
    public byte[] decrypt(X509Certificate cert, PKCS8PrivateKeyInfo keyInfo)
            throws IOException, NotForUserException, NoSuchAlgorithmException, NoSuchPaddingException,
            NoSuchProviderException, InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException {
        KeyTransRecipientInfo ktri = findRecipient(cert);
        if (ktri == null) throw new NotForUserException("The envelopedData is not for the user.");

        AlgorithmIdentifier keyAlg = ktri.getKeyEncryptionAlgorithm();
        Cipher keyCipher;
        if (keyAlg.getString().equals("RSAES_OAEP")) {
            String hash = oaepHash(keyAlg.getParameters());
            keyCipher = Cipher.getInstance("RSA/ECB/OAEPPadding", Environment.getJCEProvider("RSA/ECB/OAEPPadding"));
            keyCipher.init(Cipher.DECRYPT_MODE, keyInfo.getPrivateKey(),
                    new OAEPParameterSpec(hash, "MGF1", new MGF1ParameterSpec(hash), PSource.PSpecified.DEFAULT));
        } else {
            keyCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", Environment.getJCEProvider("RSA/ECB/PKCS1Padding"));
            keyCipher.init(Cipher.DECRYPT_MODE, keyInfo.getPrivateKey());
        }
        byte[] contentKey = keyCipher.doFinal(ktri.getEncryptedKey().getOctets());

        AlgorithmIdentifier contentAlg = encryptedContentInfo.getContentEncryptionAlgorithm();
        String mode = contentAlg.getString(); // "SEED/CBC", "AES/CBC" ...
        if (mode.indexOf('/') < 0) throw new NoSuchAlgorithmException("unknown content encryption algorithm: " + mode);
        String transformation = mode + "/PKCS5Padding";
        Cipher cipher = Cipher.getInstance(transformation, Environment.getJCEProvider(transformation));
        byte[] iv = ASN1OctetString.getInstance(contentAlg.getParameters()).getOctets();
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(contentKey, mode.substring(0, mode.indexOf('/'))),
                new IvParameterSpec(iv));
        ASN1OctetString encrypted = encryptedContentInfo.getEncryptedContent();
        if (encrypted == null) throw new IOException("The envelopedData has no encrypted content.");
        return cipher.doFinal(encrypted.getOctets());
    }

    /** The key-transport recipient naming cert (issuer and serial, or subject key identifier), or null. */
    private KeyTransRecipientInfo findRecipient(X509Certificate cert) {
        for (int i = 0; i < recipientInfos.size(); i++) {
            RecipientInfo ri = recipientInfos.get(i);
            if (!ri.isKeyTransport()) continue;
            KeyTransRecipientInfo ktri = (KeyTransRecipientInfo) ri.getInfo();
            DEREncodable rid = ktri.getRecipientIdentifier();
            if (rid instanceof IssuerAndSerialNumber) {
                IssuerAndSerialNumber ias = (IssuerAndSerialNumber) rid;
                if (new X500Principal(ias.getIssuer().getDEREncoded()).equals(cert.getIssuerDN())
                        && ias.getSerialNumber().getValue().equals(cert.getSerialNumber())) {
                    return ktri;
                }
            } else if (rid instanceof ASN1OctetString) {
                byte[] skid = cert.getSubjectKeyIdentifier();
                if (skid != null && Arrays.equals(skid, ((ASN1OctetString) rid).getOctets())) return ktri;
            }
        }
        return null;
    }

    /** The JCA hash name of RSAES-OAEP-params' hashAlgorithm [0] (SHA-1 when absent). */
    private static String oaepHash(DEREncodable params) {
        String name = "SHA1";
        if (params != null && params.getDERObject() instanceof ASN1Sequence) {
            ASN1Sequence seq = (ASN1Sequence) params.getDERObject();
            for (int i = 0; i < seq.size(); i++) {
                ASN1TaggedObject t = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
                if (t.getTagNo() == 0) name = AlgorithmIdentifier.getInstance(t.getObject()).getString();
            }
        }
        return name.matches("SHA\\d+") ? "SHA-" + name.substring(3) : name;
    }
}
