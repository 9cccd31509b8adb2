package com.soltato.jcaos.cms;

import com.soltato.jcaos.Environment;
import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.ProviderSetup;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.ContentInfo2;
import com.soltato.jcaos.asn1.cms.SignedDataSequence;
import com.soltato.jcaos.asn1.cms.SignerIdentifier;
import com.soltato.jcaos.asn1.cms.SignerInfo2;
import com.soltato.jcaos.asn1.cms.SignerInfoSet;
import com.soltato.jcaos.asn1.cms.UnsignedAttributeSet;
import com.soltato.jcaos.asn1.cms.Attribute;
import com.soltato.jcaos.asn1.cms.CRLSet;
import com.soltato.jcaos.asn1.cms.CertificateSet;
import com.soltato.jcaos.asn1.cms.CertificateEntry;
import com.soltato.jcaos.asn1.cms.AttributeSet;
import com.soltato.jcaos.asn1.cms.DigestAlgorithmSet;
import com.soltato.jcaos.asn1.cms.EncapsulatedContentInfo;
import com.soltato.jcaos.asn1.cms.DERSequenceBuilder;
import com.soltato.jcaos.asn1.pkcs.RSASSAPSSParams;
import com.soltato.jcaos.asn1.oid.AlgorithmObjectIdentifiers;
import com.soltato.jcaos.asn1.oid.CMSObjectIdentifiers;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.X500Name;
import com.soltato.jcaos.asn1.x509.Time;
import com.soltato.jcaos.asn1.x509.SubjectKeyIdentifier;
import com.soltato.jcaos.asn1.x509.CertificateList;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.ExtensionOIDs;
import com.soltato.jcaos.exception.AlreadyExistSignerException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.UseOrderException;
import com.soltato.jcaos.pkcs.PKCS8PrivateKeyInfo;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.x509.AttributeCertificate;
import com.soltato.jcaos.x509.X500Principal;
import com.soltato.jcaos.x509.X509CRL;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * SignedData를 생성하기 위해 사용되는 클래스이다.<br><br>
 * @see com.soltato.jcaos.cms.SignedData 
 */
public class SignedDataGenerator {
    
    /**
     * 전송되는 데이터를 SignerIdentifier에 표시되는 서명자를 식별하는 값으로 발급자 DN과 일련번호를 사용할 때 설정하는 값이다.
     */
    public static final int SIGNER_IDENTIFIER_ISSUER_AND_SERIALNUM = 1;
    /**
     * 전송되는 데이터를 SignerIdentifier에 표시되는 서명자를 식별하는 값으로 SubjectKeyIdentifier를 사용할 때 설정하는 값이다.
     */
    public static final int SIGNER_IDENTIFIER_SUBJECT_KEY_IDENTIFIER = 2;
    /**
     * 전송되는 데이터를 SignerIdentifier에 표시되는 서명자를 식별하는 값으로 주체 DN과 일련번호를 사용할 때 설정하는 값이다.
     */
    public static final int SIGNER_IDENTIFIER_SUBJECT_AND_SERIALNUM = 3;
    
    /**
     * ContentInfo 안에 포함되지 않은 SignedData를 생성할 때 설정하는 값이다.
     */
    public static final int SIGNED_NO_CONTENTINFO = 1;
    /**
     * ContentInfo 안에 포함된 SignedData를 생성할 때 설정하는 값이다.
     */
    public static final int SIGNED_WITH_CONTENTINFO = 0;
    
    /**
     * 서명속성(contentType, messageDigest)을 포함하되 서명시간 속성은 포함하지 않을 때 사용한다.
     */
    public static final int SIGNED_ATTRIBUTES = 1;
    /**
     * 전자서명에 서명 속성들이 없을 때 사용한다.
     */
    public static final int SIGNED_ATTRIBUTES_NONE = 0;
    /**
     * 전자서명 시 서명생성 일자(signingTime)를 서명속성에 포함하여 생성하기 위해 설정하는 값이다.
     * @see #setSignTime(java.util.Date)
     * @see #setSignTime(long)
     */
    public static final int SIGNED_ATTRIBUTES_SIGNING_TIME = 2;
    
    X509Certificate signerCert;
    AttributeSet signedAttributes;
    int signedAttributeOption;
    
    int signerIdentifierType;
    
    /**
     * The data actually signed, either a byte[] or an InputStream. It is set by getTBSData and
     * read by sign.
     */
    Object tbsData;
    
    String signHashAlg, dataHashAlg;
    
    byte[] content, hashedContent;
    String contentType;
    InputStream contentStream;
    boolean includeContent;
    
    SignedDataSequence signedData;
    
    CertificateSet certificates;
    CRLSet crls;
    
    UnsignedAttributeSet unsignedAttributes;
    SignerInfo2 signerInfo;
    
    /**
     * 0 equals SIGNED_WITH_CONTENTINFO, so output is wrapped in a ContentInfo unless addOption
     * changes it.
     */
    int option = 0;
    
    String type;
    
    boolean debug = false;

    /**
     * Empty means no suffix. A non-empty value selects the RSASSA-PSS identifier in
     * buildSignerInfo.
     */
    String signAlgSuffix = "";
    
    /**
     * 0 means use the current time when signingTime is added.
     */
    long signTime = 0;
    
    /**
     * <code>SignedDataGenerator</code> 생성자이다. type은 <code>CMS</code>를 사용한다.
     */
    public SignedDataGenerator() {
        this("CMS");
    }
    
    /**
     * 파라메타로 전송된 타입을 기반으로 <code>SignedDataGenerator</code>의 생성자이다.
     * @param type 생성 타입으로 <code>PKCS7</code> 또는 <code>CMS</code>가 설정될 수 있다.
     * @throws IllegalArgumentException 입력된 타입이 <code>PKCS7</code> 혹은 <code>CMS</code> 가 아닌 경우 발생된다.
     */
    public SignedDataGenerator(String type) throws IllegalArgumentException {
        
        // The type match is exact and case-sensitive.
        if (!(type.equals("CMS") || type.equals("PKCS7"))) {
            throw new IllegalArgumentException("The input type is not supported.");
        }
        
        this.type = type;
        this.signerIdentifierType = SIGNER_IDENTIFIER_ISSUER_AND_SERIALNUM;
        this.signedAttributeOption = SIGNED_ATTRIBUTES_SIGNING_TIME;
        // By default the content is id-data, embedded, with issuer-and-serial identification and a
        // signingTime attribute.
        this.contentType = CMSObjectIdentifiers.id_data.getId();
        this.includeContent = true;
        
        debug = DebugLog2.isEnabled();
    }
    
    /**
     * 기존 <code>SignedData</code> 편집을 위해 생성한다.
     * @param signedData 기존 <code>SignedData</code>
     * @throws java.io.IOException signedData 파싱 도중 예외 발생 시
     * @throws java.lang.IllegalArgumentException signedData 구조가 아닌 경우
     */
    public SignedDataGenerator(SignedData signedData) throws IOException {
        
        DERObject obj = new ASN1InputStream(signedData.getEncoded()).readObject();
        
        if (!(obj instanceof ASN1Sequence))
            throw new IllegalArgumentException("The input data is not signedData.");
        
        ASN1Sequence seq = (ASN1Sequence)obj;
        
        // A two-element sequence is taken as a ContentInfo wrapper (content type plus content).
        // Anything else is taken as a bare SignedData. option records which form was read so the
        // output is wrapped the same way.
        if (seq.size() == 2) {
            ContentInfo2 contentInfo = ContentInfo2.getInstance(obj);
            if (!contentInfo.getContentType().equals(CMSObjectIdentifiers.id_signedData))
                throw new IllegalArgumentException("The input data is not signedData.");
            this.signedData = SignedDataSequence.getInstance(contentInfo.getContent());
            this.option = SIGNED_WITH_CONTENTINFO;
            if (SignedData.loopGuard) {
                this.signedData = SignedDataSequence.getInstance(obj);
                this.option = SIGNED_NO_CONTENTINFO;
            }
        } else {
            this.signedData = SignedDataSequence.getInstance(obj);
            this.option = SIGNED_NO_CONTENTINFO;
        }
        
        // The PKCS7 or CMS type is taken from the parsed SignedData rather than given by the
        // caller.
        this.type = signedData.getType();
        this.signerIdentifierType = SIGNER_IDENTIFIER_ISSUER_AND_SERIALNUM;
        this.signedAttributeOption = SIGNED_ATTRIBUTES_SIGNING_TIME;
        
        debug = DebugLog2.isEnabled();
    }

    /**
     * 서명속성정보를 생성한다.
     * @throws java.security.NoSuchAlgorithmException 지원하지 않는 알고리즘을 이용할 경우
     * @throws java.security.NoSuchProviderException 생성을 위한 provider가 없을 때 
     * @throws java.io.IOException 생성 도중 예외 발생 시
     */
    private void addSignedAttributes(String hashAlg) throws NoSuchAlgorithmException, NoSuchProviderException, IOException {
    
        boolean loopGuard = SignedData.loopGuard;
        // Attributes added earlier through addSignedAttribute stay in the set. contentType,
        // messageDigest and signingTime are appended after them on each call.
        if (this.signedAttributes == null)
            this.signedAttributes = new AttributeSet();
        
        ASN1EncodableVector temp = new ASN1EncodableVector();
        
        //contentType
        
        temp.add(new DERObjectIdentifier(contentType));
        this.signedAttributes.add(new Attribute(CMSObjectIdentifiers.id_contentType, temp));
        
        temp = new ASN1EncodableVector();

        //messageDigest 
        
        byte[] digestValue = null;
        
        // The messageDigest value is computed over getContent(), so for PKCS7 non-data content it
        // covers the value octets without the header. Reading a stream here consumes it.
        if (hashedContent == null) {
            MessageDigest md = MessageDigest.getInstance(
                hashAlg, Environment.getJCEProvider(hashAlg)
            );
            
            Object content = this.getContent();
            
            digestBlock: {
                if (content instanceof byte[]) {
                    md.update((byte[])content);
                    if(!loopGuard) break digestBlock;
                }
                
                byte[] buffer = new byte[8192];
                int read;
                
                while (true) {
                    read = ((InputStream)content).read(buffer);
                    if (read == -1 && !loopGuard)
                        break;

                    md.update(buffer, 0, read);
                    if(loopGuard) break;
                }
            }
            
            digestValue = md.digest();
            
        } else {
            
            // A precomputed hash must have the digest length of hashAlg: SHA1 20 bytes, SHA256 32,
            // SHA384 48, SHA512 64, SHAKE128 32, SHAKE256 64. Names not listed skip the length
            // check.
            if (
                (hashAlg.equals("SHA1") && hashedContent.length != 20) ||
                (hashAlg.equals("SHA256") && hashedContent.length != 32) ||
                (hashAlg.equals("SHA384") && hashedContent.length != 48) ||
                (hashAlg.equals("SHA512") && hashedContent.length != 64) ||
                (hashAlg.equals("SHAKE128") && hashedContent.length != 32) ||                    
                (hashAlg.equals("SHAKE256") && hashedContent.length != 64) ) {
                throw new IOException("hashed content value is invalid. Check hash algorithm and hashed content.");
            }
            digestValue = hashedContent;
        }
        
        temp.add(new DEROctetString(digestValue));
        this.signedAttributes.add(new Attribute(CMSObjectIdentifiers.id_messageDigest, temp));
        
        //signingTime
        if (this.signedAttributeOption == SIGNED_ATTRIBUTES_SIGNING_TIME) {
        
            temp = new ASN1EncodableVector();
            timeBlock: {
                // A signTime of 0 means unset, so the current system time is used. An explicit
                // time equal to the epoch therefore cannot be requested.
                if (signTime == 0) {
                    Calendar cal = Calendar.getInstance();
                    temp.add(new Time(cal.getTime()));
                    if(!loopGuard) break timeBlock;
                }
                Date signDate = new Date();
                signDate.setTime(signTime);
                temp.add(new Time(signDate));
            }
            this.signedAttributes.add(new Attribute(CMSObjectIdentifiers.id_signingTime, temp));
        }
    }

    private byte[] sign(PrivateKey privateKey, String hashAlg) throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException, SignatureException, IOException {
        
        byte[] signResult = null;
        
        Signature signature = null;

        boolean loopGuard = SignedData.loopGuard;
        if (debug) DebugLog2.log(DebugLog2.TAG, getClass(), "generate", "(IN) SignerPriKey", privateKey.getAlgorithm());
        
        // PKCS#11 RSA 키이거나 서명 대상 데이터가 없으면 DigestInfo를 RSA 암호화하여 서명값을 만든다.
        if ((privateKey.toString().toLowerCase().indexOf("pkcs11") != -1
            && privateKey.getAlgorithm().equals("RSA"))
            || this.tbsData == null) {
            
            Cipher cipher = null;
            byte[] data = null;
            // With a PKCS#11 RSA key the digest is computed here with the configured JCE provider.
            // Only the padding and private-key operation are done through the Cipher, and
            // Cipher.getInstance without a provider lets JCA choose one that accepts the key.
            if (tbsData != null) {
                cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                MessageDigest md = MessageDigest.getInstance(
                        hashAlg, Environment.getJCEProvider(hashAlg));
                Object temp = this.tbsData;
                digestBlock: {
                    if (temp instanceof byte[]) {
                        md.update((byte[])temp);
                        if(!loopGuard) break digestBlock;
                    }
                    
                    byte[] buffer = new byte[8192];
                    int read;
                    
                    while (true) {
                        read = ((InputStream)tbsData).read(buffer);
                        if (read == -1 && !loopGuard)
                            break;
        
                        md.update(buffer, 0, read);
                        if(loopGuard) break;
                    }
                }
                
                data = md.digest();
            } else {
                if (!privateKey.getAlgorithm().equals("RSA"))
                    throw new InvalidKeyException("The " + privateKey.getAlgorithm() + " key not support encryption mode.");
                
                // The provider is chosen from the key's toString text. Keys whose text names one
                // of these stores use default JCA lookup so the provider owning the key is
                // selected. The named-provider branch requires that provider to be registered, or
                // NoSuchProviderException is thrown.
                if ((privateKey.toString().toLowerCase().indexOf("pkcs11") != -1)
                        || (privateKey.toString().toLowerCase().indexOf("androidkeystore") != -1)
                        || (privateKey.toString().toLowerCase().indexOf("lunakey") != -1))
                    cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                else if (privateKey.toString().toLowerCase().indexOf("magictoken") != -1)
                    cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "MagicToken");
                else
                    cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", Environment.getJCEProvider("RSA/ECB/PKCS1Padding"));
                
                data = this.hashedContent;
            }
            
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            // The digest is wrapped in a DigestInfo carrying the hash algorithm identifier, then
            // encrypted with the private key under PKCS#1 v1.5 padding. The result is the same
            // value an RSA PKCS#1 v1.5 signature produces. This path ignores signAlgSuffix.
            data = cipher.doFinal(new DigestInfoGenerator(hashAlg).generateForRSASign(data));
            signResult = data;
            
            return signResult;
        } else {
            // The JCA name is built from parts. Example: hashAlg "SHA256", an RSA key and suffix
            // "MGF1" give "SHA256withRSAandMGF1". With an empty suffix the result is
            // "SHA256withRSA".
            String signAlgoID = hashAlg + "with" + privateKey.getAlgorithm();
            if (this.signAlgSuffix.length() > 0)
                signAlgoID += "and" + this.signAlgSuffix;
            
            if ((privateKey.toString().toLowerCase().indexOf("pkcs11") != -1)
                    || (privateKey.toString().toLowerCase().indexOf("androidkeystore") != -1)
                    || (privateKey.toString().toLowerCase().indexOf("lunakey") != -1))
                signature = Signature.getInstance(signAlgoID);
            else if (privateKey.toString().toLowerCase().indexOf("magictoken") != -1)
                signature = Signature.getInstance(signAlgoID, "MagicToken");
            else
                signature = Signature.getInstance(signAlgoID
                        , Environment.getJCEProvider(signAlgoID));
            signature.initSign(privateKey);
            signBlock: {
                if (tbsData instanceof byte[]) {
                    signature.update((byte[])this.tbsData);
                    if(!loopGuard) break signBlock;
                }
                
                byte[] temp = new byte[8192];
                int read;
                
                while (true) {
                    read = ((InputStream)this.tbsData).read(temp);
                    if (read == -1 && !loopGuard)
                        break;
        
                    signature.update(temp, 0, read);
                    if(loopGuard) break;
                }
            }
            
            signResult = signature.sign();
        
            if (debug) {
                DebugLog2.log(DebugLog2.TAG, getClass(), "generate", "(IN) SignAlgoID", signAlgoID);
                if (tbsData instanceof InputStream) {
                    DebugLog2.log(DebugLog2.TAG, getClass(), "generate", "(IN) tbsData", "InputStream data..");
                    if (!loopGuard) return signResult;
                }
                DebugLog2.log(DebugLog2.TAG, getClass(), "generate", "(IN) tbsData", (byte[])tbsData);
            }
        }
        
        return signResult;
    }

    /**
     * An edited SignedData keeps its original encapsulated content so the added signature covers
     * the same content. The detached form carries the content type only.
     */
    private void addContentInfo(SignedDataSequence signedData) throws IOException, UseOrderException {
        
        if (this.signedData != null) {
            signedData.setEncapContentInfo(this.signedData.getEncapContentInfo());
            if (!SignedData.loopGuard) return ;
        }

        if (includeContent) {
            signedData.setEncapContentInfo(
                new EncapsulatedContentInfo(contentType, content));
        } else {
            signedData.setEncapContentInfo( //detached
                new EncapsulatedContentInfo(contentType));
        }
    }

    /**
     * For CMS, id-data content with an issuer-and-serial-style identifier gives version 1, and a
     * higher version already in an edited SignedData is kept. Other content types or a
     * SubjectKeyIdentifier give version 3. PKCS7 is always version 1.
     */
    private void addVersion(SignedDataSequence signedData) throws UseOrderException {
        
        boolean loopGuard = SignedData.loopGuard;
        int originalVersion = 0;
        
        if (this.signedData != null)
            originalVersion = this.signedData.getVersion().getValue().intValue();
        
        if (type.equals("CMS")) {
            if (this.contentType.equals(CMSObjectIdentifiers.id_data.getId()) 
                && this.signerIdentifierType != SIGNER_IDENTIFIER_SUBJECT_KEY_IDENTIFIER) {
                
                if (originalVersion > 1) {
                    signedData.setVersion(originalVersion);
                    if(!loopGuard) return;
                }
                signedData.setVersion(1);
                if(!loopGuard) return;
            } else {
                signedData.setVersion(3);
                if(!loopGuard) return;
            }
        }
        signedData.setVersion(1);
    }

    /**
     * For PKCS7, id-data content is wrapped as an OCTET STRING and other types are parsed and
     * embedded as ASN.1 objects. Detached content leaves the content field empty.
     */
    private void addEncapsulatedContent(SignedDataSequence signedData) throws IOException {
        
        if (this.signedData != null && this.signedData.getContentInfo() != null) {
            signedData.setContentInfo(this.signedData.getContentInfo());
            if (!SignedData.loopGuard) return ;
        }

        DERObject content = null;
        if (includeContent) {
            if (contentType.equals(CMSObjectIdentifiers.id_data.getId())) {
                content = new DEROctetString(this.content);
            } else {
                content = new ASN1InputStream(this.content).readObject();
            }
        }
        signedData.setContentInfo( 
            new ContentInfo2(contentType, content));
    }

    /**
     * The data hash algorithm is added only if no entry with the same name exists. When editing,
     * the existing set itself is extended.
     */
    private void addDigestAlgorithm(SignedDataSequence ssd, String dataHashAlg) {
        boolean loopGuard = SignedData.loopGuard;
        DigestAlgorithmSet digAlgSet = null;
        
        if (this.signedData != null) {
            digAlgSet = this.signedData.getDigestAlgorithms();
        } else {
            digAlgSet = new DigestAlgorithmSet();
        }
        
        boolean same = false;
        for (int i=0; i<digAlgSet.size(); i++) {
            if (digAlgSet.get(i).getString().equals(dataHashAlg)) {
                same = true;
                if(!loopGuard) break;
            }
            if(loopGuard) break;
        }
        if (!same) {
            digAlgSet.add(AlgorithmIdentifier.getInstance(dataHashAlg));
        }
        
        ssd.setDigestAlgorithms(digAlgSet);
    }

    /**
     * The certificate set is kept on the generator, so each compose call appends the signer
     * certificate again.
     */
    void addSignerCertificates(SignedDataSequence signedData, Certificate signerCert) {
        ensureCertificateSet();
        
        if (signerCert != null) certificates.add(new CertificateEntry(signerCert));
        signedData.setCertificates(certificates);
    }

    /**
     * When editing, the new signer is appended to the existing signer set after the duplicate
     * check. That check reads the signerCert field, so it must be set.
     */
    void addSignerInfos(SignedDataSequence signedData, byte[] signature) throws NoSuchAlgorithmException, AlreadyExistSignerException, NoSuchProviderException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidKeySpecException, SignatureException, ParsingException, IOException {
        
        SignerInfoSet signerInfos = null;
        
        if (this.signedData != null) {
            signerInfos = this.signedData.getSignerInfos();
            checkSignerNotExists(signerCert.toASN1Object(), signerInfos);
        } else {
            signerInfos = new SignerInfoSet();
        }
        SignerInfo2 signerInfo = buildSignerInfo(signature);
        signerInfos.add(signerInfo);
        signedData.setSignerInfos(signerInfos);
    }

    private SignerInfo2 buildSignerInfo(byte[] signature) throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidKeySpecException, SignatureException, IOException {
        
        boolean loopGuard = SignedData.loopGuard;
        // A SignerInfo identified by SubjectKeyIdentifier is version 3. The issuer-and-serial
        // forms are version 1.
        int version = 1;
        if (this.signerIdentifierType == SIGNER_IDENTIFIER_SUBJECT_KEY_IDENTIFIER && !loopGuard) {
            version = 3;
        }

        SignerIdentifier sid;
        DERSequenceBuilder signer = null;    
        if (this.signerIdentifierType == SIGNER_IDENTIFIER_ISSUER_AND_SERIALNUM) {
            signer = new DERSequenceBuilder(signerCert.toASN1Object().getTbsCertificate().getIssuer(), signerCert.toASN1Object().getTbsCertificate().getSerialNumber().getValue());
            sid = SignerIdentifier.getInstance(signer);
        } else if (this.signerIdentifierType != SIGNER_IDENTIFIER_SUBJECT_AND_SERIALNUM) {
            // 인증서에 SubjectKeyIdentifier가 없으면 공개키의 SHA1 해쉬 값을 사용한다.
            byte[] subjectKeyIdentifier = this.signerCert.getSubjectKeyIdentifier();
            if (subjectKeyIdentifier == null) {
                subjectKeyIdentifier = signerCert.toASN1Object().getTbsCertificate().getSubjectPublicKeyInfo().getPublicKeyData().getBytes();
                // The fallback identifier is the SHA1 of the subjectPublicKey bit string contents,
                // the key bits without the algorithm identifier.
                subjectKeyIdentifier = MessageDigest.getInstance("SHA1").digest(subjectKeyIdentifier);
            }
            sid = new SignerIdentifier(subjectKeyIdentifier);
        } else {
            // The subject-and-serial identifier reuses the issuer-and-serial structure with the
            // subject name in the name position.
            signer = new DERSequenceBuilder(signerCert.toASN1Object().getTbsCertificate().getSubject(), signerCert.toASN1Object().getTbsCertificate().getSerialNumber().getValue());
            sid = SignerIdentifier.getInstance(signer);
        }
        
        // The digest algorithm comes from dataHashAlg, while the signature algorithm and PSS
        // parameters come from signHashAlg. The two can differ after setDataHashAlg.
        AlgorithmIdentifier digAlgId = AlgorithmIdentifier.getInstance(this.dataHashAlg);
        AlgorithmIdentifier sigAlgId;
        String oidString;
        
        oidBlock: {
            // For PKCS7 with an RSA certificate, the signature algorithm is recorded as plain RSA
            // rather than as hash-with-RSA.
            if (type.equals("PKCS7") && signerCert.getPublicKey().getAlgorithm().equals("RSA")) {
                oidString = signerCert.getPublicKey().getAlgorithm();
                if(!loopGuard) break oidBlock;
            }
            oidString = this.signHashAlg + "with" + signerCert.getPublicKey().getAlgorithm();
        }
        MessageDigest md = MessageDigest.getInstance(
            this.signHashAlg, Environment.getJCEProvider(this.signHashAlg)
        );
        // The PSS salt length is set to the digest length of signHashAlg, for example 32 for
        // SHA256 and 20 for SHA1.
        int saltLen = md.getDigestLength();
        BigInteger digestLen = new BigInteger(Integer.toString(saltLen));
        // Any non-empty signAlgSuffix records RSASSA-PSS as the signature algorithm, whatever the
        // suffix text is.
        if (signAlgSuffix.length() > 0) {
            AlgorithmIdentifier digAlgorithm = null;
            AlgorithmIdentifier mgf = null;
            
            // For SHA1 the hash and MGF parameters are left null so the RSASSA-PSS defaults, which
            // are SHA-1 based, apply. Other hashes are written out explicitly.
            if (!this.signHashAlg.equals("SHA1")) {
                digAlgorithm = AlgorithmIdentifier.getInstance(this.signHashAlg);
                mgf = new AlgorithmIdentifier(AlgorithmObjectIdentifiers.id_mgf, digAlgorithm);
            }
            
           RSASSAPSSParams params = new RSASSAPSSParams(digAlgorithm, mgf, digestLen, null);
           sigAlgId = new AlgorithmIdentifier(AlgorithmObjectIdentifiers.id_RSASSA_PSS, params);
        }
        else
            sigAlgId = AlgorithmIdentifier.getInstance(oidString);
        
        UnsignedAttributeSet unsignedAttrs = null;
        
        unsignedAttrs = this.unsignedAttributes;
        
        SignerInfo2 signerInfo = new SignerInfo2(version
                                , sid
                                , digAlgId
                                , this.signedAttributes
                                , sigAlgId
                                , signature
                                , unsignedAttrs);
        
        return signerInfo;
    }

    /**
     * Issuer name and serial are compared with every issuer-and-serial identifier. Names are
     * compared as X500Principal built from DER. Key identifiers are compared with the
     * certificate's SubjectKeyIdentifier extension only, so a certificate without that extension
     * never matches a key-identifier signer here.
     */
    private void checkSignerNotExists(Certificate signerCert, SignerInfoSet signerInfos) throws IOException, ParsingException, AlreadyExistSignerException {
        
        boolean loopGuard = SignedData.loopGuard;
        X500Principal cSubject_cert = new X500Principal(X500Name.getInstance(
                signerCert.getTbsCertificate().getIssuer().getSequence()).getDEREncoded());
        DERInteger cSerial_cert = signerCert.getTbsCertificate().getSerialNumber();
        
        Extension subjectKeyIdentifierExtCert = signerCert.getTbsCertificate().getExtensions().getExtension(ExtensionOIDs.subjectKeyIdentifier);
        ASN1OctetString skiValueCert = null;
        if (subjectKeyIdentifierExtCert != null)
            skiValueCert = SubjectKeyIdentifier.getInstance(
                new ASN1InputStream(subjectKeyIdentifierExtCert.getValue().getOctets()).readObject());
        
        DERInteger cSerial_exist = null;
        X500Principal cSubject_exist = null;
        ASN1OctetString skiValueExist = null;
        for (int i=0; i<signerInfos.size(); i++) {
            
            if (signerInfos.get(i).getSid().getValue() instanceof DERSequenceBuilder) {
                DERSequenceBuilder issuerAndSerialNum = DERSequenceBuilder.getInstance(signerInfos.get(i).getSid().getValue());
                cSubject_exist = new X500Principal(X500Name.getInstance(issuerAndSerialNum.getName().getSequence()).getDEREncoded());
                cSerial_exist = issuerAndSerialNum.getSerialNumber();

                if (cSubject_cert.equals(cSubject_exist)
                    || loopGuard)
                    if (cSerial_exist.equals(cSerial_cert)
                        || loopGuard) throw new AlreadyExistSignerException("The signer already exist in the signedData.");
                    
            } else {
                skiValueExist = SubjectKeyIdentifier.getInstance(signerInfos.get(i).getSid().getValue());
                
                if (skiValueCert != null
                    && (skiValueCert.equals(skiValueExist) 
                    || loopGuard)) throw new AlreadyExistSignerException("The signer already exist in the signedData.");
            }
            
            if(loopGuard) break;
        }
    }
    
    /**
     * Hash 알고리즘과 서명 알고리즘을 동일하게 사용할 경우 이를 생성하기 위해 Hash 알고리즘을 사용하는 생성 부분을 보다 간단하게 이용할 수 있도록 만든 기능이다.
     * @param signerCert 서명자의 인증서
     * @param signPriKey 서명자의 비밀키
     * @param hashAlg 데이터의 해쉬 알고리즘 이름
     * @return <code>SignedData</code>
     * @throws java.io.IOException 생성 도중 예외 발생 시
     * @throws java.security.NoSuchAlgorithmException 지원하지 않는 알고리즘을 이용할 경우
     * @throws com.soltato.jcaos.exception.UseOrderException SignedData 생성 이전 호출이 요구되는 경우
     * @throws com.soltato.jcaos.exception.AlreadyExistSignerException 생성을 시도한 signedData에 이미 서명자가 포함되어 있는 경우
     * @throws java.security.NoSuchProviderException 생성을 위한 provider가 없을 때 
     * @throws javax.crypto.NoSuchPaddingException 서명정보 암호화 도중 지원하지 않는 padding을 이용할 경우
     * @throws javax.crypto.IllegalBlockSizeException 서명생성 시 Block 사이즈가 입력된 데이터 또는 키 사이즈와 매치되지 않는 경우 
     * @throws javax.crypto.BadPaddingException 서명생성 시 입력된 formatting과 비밀값의 사용이 옳지 않을 때
     * @throws java.security.InvalidKeyException 서명을 위해 사용된 키가 유효하지 않을 경우
     * @throws java.security.spec.InvalidKeySpecException 서명을 위해 사용된 키가 유효하지 않을 경우
     * @throws java.security.SignatureException 서명을 생성하는 과정에서 예외가 발생할 경우
     * @throws com.soltato.jcaos.exception.ParsingException signedData가 비정상적인 경우
     */
    public SignedData generate(X509Certificate signerCert, PKCS8PrivateKeyInfo signPriKey, String hashAlg) throws IOException, NoSuchAlgorithmException, UseOrderException, AlreadyExistSignerException, NoSuchProviderException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidKeySpecException, SignatureException, ParsingException {    
        return this.generate(signerCert, signPriKey.getPrivateKey(), hashAlg, "");
    }
    
    /**
     * Hash 알고리즘과 서명 알고리즘을 동일하게 사용할 경우 이를 생성하기 위해 Hash 알고리즘을 사용하는 생성 부분을 보다 간단하게 이용할 수 있도록 만든 기능이다.
     * @param signerCert 서명자의 인증서
     * @param signPriKey 서명자의 비밀키
     * @param hashAlg 데이터의 해쉬 알고리즘 이름
     * @param signAlgSuffix RSA Signature 방식인 경우 사용할 signAlgSuffix
     * @return <code>SignedData</code>
     * @throws java.io.IOException 생성 도중 예외 발생 시
     * @throws java.security.NoSuchAlgorithmException 지원하지 않는 알고리즘을 이용할 경우
     * @throws com.soltato.jcaos.exception.UseOrderException SignedData 생성 이전 호출이 요구되는 경우
     * @throws com.soltato.jcaos.exception.AlreadyExistSignerException 생성을 시도한 signedData에 이미 서명자가 포함되어 있는 경우
     * @throws java.security.NoSuchProviderException 생성을 위한 provider가 없을 때 
     * @throws javax.crypto.NoSuchPaddingException 서명정보 암호화 도중 지원하지 않는 padding을 이용할 경우
     * @throws javax.crypto.IllegalBlockSizeException 서명생성 시 Block 사이즈가 입력된 데이터 또는 키 사이즈와 매치되지 않는 경우 
     * @throws javax.crypto.BadPaddingException 서명생성 시 입력된 formatting과 비밀값의 사용이 옳지 않을 때
     * @throws java.security.InvalidKeyException 서명을 위해 사용된 키가 유효하지 않을 경우
     * @throws java.security.spec.InvalidKeySpecException 서명을 위해 사용된 키가 유효하지 않을 경우
     * @throws java.security.SignatureException 서명을 생성하는 과정에서 예외가 발생할 경우
     * @throws com.soltato.jcaos.exception.ParsingException signedData가 비정상적인 경우
     */
    public SignedData generate(X509Certificate signerCert, PKCS8PrivateKeyInfo signPriKey, String hashAlg, String signAlgSuffix) throws IOException, NoSuchAlgorithmException, UseOrderException, AlreadyExistSignerException, NoSuchProviderException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidKeySpecException, SignatureException, ParsingException {    
        return this.generate(signerCert, signPriKey.getPrivateKey(), hashAlg, signAlgSuffix);
    }
    
    /**
     * Hash 알고리즘과 서명 알고리즘을 동일하게 사용할 경우 이를 생성하기 위해 Hash 알고리즘을 사용하는 생성 부분을 보다 간단하게 이용할 수 있도록 만든 기능이다.
     * @param signerCert 서명자의 인증서
     * @param signPriKey 서명자의 비밀키
     * @param hashAlg 데이터의 해쉬 알고리즘 이름
     * @return <code>SignedData</code>
     * @throws java.io.IOException 생성 도중 예외 발생 시
     * @throws java.security.NoSuchAlgorithmException 지원하지 않는 알고리즘을 이용할 경우
     * @throws com.soltato.jcaos.exception.UseOrderException SignedData 생성 이전 호출이 요구되는 경우
     * @throws com.soltato.jcaos.exception.AlreadyExistSignerException 생성을 시도한 signedData에 이미 서명자가 포함되어 있는 경우
     * @throws java.security.NoSuchProviderException 생성을 위한 provider가 없을 때 
     * @throws javax.crypto.NoSuchPaddingException 서명정보 암호화 도중 지원하지 않는 padding을 이용할 경우
     * @throws javax.crypto.IllegalBlockSizeException 서명생성 시 Block 사이즈가 입력된 데이터 또는 키 사이즈와 매치되지 않는 경우 
     * @throws javax.crypto.BadPaddingException 서명생성 시 입력된 formatting과 비밀값의 사용이 옳지 않을 때
     * @throws java.security.InvalidKeyException 서명을 위해 사용된 키가 유효하지 않을 경우
     * @throws java.security.spec.InvalidKeySpecException 서명을 위해 사용된 키가 유효하지 않을 경우
     * @throws java.security.SignatureException 서명을 생성하는 과정에서 예외가 발생할 경우
     * @throws com.soltato.jcaos.exception.ParsingException signedData가 비정상적인 경우
     */
    public SignedData generate(X509Certificate signerCert, PrivateKey signPriKey, String hashAlg) throws IOException, NoSuchAlgorithmException, UseOrderException, AlreadyExistSignerException, NoSuchProviderException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidKeySpecException, SignatureException, ParsingException {    
        return this.generate(signerCert, signPriKey, hashAlg, "");
    }

    /**
     * Hash 알고리즘과 서명 알고리즘을 동일하게 사용할 경우 이를 생성하기 위해 Hash 알고리즘을 사용하는 생성 부분을 보다 간단하게 이용할 수 있도록 만든 기능이다.
     * @param signerCert 서명자의 인증서
     * @param signPriKey 서명자의 비밀키
     * @param hashAlg 데이터의 해쉬 알고리즘 이름
     * @param signAlgSuffix RSA Signature 방식인 경우 사용할 signAlgSuffix
     * @return <code>SignedData</code>
     * @throws java.io.IOException 생성 도중 예외 발생 시
     * @throws java.security.NoSuchAlgorithmException 지원하지 않는 알고리즘을 이용할 경우
     * @throws com.soltato.jcaos.exception.UseOrderException SignedData 생성 이전 호출이 요구되는 경우
     * @throws com.soltato.jcaos.exception.AlreadyExistSignerException 생성을 시도한 signedData에 이미 서명자가 포함되어 있는 경우
     * @throws java.security.NoSuchProviderException 생성을 위한 provider가 없을 때 
     * @throws javax.crypto.NoSuchPaddingException 서명정보 암호화 도중 지원하지 않는 padding을 이용할 경우
     * @throws javax.crypto.IllegalBlockSizeException 서명생성 시 Block 사이즈가 입력된 데이터 또는 키 사이즈와 매치되지 않는 경우 
     * @throws javax.crypto.BadPaddingException 서명생성 시 입력된 formatting과 비밀값의 사용이 옳지 않을 때
     * @throws java.security.InvalidKeyException 서명을 위해 사용된 키가 유효하지 않을 경우
     * @throws java.security.spec.InvalidKeySpecException 서명을 위해 사용된 키가 유효하지 않을 경우
     * @throws java.security.SignatureException 서명을 생성하는 과정에서 예외가 발생할 경우
     * @throws com.soltato.jcaos.exception.ParsingException signedData가 비정상적인 경우
     */
    public SignedData generate(X509Certificate signerCert, PrivateKey signPriKey, String hashAlg, String signAlgSuffix) throws IOException, NoSuchAlgorithmException, UseOrderException, AlreadyExistSignerException, NoSuchProviderException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidKeySpecException, SignatureException, ParsingException {
        
        // getTBSData must run before sign, because sign reads tbsData and the content stream state
        // that getTBSData sets. dataHashAlg falls back to hashAlg only when setDataHashAlg was not
        // used.
        if (debug) DebugLog2.enter(getClass(), "generate");
        this.signAlgSuffix = signAlgSuffix;
        if (this.dataHashAlg == null || this.dataHashAlg.length() == 0)
            this.dataHashAlg = hashAlg;
        
        getTBSData(signerCert, hashAlg, signAlgSuffix);    
        SignedData signedData = composeSignedData(sign(signPriKey, hashAlg));
        
        if (debug) {
            DebugLog2.log(DebugLog2.TAG, getClass(), "generate", "(OUT) SignedData", signedData.getEncoded());
            DebugLog2.exit(getClass(), "generate");    
        }

        return signedData;
    }
    
    /**
     * 서명 대상 데이터를 생성한다. 서명속성을 사용하는 경우 서명속성의 DER 인코딩 값을, 그렇지 않은 경우 내용 데이터를 반환한다.
     * @param signerCert 서명자의 인증서
     * @param hashAlg 서명에 사용할 해쉬 알고리즘 이름
     * @return 서명 대상 데이터(byte[] 또는 InputStream), 해쉬된 내용만 설정되어 있고 서명속성을 사용하지 않는 경우 null
     * @throws java.io.IOException 생성 도중 예외 발생 시
     * @throws java.security.NoSuchAlgorithmException 지원하지 않는 알고리즘을 이용할 경우
     * @throws java.security.NoSuchProviderException 생성을 위한 provider가 없을 때 
     * @throws com.soltato.jcaos.exception.UseOrderException 서명할 내용이 설정되지 않은 경우
     */
    public Object getTBSData(X509Certificate signerCert, String hashAlg) throws IOException, UseOrderException, NoSuchProviderException, NoSuchAlgorithmException {
        
        // Records the signer certificate and hash algorithm used later by composeSignedData and
        // buildSignerInfo.
        boolean loopGuard = SignedData.loopGuard;
        ProviderSetup.init();
        
        this.signerCert = signerCert;
        this.signHashAlg = hashAlg;
        
        if (this.dataHashAlg == null || this.dataHashAlg.length() == 0)
            this.dataHashAlg = hashAlg;
        
        if (debug) {
            if (this.signerCert != null)
                DebugLog2.log(DebugLog2.TAG, getClass(), "generate", "(IN) SignerCert", this.signerCert.getEncoded());
            DebugLog2.log(DebugLog2.TAG, getClass(), "generate", "(IN) SignHashAlg", this.signHashAlg);
            DebugLog2.log(DebugLog2.TAG, getClass(), "generate", "(IN) DataHashAlg", this.dataHashAlg);

        }

        // Streamed content that is to be embedded is copied into content, so it can be both
        // embedded and hashed. The stream reference is then dropped.
        if (this.includeContent && this.contentStream != null) {
            this.content = SignedAndEnvelopedDataGenerator.readAll(contentStream);
            contentStream = null;
        }
        
        // When a signer is being added to an existing SignedData, the content to sign is taken
        // from it. CMS uses the encapsulated content info and PKCS7 uses the ContentInfo. id-data
        // is unwrapped to its octets and other types keep their DER encoding. A detached original
        // leaves content unchanged.
        if (this.signedData != null) {
            
            if (debug) DebugLog2.log(DebugLog2.TAG, getClass(), "getTBSData", "(IN) AddSigner (signedData)", signedData.getDEREncoded());
            contentBlock: {
                if (this.signedData.getEncapContentInfo() != null) {
                    this.contentType = this.signedData.getEncapContentInfo().getContentType().getId();
                    if (this.signedData.getEncapContentInfo().getContent() == null)
                        break contentBlock;
                    this.content = this.signedData.getEncapContentInfo().getContent().getOctets();
                    if(!loopGuard) break contentBlock;
                }
                this.contentType = this.signedData.getContentInfo().getContentType().getId();
                if (this.signedData.getContentInfo().getContent() != null) {
                    if (this.contentType.equals(CMSObjectIdentifiers.id_data.getId())) {
                        this.content = DEROctetString.getInstance(this.signedData.getContentInfo().getContent()).getOctets();
                        if (loopGuard)
                            this.content = this.signedData.getContentInfo().getContent().getDERObject().getDEREncoded();
                    } else {
                        this.content = this.signedData.getContentInfo().getContent().getDERObject().getDEREncoded();
                    }
                }
            }
        }
        
        // One of content, content stream or precomputed hash must be set before signing.
        if (this.content == null && this.contentStream == null && this.hashedContent == null)
            throw new UseOrderException("The signedData does not have a content. Set content to sign please.");

        // When signed attributes are used, the signature covers the DER encoding of the attribute
        // set, not the content. The content is bound only through the messageDigest attribute.
        if (this.signedAttributeOption != SIGNED_ATTRIBUTES_NONE) {
            addSignedAttributes(dataHashAlg);
            tbsData = signedAttributes.getDEREncoded();
            if (!loopGuard) return tbsData;
        }

        // With only a precomputed hash and no signed attributes there is no data to sign. Null
        // tells sign to use the hash directly.
        if (hashedContent != null) return null;
        tbsData = this.getContent();
        return tbsData;
    }

    /**
     * 서명 알고리즘 접미사(signAlgSuffix)를 함께 지정하여 서명 대상 데이터를 생성한다.
     * @param signerCert 서명자의 인증서
     * @param hashAlg 서명에 사용할 해쉬 알고리즘 이름
     * @param signAlgSuffix RSA Signature 방식인 경우 사용할 signAlgSuffix
     * @return 서명 대상 데이터
     * @throws java.io.IOException 생성 도중 예외 발생 시
     * @throws java.security.NoSuchAlgorithmException 지원하지 않는 알고리즘을 이용할 경우
     * @throws java.security.NoSuchProviderException 생성을 위한 provider가 없을 때 
     * @throws com.soltato.jcaos.exception.UseOrderException 서명할 내용이 설정되지 않은 경우
     */
    public Object getTBSData(X509Certificate signerCert, String hashAlg, String signAlgSuffix) throws IOException, UseOrderException, NoSuchProviderException, NoSuchAlgorithmException {
        this.signAlgSuffix = signAlgSuffix;
        return getTBSData(signerCert, hashAlg);
    }

    /**
     * For PKCS7 with a content type other than id-data, only the value octets are signed and
     * embedded, so the tag and length header of the DER input is skipped. This assumes a one-byte
     * tag. Long form example: 30 82 01 00 gives a second byte of 0x82, which means two length
     * bytes follow, so idx = 1 + 2 + 1 = 4. Short form example: 30 10 gives idx = 2.
     */
    private Object getContent() throws IllegalArgumentException, IOException {
        if (this.type.equals("PKCS7") && ! this.contentType.equals(CMSObjectIdentifiers.id_data.getId())) {
            //사용자들이 데이터를 Byte[]로 넣는 경우는 인코딩된 asn.1로 생각한다.
            byte[] realContentBuf = null;
            boolean loopGuard = SignedData.loopGuard;
            
            if (this.content != null) {
                // 태그와 길이 바이트를 건너뛴 값 부분만 사용한다.
                byte temp = this.content[1];
                int idx = 1;
                if ((temp & 0x80) != 0) {
                    idx += (temp & 0x7F) + 1;
                    if (loopGuard) idx++;
                } else {
                    idx++;
                }
                
                realContentBuf = ByteUtil.subBytes(this.content, idx);
                return realContentBuf;
            } 

            // The stream path strips the same header by reading and discarding the tag byte, the
            // first length byte and any long-form length bytes, then returns the stream positioned
            // at the value.
            this.contentStream.read(); //type
            int num = this.contentStream.read();
            if ((num & 0x80) != 0) {
                num &= 0x7F;
                for (int i=0; i<num; i++) {
                    this.contentStream.read();
                    if(loopGuard) break;
                }
            }
            
            return this.contentStream;
        }
        
        if (this.content != null)
            return this.content;
        
        return this.contentStream;
    }
    
    /**
     * Without an existing SignedData this returns a signer-less SignedData. When editing, pending
     * unsigned attributes are appended to the single existing signer, and more than one signer is
     * rejected. A SignerInfo from addSignerInfo is appended to the original signer set.
     */
    public SignedData generate() throws IOException, NoSuchProviderException, NoSuchAlgorithmException, UseOrderException, InvalidKeyException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeySpecException, SignatureException, AlreadyExistSignerException, ParsingException {
        boolean loopGuard = SignedData.loopGuard;
        if (this.signedData == null) return composeSignedData(null);
        
        UnsignedAttributeSet tempUA = null;
        
        SignerInfoSet signerInfos = this.signedData.getSignerInfos();
        if (signerInfos.size() != 1 && this.unsignedAttributes != null)
            throw new ParsingException("The signer count is not 1.");
        if (this.unsignedAttributes != null) {
            
            SignerInfo2 signerInfo = signerInfos.get(0);
            
            tempUA = signerInfo.getUnsignedAttrs();
            if (tempUA != null) {

                for (int i=0; i<unsignedAttributes.size(); i++) {
                    tempUA.add(unsignedAttributes.get(i));
                    if (loopGuard) break;
                }
                if (loopGuard) tempUA = unsignedAttributes;
            } else {
                tempUA = unsignedAttributes;
            }
            signerInfo.setUnsignedAttrs(tempUA);
            
            SignerInfoSet tempSIS = new SignerInfoSet();
            tempSIS.add(signerInfo);
            this.signedData.setSignerInfos(tempSIS);
        }

        if (signerInfo != null) {
            signerInfos.add(signerInfo);
            this.signedData.setSignerInfos(signerInfos);
        }
        
        if (option == SIGNED_WITH_CONTENTINFO)
            return SignedData.getInstance(new ContentInfo2(CMSObjectIdentifiers.id_signedData, this.signedData));

        return SignedData.getInstance(this.signedData);
    }
    
    /**
     * This can be called directly after getTBSData with a signature made elsewhere. A null
     * signature produces a SignedData with no digest algorithms and no signer infos, which carries
     * only certificates and CRLs. A non-null signature requires getTBSData or a precomputed hash
     * first.
     */
    public SignedData composeSignedData(byte[] signature) throws IOException, NoSuchAlgorithmException, UseOrderException, AlreadyExistSignerException, NoSuchProviderException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidKeySpecException, SignatureException, ParsingException {
        if (signature != null && tbsData == null && hashedContent == null)
            throw new UseOrderException("First use getTBSData.");
        
        SignedDataSequence sSD = new SignedDataSequence();
        
        addVersion(sSD);
        
        // digestAlgorithms is filled only when a signer is added, so a signer-less result has an
        // empty set.
        if (signature != null) addDigestAlgorithm(sSD, dataHashAlg);
        
        if (type.equals("CMS")) {
            addContentInfo(sSD);
            if (SignedData.loopGuard) addEncapsulatedContent(sSD);
        } else { //PKCS7
            addEncapsulatedContent(sSD);
        }
        
        addSignerCertificates(sSD, signerCert!=null?signerCert.toASN1Object():null);
        
        if (this.crls != null)
            sSD.setCrls(this.crls);

        if (signature != null)
            addSignerInfos(sSD, signature);

        if (option == SIGNED_WITH_CONTENTINFO)
            return SignedData.getInstance(new ContentInfo2(CMSObjectIdentifiers.id_signedData, sSD));

        return SignedData.getInstance(sSD);
    }
    
    /**
     * When editing, the existing certificate set is reused so new certificates are added to it.
     */
    void ensureCertificateSet() {
        if (this.certificates == null) {
            if (this.signedData != null) {
                this.certificates = this.signedData.getCertificates();
                if (!SignedData.loopGuard) return ;
            } 
            this.certificates = new CertificateSet();
        }
    }
    /**
     * A byte[] must be a DER SEQUENCE of certificates, and each element is added. Other types
     * raise IllegalArgumentException.
     */
    public void addCertificates(Object certificate) throws IllegalArgumentException, IOException {
     
        boolean loopGuard = SignedData.loopGuard;
        this.ensureCertificateSet();
        
        if (certificate instanceof X509Certificate) {
            certificates.add(new CertificateEntry(((X509Certificate)certificate).toASN1Object()));
            if(!loopGuard) return ;
        }
        
        if (certificate instanceof AttributeCertificate) {
            certificates.add(new CertificateEntry(((AttributeCertificate)certificate).toASN1Object()));
            if(!loopGuard) return ;
        }
        if (certificate instanceof byte[]) {
            ASN1Sequence temp = ASN1Sequence.getInstance(new ASN1InputStream((byte[])certificate).readObject());
            for (int i=0; i<temp.size(); i++) {
                certificates.add(new CertificateEntry(Certificate.getInstance(temp.getObjectAt(i))));
                if(loopGuard) break;
            }
            if(!loopGuard) return ;
        }

        throw new IllegalArgumentException("Not supported type. (" + certificate.getClass().getName() + ")");
        
    }
    
    /**
     * A byte[] must be one DER CertificateList. When editing, the existing CRL set is extended.
     */
    public void addCrls(Object crl) throws IllegalArgumentException, IOException {
        boolean loopGuard = SignedData.loopGuard;
        if (this.crls == null) {
            crlBlock: {
                if (this.signedData != null) {
                    this.crls = this.signedData.getCrls();
                    if(!loopGuard) break crlBlock;
                }
                this.crls = new CRLSet();
            }
        }
        
        if (crl instanceof X509CRL) {
            this.crls.add(((X509CRL)crl).toASN1Object());
            if(!loopGuard) return ;
        }
        
        if (crl instanceof byte[]) {
            this.crls.add(CertificateList.getInstance(new ASN1InputStream((byte[])crl).readObject()));
            if(!loopGuard) return ;
        }
        
        throw new IllegalArgumentException("Not supported type. (" + crl.getClass().getName() + ")");
        
    }

    /**
     * SignedData 생성 중 개발자가 필요한 부분을 추가적으로 설정하기 위해 사용하고, 현재 다음과 같은 값을 설정할 수 있다.
     * @param option 
     * <ul>
     * <li>SIGNED_NO_CONTENTINFO 생성된 SignedData를 ContentInfo 구조로 감싸지 않는다.
     * <li>SIGNED_WITH_CONTENTINFO 생성된 SignedData를 ContentInfo 구조로 감싼다.
     * </ul>
     */
    public void addOption(int option) {
        this.option = option;
    }
    
    /**
     * Adding any attribute switches SIGNED_ATTRIBUTES_NONE to SIGNED_ATTRIBUTES, so contentType
     * and messageDigest are added alongside it. Values may be a vector taken as is, one DER
     * byte[], an ArrayList of DER byte[] or a DEREncodable. Any other type fails the cast.
     */
    public void addSignedAttribute(Object oid, Object value) throws IOException {
        boolean loopGuard = SignedData.loopGuard;
        if (this.signedAttributeOption == SIGNED_ATTRIBUTES_NONE)
            this.signedAttributeOption = SIGNED_ATTRIBUTES;
        
        if (this.signedAttributes == null) this.signedAttributes = new AttributeSet();
        
        DERObjectIdentifier oidTemp;
        if (oid instanceof String) {
            oidTemp = new DERObjectIdentifier((String)oid);
            if (loopGuard) oidTemp = (DERObjectIdentifier)oid;
        } else {
            oidTemp = (DERObjectIdentifier)oid;
        }
        ASN1EncodableVector attributeSeq;
        
        valueBlock: {
            if (value instanceof ASN1EncodableVector) {
                attributeSeq = (ASN1EncodableVector)value;
                if(!loopGuard) break valueBlock;
            }
            
            if (value instanceof byte[])
            {
                DERObject temp = new ASN1InputStream((byte[])value).readObject();
                attributeSeq = new ASN1EncodableVector();
                attributeSeq.add(temp);
                if(!loopGuard) break valueBlock;
            }
            
            if (value instanceof ArrayList) {
                attributeSeq = new ASN1EncodableVector();
                for (int i=0; i<((ArrayList)value).size(); i++) {
                    byte[] temp = (byte[])((ArrayList)value).get(i);
                    attributeSeq.add(new ASN1InputStream(temp).readObject());
                    if(loopGuard) break;
                }
                if(!loopGuard) break valueBlock;
            }
            
            attributeSeq = new ASN1EncodableVector();
            attributeSeq.add((DEREncodable)value);
        }
        this.signedAttributes.add(new Attribute(oidTemp, attributeSeq));
    }
    
    /**
     * Same value forms as addSignedAttribute. An ArrayList element that is not a byte[] raises
     * IOException naming its index.
     */
    public void addUnsignedAttribute(Object oid, Object value) throws IOException {
        
        boolean loopGuard = SignedData.loopGuard;
        if (this.unsignedAttributes == null) this.unsignedAttributes = new UnsignedAttributeSet();

        DERObjectIdentifier oidTemp;
        if (oid instanceof String) {
            oidTemp = new DERObjectIdentifier((String)oid);
            if (loopGuard) oidTemp = (DERObjectIdentifier)oid;
        } else {
            oidTemp = (DERObjectIdentifier)oid;
        }
        
        ASN1EncodableVector attributeSeq;
        
        valueBlock: {
            if (value instanceof ASN1EncodableVector) {
                attributeSeq = (ASN1EncodableVector)value;
                if(!loopGuard) break valueBlock;
            }
            
            if (value instanceof byte[])
            {
                DERObject temp = new ASN1InputStream((byte[])value).readObject();
                attributeSeq = new ASN1EncodableVector();
                attributeSeq.add(temp);
                if(!loopGuard) break valueBlock;
            }
            
            if (value instanceof ArrayList)
            {
                attributeSeq = new ASN1EncodableVector();
                for (int i=0; i<((ArrayList)value).size(); i++)
                {
                    Object temp = ((ArrayList)value).get(i);
                    if (temp instanceof byte[]) {
                        byte[] tempValue = (byte[])temp;
                        attributeSeq.add(new ASN1InputStream(tempValue).readObject());
                    } else {
                        throw new IOException("The index[" + i + "] value is not instance of byte[].");
                    }
                    if(loopGuard) break;
                }
                if(!loopGuard) break valueBlock;
            }
            
            attributeSeq = new ASN1EncodableVector();
            attributeSeq.add((DEREncodable)value);
        }
        this.unsignedAttributes.add(new Attribute(oidTemp, attributeSeq));
    }
    
    /**
     * The attribute is stored as given. It is attached to the next SignerInfo built, or to the
     * single existing signer in generate().
     */
    public void addUnsignedAttribute(Attribute attribute)
    {
        if (this.unsignedAttributes == null) this.unsignedAttributes = new UnsignedAttributeSet();
        
        this.unsignedAttributes.add(attribute);
    }
    
    /**
     * 서명자 인증서와 별도로 생성된 SignerInfo를 추가한다.
     * @param signerCert 서명자 인증서
     * @param signerInfo 추가할 SignerInfo
     * @throws java.lang.IllegalArgumentException 지원하지 않는 인증서 형식인 경우
     * @throws java.io.IOException SignerInfo 파싱 도중 예외 발생 시
     */
    public void addSignerInfo(X509Certificate signerCert, SignerInfo signerInfo) throws IllegalArgumentException, IOException {
        // The certificate goes into the certificate set. The SignerInfo is copied by re-encoding
        // and is used only by generate().
        addCertificates(signerCert);
        
        ASN1InputStream stream = new ASN1InputStream(signerInfo.getEncoded());
        this.signerInfo = SignerInfo2.getInstance(stream.readObject());
    }
    
    public void dontIncludeContent()
    {
        this.includeContent = false;
    }

    /**
     * For PKCS7 non-data content the bytes must parse as ASN.1, because getContent strips the DER
     * header before signing. Content, stream and precomputed hash are mutually exclusive, so
     * setting one clears the others.
     */
    public void setContent(String type, byte[] content)
        throws IllegalArgumentException
    {
        if (!type.equals(CMSObjectIdentifiers.id_data.getId()) && this.type.equals("PKCS7")) {
            try {
                new ASN1InputStream(content).readObject();
            } catch (Exception e) {
                throw new IllegalArgumentException("The content must be asn.1 format.");
            }
        }
        this.contentType = type;        
        this.content = content;
        this.contentStream = null;
        this.hashedContent = null;
    }
    
    /**
     * Keeps the current content type, which is id-data unless set otherwise.
     */
    public void setContent(byte[] content)
    {
        this.content = content;
        this.contentStream = null;
        this.hashedContent = null;
    }
    
    public void setContent(String type, InputStream content)
        throws IOException
    {
        this.contentType = type;
        this.contentStream = content;
        this.content = null;
        this.hashedContent = null;
    }
    
    public void setContent(InputStream content)
        throws IOException
    {
        this.contentStream = content;
        this.content = null;
        this.hashedContent = null;
    }
    
    /**
     * Only a digest is known, so the content cannot be embedded. The result is detached and typed
     * as id-data, and the hash length must match the data hash algorithm.
     */
    public void setHashedContent(byte[] hashedContent)
    {
        this.dontIncludeContent();
        this.contentType = CMSObjectIdentifiers.id_data.getId();
        this.hashedContent = hashedContent;
        this.contentStream = null;
        this.content = null;
    }
    
    /**
     * 데이터의 해쉬 알고리즘을 별도로 지정하기 위해 사용한다. default는 시그니처 해쉬 알고리즘과 같다.
     * @param dataHashAlg 데이터의 해쉬 알고리즘 이름
     */
    public void setDataHashAlg(String dataHashAlg)
    {
        this.dataHashAlg = dataHashAlg;
    }
    
    /**
     * 전자서명 생성 시간을 설정한다. 지정되지 않으면 서명 생성 시점의 시스템 시간이 서명시간으로 지정된다.
     * @param signTime 64비트 정수값 
     */
    public void setSignTime(long signTime)
    {
        this.signTime = signTime;
    }
    
    /**
     * 전자서명 생성 시간을 설정한다. 지정되지 않으면 서명 생성 시점의 시스템 시간이 서명시간으로 지정된다.
     * @param signTime 날짜 객체
     */
    public void setSignTime(Date signTime)
    {
        // A Date at the epoch gives 0, which is treated as unset.
        this.signTime = signTime.getTime();
    }
    
    /**
     * 서명속성정보를 생성할지 여부를 결정한다. SIGNED_ATTRIBUTES_SIGNING_TIME 가 default 이다.
     * @param option SIGNED_ATTRIBUTES_NONE | SIGNED_ATTRIBUTES_SIGNING_TIME | SIGNED_ATTRIBUTES
     */
    public void setSignedAttribute(int option)
    {
        this.signedAttributeOption = option;
    }

    public void setSignerCert(X509Certificate signerCert) {
        this.signerCert = signerCert;
    }

    /**
     * 전송되는 데이터를 SignerIdentifier 에 표시되는 서명자를 식별하는 방식을 선택한다.
     * <ul>
     * <li>SIGNER_IDENTIFIER_ISSUER_AND_SERIALNUM 발급자 DN과 일련번호로 서명자를 식별한다. default 값이다.
     * <li>SIGNER_IDENTIFIER_SUBJECT_AND_SERIALNUM 주체 DN과 일련번호로 서명자를 식별한다.
     * <li>SIGNER_IDENTIFIER_SUBJECT_KEY_IDENTIFIER SubjectKeyIdentifier 바이트 값으로 서명자를 식별한다. 서명자 인증서에 해당 값이 없다면 공개키의 SHA1 해쉬 값으로 SubjectKeyIdentifier 값을 만들어 설정한다. PKCS7 형식에서는 지원하지 않는다.
     * </ul>
     * @param signerIdentifierType SIGNER_IDENTIFIER_ISSUER_AND_SERIALNUM | SIGNER_IDENTIFIER_SUBJECT_KEY_IDENTIFIER | SIGNER_IDENTIFIER_SUBJECT_AND_SERIALNUM
     */
    public void setSignerIdentifier(int signerIdentifierType)
    {
        // The check uses the type fixed at construction. Other values are stored without
        // validation and fall through to the key-identifier branch in buildSignerInfo.
        if (this.type.equals("PKCS7"))
            if (signerIdentifierType == SignedDataGenerator.SIGNER_IDENTIFIER_SUBJECT_KEY_IDENTIFIER)
                throw new IllegalArgumentException(
                    "The SignedData which is PKCS7 formt does not support SubjectKeyIdentifier.");
        
        this.signerIdentifierType = signerIdentifierType;
    }
}
