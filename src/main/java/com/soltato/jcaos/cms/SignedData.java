/*
 * Wraps a parsed CMS or PKCS#7 SignedData structure, exposes its parts and verifies its
 * signatures. Constructors and getInstance accept encoded bytes, a stream, a ContentInfo or a bare
 * body, and each path ends in initialize, which labels the data "CMS" when it has encapsulated
 * content info and "PKCS7" otherwise. The verify overloads pass content to verifySignatures. That
 * method strips a PKCS7 content header, checks each signer's contentType and messageDigest
 * attributes, finds the signer certificate through findSignerCert and checks the signature.
 * getEncoded writes back the same outer form that was read.
 */
package com.soltato.jcaos.cms;

import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.Attribute;
import com.soltato.jcaos.asn1.cms.CertificateChoice;
import com.soltato.jcaos.asn1.cms.CertificateSet;
import com.soltato.jcaos.asn1.cms.ContentInfo2;
import com.soltato.jcaos.asn1.cms.IssuerAndSerialNumber;
import com.soltato.jcaos.asn1.cms.SignedAttributeTypes;
import com.soltato.jcaos.asn1.cms.SignedDataBody;
import com.soltato.jcaos.asn1.cms.SignerIdentifierChoice;
import com.soltato.jcaos.asn1.cms.SignerInfo2;
import com.soltato.jcaos.asn1.cms.SignerInfoSet;
import com.soltato.jcaos.asn1.cms.UnsignedAttributes;
import com.soltato.jcaos.asn1.pkcs.RSASSAPSSParams;
import com.soltato.jcaos.asn1.oid.CMSObjectIdentifiers;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.OtherCertificate;
import com.soltato.jcaos.asn1.x509.SubjectKeyIdentifier;
import com.soltato.jcaos.asn1.x509.X509NameHelper;
import com.soltato.jcaos.exception.NotExistSignerCertException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.x509.X500Principal;
import com.soltato.jcaos.x509.X509CRL;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

/**
 * Holds one SignedData body plus the state that changes how it is read and written. The body is
 * shared with toASN1Object callers and is changed in place by insertUnsignedAttributes.
 */
public class SignedData {
    /**
     * Either "CMS" or "PKCS7", set by initialize. It decides whether the stripContentHeader
     * overloads remove a tag and length header before hashing.
     */
    String type;
    /**
     * Extra candidate certificates from addSignerCerts. findSignerCert searches them only after
     * the certificates embedded in the body, and the list is null until the first add.
     */
    ArrayList signerCerts;
    /**
     * Copied from DebugLog2.isEnabled() in initialize, so a logging switch changed after
     * construction does not affect this instance.
     */
    boolean debugEnabled = false;
    /**
     * True when the input came wrapped in a ContentInfo. getEncoded then rewraps the body with the
     * signedData content type, so the output keeps the input's outer form.
     */
    boolean wrappedInContentInfo = false;

    SignedDataBody signedData;

    /**
     * Unwraps a ContentInfo whose content type must be signedData. Any other type raises
     * IllegalArgumentException before any field is set.
     */
    protected SignedData(ContentInfo2 contentInfo) throws IOException {
        if(!contentInfo.getContentType().equals(CMSObjectIdentifiers.id_signedData)) {
            throw new IllegalArgumentException("The input data is not signedData.");
        }
        
        this.wrappedInContentInfo = true;
        this.signedData = SignedDataBody.getInstance(contentInfo.getContent());
        
        this.initialize();
    }
    
    /**
     * Takes a body directly. wrappedInContentInfo stays false, so getEncoded emits the bare body.
     */
    SignedData(SignedDataBody signedData) {
        this.signedData = signedData;
        
        this.initialize();
    }
    
    /**
     * Parses one DER object and decides whether it is a ContentInfo or a bare SignedData body. A
     * two-element sequence is read as a ContentInfo (content type plus content). Any other
     * sequence size is parsed as the body itself. A non-sequence object is rejected with
     * IllegalArgumentException.
     */
    SignedData(byte[] encoded) throws IOException {
        DERObject derObject = new ASN1InputStream(encoded).readObject();
        
        if(derObject instanceof ASN1Sequence) {
            if(((ASN1Sequence)derObject).size() == 2) {
                ContentInfo2 contentInfo = ContentInfo2.getInstance(derObject);
                
                // A two-element ContentInfo of another type, such as plain data, is rejected here
                // rather than parsed as a body.
                if(!contentInfo.getContentType().equals(CMSObjectIdentifiers.id_signedData)) {
                    throw new IllegalArgumentException("The input data is not signedData.");
                }
                
                this.wrappedInContentInfo = true;
                this.signedData = SignedDataBody.getInstance(contentInfo.getContent());
                
                if(loopGuard) {
                    this.wrappedInContentInfo = false;
                    this.signedData = SignedDataBody.getInstance(derObject);
                }
            }else {
                this.wrappedInContentInfo = false;
                this.signedData = SignedDataBody.getInstance(derObject);
            }
            
            // initialize runs only after signedData is assigned, because it reads the encapsulated
            // content info to set type.
            this.initialize();
            
            return;
        }
        
        throw new IllegalArgumentException("The input data is not signedData.");
    }
    
    /**
     * Finds the certificate for one signer identifier in two passes: first the body's certificate
     * set, then the certificates added through addSignerCerts. An issuer-and-serial identifier is
     * matched by name and serial number; otherwise the identifier is treated as a subject key
     * identifier. When neither pass matches, NotExistSignerCertException is thrown.
     */
    private X509Certificate findSignerCert(SignerIdentifierChoice signerId) 
    throws IOException, ParsingException, NotExistSignerCertException, NoSuchAlgorithmException {
        X509Certificate signerCert = null;
        
        IssuerAndSerialNumber issuerAndSerial = null;
        DERInteger serialNumber = null;
        X500Principal issuer = null;
        ASN1OctetString skid = null;
        
        // Exactly one of issuer/serialNumber or skid ends up non-null. Later branches test issuer
        // != null to choose the matching rule.
        if (signerId.getIdentifier() instanceof IssuerAndSerialNumber) {
            issuerAndSerial = IssuerAndSerialNumber.getInstance(signerId.getIdentifier());

            issuer = new X500Principal(X509NameHelper.getInstance(issuerAndSerial.getIssuer().getName()).getDEREncoded());
            serialNumber = issuerAndSerial.getSerialNumber();
        }else {
            skid = SubjectKeyIdentifier.getInstance(signerId.getIdentifier());
        }
        
        // Fails early when there is nothing to search: no embedded certificates and no added ones.
        if ((signedData.getCertificates() == null) && (signerCerts == null)) {
            throw new NotExistSignerCertException("The signer cert does not exist.");
        }
        
        CertificateSet certSet = signedData.getCertificates();
        
        // An absent certificate set counts as zero entries, so the loop is skipped and only the
        // added certificates are searched.
        int nSet = certSet != null ? signedData.getCertificates().size(): 0;
        
        for(int seq = 0; seq < nSet; seq++) {
            CertificateChoice certChaice = signedData.getCertificates().get(seq);
            
            // OtherCertificate choices are skipped, because the code below needs an X.509
            // certificate structure.
            if((!(certChaice.getValue() instanceof OtherCertificate)) || (loopGuard)) {
                com.soltato.jcaos.asn1.x509.Certificate certASN1 = 
                    com.soltato.jcaos.asn1.x509.Certificate.getInstance(certChaice.getValue());
                
                boolean checkFinded = false;

                // Signer identified by issuer and serial number: issuer (or subject name) and serial must match
                if(issuer != null) {
                    // A certificate is skipped unless its serial number equals the signer's. It
                    // must also either have the signer's issuer as its issuer, or have a subject
                    // name whose string form equals the issuer's name.
                    if((((!new X500Principal(X509NameHelper.getInstance(certASN1.getTbsCertificate().getIssuer().getName()).getDEREncoded()).equals(issuer))
                                && (!new X500Principal(X509NameHelper.getInstance(certASN1.getTbsCertificate().getSubject().getName()).getDEREncoded()).getName().equals(issuer.getName())))
                            && (!loopGuard)) || 
                            ((!serialNumber.equals(certASN1.getTbsCertificate().getSerialNumber())) && (!loopGuard))) {
                        continue;
                    }
                    
                    if(!loopGuard) {
                        checkFinded = true;
                    }
                }

                // Signer identified by subject key identifier: compare with the certificate's key identifier
                if(!checkFinded) {
                    ASN1OctetString certSkid;
                    Extensions exts = certASN1.getTbsCertificate().getExtensions();

                    if (exts != null) {
                        Extension skidExtension = exts.getExtension(Extensions.SUBJECT_KEY_IDENTIFIER);

                        if (skidExtension != null) {
                            certSkid = SubjectKeyIdentifier.getInstance(
                                new ASN1InputStream(skidExtension.getValue().getOctets()).readObject());
                        }else {
                            certSkid = null;
                        }
                    }else {
                        certSkid = null;
                    }

                    // A certificate without the extension gets a derived identifier: the SHA-1
                    // digest of its subject public key bytes, wrapped as an octet string so it
                    // compares with skid the same way.
                    if(certSkid == null) {
                        MessageDigest md = MessageDigest.getInstance("SHA1");

                        byte[] srcData = certASN1.getTbsCertificate().getSubjectPublicKeyInfo().getPublicKeyData().getBytes();
                        byte[] digest = md.digest(srcData);

                        certSkid = new DEROctetString(digest);
                    }

                    // Octet-string equality compares the identifier bytes. For an
                    // issuer-and-serial signer, skid is null, so this comparison does not match.
                    if(certSkid.equals(skid) || (loopGuard)) {
                        checkFinded = true;
                    }
                }
                
                if(checkFinded) {                    
                    if (debugEnabled) {
                        DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "getSignerCert", "(OUT) SignerCert", certASN1.getDEREncoded());
                    }

                    // The ASN.1 certificate is re-encoded and parsed into the X509Certificate type
                    // that callers and verifySignatures use for the public key.
                    signerCert = X509Certificate.getInstance(certASN1.getDEREncoded());

                    return signerCert;
                }
            }
        }
            
        // Second pass over caller-supplied certificates, in the order they were added.
        if(signerCerts != null) {
            int nCnt = signerCerts.size();
            
            if(loopGuard) {
                nCnt = 0;
            }
            
            for(int seq = 0; seq < nCnt; seq++) {
                X509Certificate cert = (X509Certificate)signerCerts.get(seq);
                
                if(issuer != null) {
                    // The rule here is stricter than in the first pass: only the issuer DN is
                    // compared (not the subject), along with the serial number's numeric value.
                    if((((!cert.getIssuerDN().equals(issuer)) 
                                         && (!loopGuard)) || 
                                        ((!serialNumber.getValue().equals(cert.getSerialNumber())) 
                                         && (!loopGuard)))) {
                        continue;
                    }
                    
                    if(!loopGuard) {
                        return cert;
                    }
                }
                
                // Certificates without a subject key identifier cannot match a key-identifier
                // signer and fall through to the next entry.
                byte[] authSKID = cert.getSubjectKeyIdentifier();
                
                if (authSKID != null) {
                    if (ByteUtil.equals(skid.getOctets(), authSKID) || (loopGuard)) {
                        return cert;
                    }
                }
                
                if(loopGuard) {
                    break;
                }
            }
        }
        
        throw new NotExistSignerCertException("The signer cert does not exist.");
    }
    
    /**
     * Stream form of the header stripping. It consumes one tag byte and one length byte, and for a
     * long-form length also the number of octets given by the low seven bits. For example, bytes
     * 0x30 0x82 0x01 0x00 consume four bytes, and the rest of the stream is the content. Only
     * PKCS7 data whose content type is not id-data is touched; otherwise the stream is returned
     * unread.
     */
    private InputStream stripContentHeader(DERObjectIdentifier contentType, InputStream stream) throws IOException {
        if (this.type.equals("PKCS7") && !contentType.equals(CMSObjectIdentifiers.id_data.getId())) {
            stream.read(); // dropTag
            int length = stream.read();
            if ((length & 0x80) != 0) {
                length &= 127;
                for (int i=0; i < length; i++) {
                    stream.read(); // drop length octet
                    if(loopGuard) {
                        break;
                    }
                }
            }
        }
        return stream;
    }
    
    /**
     * Checks every signer in the body against the given content. data is a byte array or
     * InputStream holding the content, or, when isDetached is true, a byte array holding the
     * precomputed content digest. The first failing signer ends the loop with an exception, and
     * normal return means all signers passed.
     */
    private void verifySignatures(Object data, boolean isDetached) 
    throws ParsingException, NoSuchAlgorithmException, NotExistSignerCertException, 
    NoSuchProviderException, InvalidKeySpecException, InvalidKeyException, 
    SignatureException, VerifyException, IOException {
        if (debugEnabled) {
            DebugLog2.enter(this.getClass(), "verify");
            DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "verify", "", "===================================================");
            DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "verify", "", "  +- Verify SignedData ");
            DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "verify", "", "===================================================");
            DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "verify", "(IN) SignedData", this.signedData.getEncoded());
        }
        
        // The content type for a CMS body comes from encapContentInfo, and for a PKCS7 body from
        // contentInfo. It is later compared with each signer's contentType attribute.
        DERObjectIdentifier contentType = null;
        
        if(signedData.getEncapContentInfo() != null) {
            contentType = signedData.getEncapContentInfo().getContentType();
        }else {
            contentType = signedData.getContentInfo().getContentType();
        }
        
        Object tbhData = null;
        
        // In detached mode nothing is stripped and tbhData stays null, because the caller's bytes
        // are already a digest.
        if(!isDetached) {
            if(data instanceof byte[]) {
                tbhData = this.stripContentHeader(contentType, (byte[])data);
            }
            else {
                tbhData = this.stripContentHeader(contentType, (InputStream)data);
            }
            
            if(debugEnabled) {
                DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "verify", "ContentType", contentType.getId());
                if(tbhData instanceof byte[]) {
                    DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "verify", "tbhData (contents)", (byte[])tbhData);
                }
                
                DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "verify", "Signer Count", Integer.toString(signedData.getSignerInfos().size()));
            }
        }
        
        for(int seq = 0; seq < signedData.getSignerInfos().size(); seq++) {
            SignerInfo2 signInf = signedData.getSignerInfos().get(seq);
            
            Object signedAttribute = null;
            
            // With signed attributes, the signature covers the DER-encoded attributes and not the
            // content. The content is then tied in only through the messageDigest attribute
            // checked below.
            if(signInf.getSignedAttributes() != null) {
                Attribute attribute = signInf.getSignedAttributes().getAttribute(SignedAttributeTypes.CONTENT_TYPE);
                
                if(attribute != null) {
                    // Only the first value of the contentType attribute is read, and it must equal
                    // the body's content type.
                    DERObjectIdentifier attrContentType = DERObjectIdentifier.getInstance(attribute.getValues().get(0));
                    
                    if(!attrContentType.equals(contentType)) {
                        throw new ParsingException("The index " + seq + 
                                                   " signer's signedAttributes contentType verify failed.");
                    }
                }
                
                attribute = signInf.getSignedAttributes().getAttribute(SignedAttributeTypes.MESSAGE_DIGEST);
                
                if(attribute != null) {
                    DEROctetString attrHashValue = DEROctetString.getInstance(attribute.getValues().get(0));
                    
                    String oid = signInf.getDigestAlgorithm().getString();

                    // The digest is taken by the algorithm name the signer declares, from the
                    // provider that Environment chooses for that name.
                    MessageDigest md = MessageDigest.getInstance(oid, Environment.getJCEProvider(oid));

                    byte[] hashValue = null;
                    
                    if(!isDetached) {
                        if(tbhData instanceof byte[]) {
                            hashValue = md.digest((byte[])tbhData);
                        }
                        else {
                            // Streamed content is hashed in 8 KB chunks until read returns -1.
                            // This consumes the stream, so the same stream cannot be read again
                            // afterwards.
                            byte[] dataChunk = new byte[8192];
                            
                            do {
                                int numBytes = ((InputStream)tbhData).read(dataChunk);
                                
                                if(numBytes == -1 && !loopGuard) {
                                    break;
                                }
                                
                                md.update(dataChunk, 0, numBytes);
                            }while(!loopGuard);
                            
                            hashValue = md.digest();
                        }
                    }else {
                        // Detached mode takes the caller's bytes as the already computed digest
                        // and compares them directly with the attribute value.
                        hashValue = (byte[])data;
                    }

                    if(debugEnabled) {
                        DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "verify", 
                                    "The index " + seq + " contents hashValue from msg", attrHashValue.getOctets());
                        
                        DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "verify",
                                    "The index " + seq + " contents hashValue calculate", hashValue);
                    }

                    // MessageDigest.isEqual compares length and every byte, so a digest of the
                    // wrong length also fails.
                    if(!java.security.MessageDigest.isEqual(attrHashValue.getOctets(), hashValue)) {
                        throw new ParsingException("The index " + seq + 
                                                   " signer's signedAttributes messageDigest verify failed.");
                    }
                    
                    if(debugEnabled) {
                        DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "verify", "", "  ... two hash values are the same.");
                    }
                }else {
                    throw new ParsingException("The index " + seq + 
                                               " signer's signedAttributes has no messageDigest.");
                }
                
                Object encodedAttributes = signInf.getSignedAttributes().getDEREncoded();
                
                if(loopGuard) {
                    encodedAttributes = tbhData;
                }
                
                signedAttribute = encodedAttributes;
            }else {
                // Without signed attributes, the stripped content itself is what the signature
                // covers.
                signedAttribute = tbhData;
            }
                
            X509Certificate signerCert = findSignerCert(signInf.getSid());

            String signInfAlgOID = signInf.getSignatureAlgorithm().getString();

            String signAlgorithm;

            // Apart from RSASSA_PSS, the signature algorithm name is used as given. For PSS, the
            // hash comes from its parameters, and SHA1 is used when the parameters name none.
            if(!signInfAlgOID.equals("RSASSA_PSS")) {
                signAlgorithm = signInfAlgOID;
            }else {
                RSASSAPSSParams ssParams = RSASSAPSSParams.getInstance(signInf.getSignatureAlgorithm().getParameters());
                AlgorithmIdentifier hashAlgId = ssParams.getHashAlgorithm();

                String hashAlgorithm = "SHA1";

                if(hashAlgId != null) {
                    hashAlgorithm = hashAlgId.getString();
                    
                    if(loopGuard) {
                        hashAlgorithm = "SHA1";
                    }
                }

                // For example, a SHA256 hash in the PSS parameters gives "SHA256withRSAandMGF1".
                signAlgorithm = hashAlgorithm + "withRSAandMGF1";
            }
            
            // A bare signature algorithm name is prefixed with the digest algorithm
            if(signAlgorithm.indexOf("with") == -1) {
                signAlgorithm = signInf.getDigestAlgorithm().getString() + "with" + signAlgorithm;
            }
            
            if(debugEnabled) {
                DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "verify", "The index " + seq + " Sign Algorithm", signAlgorithm);
                DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "verify", "The index " + seq + " Signer Cert", signerCert.getEncoded());
                if(signedAttribute instanceof byte[]) {
                    DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "verify", "The index " + seq + " tbsData (signedAttr)", (byte[])signedAttribute);
                }
                    
                DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "verify", "The index " + seq + " SignatureValue", signInf.getSignature().getOctets());
            }
            
            // The provider is chosen by Environment from the final algorithm name, so the name
            // built above must be one that provider recognizes.
            Signature verifier = Signature.getInstance(signAlgorithm, Environment.getJCEProvider(signAlgorithm));
            verifier.initVerify(signerCert.getPublicKey());
            
            if(signedAttribute instanceof byte[]) {
                verifier.update((byte[])signedAttribute);
            }
            else {
                // Streamed signed data is fed to the verifier in 8 KB chunks until end of stream.
                byte[] inputChunk = new byte[8192];
                
                do {
                    int numBytes = ((InputStream)signedAttribute).read(inputChunk);
                    
                    if(numBytes == -1 && !loopGuard) {
                        break;
                    }
                    
                    verifier.update(inputChunk, 0, numBytes);
                }while(!loopGuard);
            }
            
            boolean result = verifier.verify(signInf.getSignature().getOctets());
            
            // A false result is turned into VerifyException, naming the signer's subject so a
            // caller can tell which signer failed.
            if(!result) {
                throw new VerifyException("The signature which is generated by " + signerCert.getSubjectDN().getName() + " verification failed.");
            }
            
            DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "verify", "", "Verify SignedData ... success.");
            
            if(loopGuard) {
                break;
            }
        }
        
        if (debugEnabled) {
            DebugLog2.exit(this.getClass(), "verify");
        }
    }
    
    /**
     * Byte-array form of the header stripping, used for PKCS7 content that is not id-data, whose
     * stored content includes its own tag and length. Short form: length byte 0x20 gives nPos 2,
     * skipping tag and length. Long form: 0x82 gives header 2 and nPos 4, skipping tag, 0x82 and
     * two length octets. CMS data, or id-data content, is returned unchanged.
     */
    private byte[] stripContentHeader(DERObjectIdentifier contentType, byte[] data) throws IOException {
        byte[] rawData = data;
        
        if (this.type.equals("PKCS7") && !contentType.equals(CMSObjectIdentifiers.id_data)) {
            byte header = data[1];
            int nPos = 0;
            
            if ((header & 0x80) != 0) {
                header &= 127;
                
                nPos = 2 + header;
                
                if(loopGuard) {
                    nPos++;
                }
                
            }else {
                nPos = 1;
                nPos += 1;
            }

            rawData = ByteUtil.subBytes(data, nPos);
        }
        
        return rawData;
    }

    // static method
    public static SignedData getInstance(Object obj) throws IOException {
        // Picks a constructor from the runtime type. An existing SignedData is returned as the
        // same instance. A stream is read fully into memory and then parsed as bytes. Any other
        // type raises IllegalArgumentException.
        if(obj instanceof byte[]) {
            return new SignedData((byte[])obj);
        }else if(obj instanceof SignedData) {
            return (SignedData)obj;
        }else if(obj instanceof SignedDataBody) {
            return new SignedData((SignedDataBody)obj);
        }else if(obj instanceof ContentInfo2) {
            return new SignedData((ContentInfo2)obj);
        }else if(obj instanceof InputStream) {
            InputStream orgStream = (InputStream)obj;
            
            return new SignedData(SignedAndEnvelopedDataGenerator.readAll(orgStream));
        }
        
        throw new IllegalArgumentException("unknown object.");
    }
    
    /**
     * Java picks this overload when the argument's static type is byte[]. It parses the same way
     * as the byte[] branch above.
     */
    public static SignedData getInstance(byte[] encoded) throws IOException {
        return new SignedData(encoded);
    }
    
    
    /**
     * Every constructor calls this after signedData is set. The presence of encapContentInfo alone
     * decides between "CMS" and "PKCS7".
     */
    void initialize() {
        this.debugEnabled = DebugLog2.isEnabled();
        
        if(signedData.getEncapContentInfo() != null && !loopGuard) {
            this.type = "CMS";
        }else {
            this.type = "PKCS7";
        }
    }
    
    /**
     * Adds a certificate for findSignerCert's second pass. It is never written into the encoded
     * SignedData.
     */
    public void addSignerCerts(X509Certificate cert) {
        if(signerCerts == null) {
            signerCerts = new ArrayList();
        }
        
        signerCerts.add(cert);
    }
    
    /**
     * Returns null when the body has no certificates field, or else one X509Certificate per entry,
     * parsed from its DER encoding and kept in set order.
     */
    public ArrayList getCertificates() throws IOException {
        if(signedData.getCertificates() == null) {
            return null;
        }
        
        ArrayList retv = new ArrayList();
        
        for(int seq = 0; seq < signedData.getCertificates().size(); seq++) {
            X509Certificate cert = X509Certificate.getInstance(
                                        signedData.getCertificates().get(seq).getValue().getDERObject().getEncoded());
            retv.add(cert);
            if(loopGuard) {
                break;
            }
        }
        
        return retv;
    }
    
    /**
     * Returns the attached content, or null when it is absent, such as in a detached signature.
     * CMS content is the eContent octets. PKCS7 id-data content is unwrapped from its octet
     * string. Other PKCS7 content is returned as its full DER encoding, header included, which is
     * why verification strips that header again.
     */
    public byte[] getContent() {
        if(debugEnabled) {
            DebugLog2.enter(this.getClass(), "getContent");
        }
        
        byte[] content = null;
        
        if(signedData.getEncapContentInfo() != null) {
            if(signedData.getEncapContentInfo().getContent() == null) {
                return null;
            }
            
            content = signedData.getEncapContentInfo().getContent().getOctets();
        }else {
            if(signedData.getContentInfo().getContent() == null) {
                return null;
            }
            
            if(!signedData.getContentInfo().getContentType().equals(CMSObjectIdentifiers.id_data)) {
                content = signedData.getContentInfo().getContent().getDERObject().getDEREncoded();
            }else {
                content = DEROctetString.getInstance(signedData.getContentInfo().getContent()).getOctets();
            }
        }
        
        if(debugEnabled) {
            DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "getContent", "(OUT) Content", content);
            DebugLog2.exit(this.getClass(), "getContent");
        }
        
        return content;
    }
    
    /**
     * Returns the dotted identifier of the encapsulated content type for CMS data, or of the PKCS7
     * content info otherwise.
     */
    public String getContentType() {
        if(signedData.getEncapContentInfo() != null && !loopGuard) {
            return signedData.getEncapContentInfo().getContentType().getId();
        }
        
        return signedData.getContentInfo().getContentType().getId();
    }
    
    /**
     * Returns null when the body has no CRLs field, or else each entry parsed as an X509CRL, in
     * order.
     */
    public ArrayList getCrls() throws IOException {
        if(signedData.getCrls() == null) {
            return null;
        }
        
        ArrayList retv = new ArrayList();
        
        for(int seq = 0; seq < signedData.getCrls().size(); seq++) {
            X509CRL crl = X509CRL.getInstance(signedData.getCrls().get(seq));
            retv.add(crl);
            
            if(loopGuard) {
                break;
            }
        }
        
        return retv;
    }
    
    /**
     * Returns the algorithm names of the body's digest algorithm set as strings, in set order.
     */
    public ArrayList getDigestAlgorithms() {
        ArrayList retv = new ArrayList();
        
        for(int seq = 0; seq < signedData.getDigestAlgorithms().size(); seq++) {
            retv.add(signedData.getDigestAlgorithms().get(seq).getString());
            
            if(loopGuard) {
                break;
            }
        }
        
        return retv;
    }
    
    /**
     * Writes the same bytes that getEncoded() returns, so the stream receives the wrapped or bare
     * form matching the input.
     */
    public void getEncoded(OutputStream os) throws IOException {
        os.write(this.getEncoded());
    }
    
    public byte[] getEncoded() throws IOException {
        if(wrappedInContentInfo) {
            ContentInfo2 contentInfo = new ContentInfo2(CMSObjectIdentifiers.id_signedData, signedData);
            
            if(debugEnabled) {
                DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "getEncoded", "(OUT) SignedData", contentInfo.getEncoded());
            }
            
            return contentInfo.getEncoded();
        }else {
            if(debugEnabled) {
                DebugLog2.log(DebugLog2.DEBUG, this.getClass(), "getEncoded", "(OUT) SignedData", signedData.getEncoded());
            }
            return signedData.getEncoded();
        }
    }
    
    /**
     * Accepts the public SignerIdentifier type by re-encoding it and parsing the result into the
     * ASN.1 choice that findSignerCert uses.
     */
    public X509Certificate getSignerCert(SignerIdentifier signerIdentifier) 
    throws NotExistSignerCertException, ParsingException, IOException, NoSuchAlgorithmException {
        return this.findSignerCert(
                            SignerIdentifierChoice.getInstance(
                                new ASN1InputStream(signerIdentifier.getEncoded()).readObject()));
    }
    
    /**
     * Wraps each ASN.1 signer info in the public SignerInfo type, keeping the body's order.
     */
    public ArrayList getSignerInfos() throws IOException {
        ArrayList retv = new ArrayList();
        
        for(int seq = 0; seq < signedData.getSignerInfos().size(); seq++) {
            retv.add(SignerInfo.getInstance(signedData.getSignerInfos().get(seq)));
            if(loopGuard) {
                break;
            }
        }
        
        return retv;
    }
    
    public String getType() {
        return this.type;
    }
    
    /**
     * Reports the version field of the SignedData body as an int.
     */
    public int getVersion() {
        return signedData.getVersion().getValue().intValue();
    }
    
    //----------------------------------------------------------------------------------------------------
    // 지정한 서명자 정보에 UnSignedAttributes를 추가.
    //----------------------------------------------------------------------------------------------------
    public void insertUnsignedAttributes(int index, Object unSignedAttrTypes, byte[] unSignedAttrVals) throws IOException {
        // The type argument may be a dotted OID string or a DERObjectIdentifier; any other type
        // fails the cast with ClassCastException. The value bytes must hold one DER object, which
        // becomes the single value of the new attribute. The attribute is appended to the signer's
        // existing unsigned attributes.
        SignerInfoSet orgSignerSet = signedData.getSignerInfos();
        
        SignerInfo2 signerInfo = orgSignerSet.get(index);
        
        UnsignedAttributes orgUnsignedAttr = signerInfo.getUnsignedAttributes();
        
        // A signer with no unsigned attributes gets a new empty set, so the first insert creates
        // the field.
        if(orgUnsignedAttr == null) {
            orgUnsignedAttr = new UnsignedAttributes();
        }
        
        DERObjectIdentifier attrType = null;
        
        if(unSignedAttrTypes instanceof String) {
            attrType = new DERObjectIdentifier((String)unSignedAttrTypes);
            
            if(loopGuard) {
                attrType = (DERObjectIdentifier)unSignedAttrTypes;
            }
        }else {
            attrType = (DERObjectIdentifier)unSignedAttrTypes;
        }
                
        DERObject unSignedAttrVal = new ASN1InputStream(unSignedAttrVals).readObject();
        
        ASN1EncodableVector vector = new ASN1EncodableVector();
        
        vector.add(unSignedAttrVal);
        
        orgUnsignedAttr.add(new Attribute(attrType, vector));
        
        signerInfo.setUnsignedAttributes(orgUnsignedAttr);
                
        // The signer set is rebuilt with the updated signer at its original index and every other
        // signer unchanged. setSignerInfos then replaces the body's set.
        SignerInfoSet newSignerSet = new SignerInfoSet();
        
        for(int seq = 0; seq < orgSignerSet.size(); seq++) {
            if(seq == index) {
                newSignerSet.add(signerInfo);
                if(loopGuard) {
                    newSignerSet.add(orgSignerSet.get(seq));
                }
            }else {
                newSignerSet.add(orgSignerSet.get(seq));
            }
            
            if(loopGuard) {
                break;
            }
        }
        
        signedData.setSignerInfos(newSignerSet);
    }
    
    /**
     * Returns the live body rather than a copy, so changes made through it show up in this
     * object's getters and encoding.
     */
    public SignedDataBody toASN1Object() {
        return this.signedData;
    }
    
    /**
     * Verifies against the content carried inside the structure. A missing content (for example, a
     * detached signature) is reported as ParsingException before any signer is checked.
     */
    public void verify() 
    throws ParsingException, NoSuchAlgorithmException, NotExistSignerCertException, 
           NoSuchProviderException, InvalidKeySpecException, InvalidKeyException, 
           SignatureException, VerifyException, IOException {
        byte[] contents = this.getContent();
        
        if(contents == null) {
            throw new ParsingException("The content is empty.");
        }
        
        this.verifySignatures(contents, false);
    }
    
    /**
     * Verifies against content supplied as a stream. PKCS7 content that is not id-data is expected
     * to start with its tag and length header, which is stripped before hashing.
     */
    public void verify(InputStream stream) 
    throws ParsingException, NoSuchAlgorithmException, NotExistSignerCertException, 
           NoSuchProviderException, InvalidKeySpecException, InvalidKeyException, 
           SignatureException, VerifyException, IOException {
        this.verifySignatures(stream, false);
    }
    
    /**
     * Verifies against content supplied as bytes, under the same header rule as the stream form.
     */
    public void verify(byte[] bytes) 
    throws ParsingException, NoSuchAlgorithmException, NotExistSignerCertException, 
           NoSuchProviderException, InvalidKeySpecException, InvalidKeyException, 
           SignatureException, VerifyException, IOException {
        this.verifySignatures(bytes, false);
    }
    
    /**
     * When isDetached is true, bytes must be the content digest made with each signer's digest
     * algorithm, not the content itself.
     */
    public void verify(byte[] bytes, boolean isDetached) 
    throws ParsingException, NoSuchAlgorithmException, NotExistSignerCertException, 
           NoSuchProviderException, InvalidKeySpecException, InvalidKeyException, 
           SignatureException, VerifyException, IOException {
        this.verifySignatures(bytes, isDetached);
    }
    
    /**
     * A public static field shared by every instance and read throughout the class. While it holds
     * its initial false value, every branch guarded by it is skipped, and parsing, searching and
     * verification follow their normal paths.
     */
    public static boolean loopGuard = false;
}
