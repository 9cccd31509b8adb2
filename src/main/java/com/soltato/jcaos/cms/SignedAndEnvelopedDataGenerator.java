/*
 * Builds a signed-and-enveloped message in which one symmetric CBC content key encrypts both the
 * content and the signer's signature value, and each recipient receives that key either wrapped
 * with RSA or as a KEM encapsulation. Callers fix the cipher through a constructor or
 * setSecretKey, then call addRecipient once per recipient, setContent, and finally generate. The
 * first addRecipient call creates the key and IV unless setSecretKey supplied them, and every
 * later recipient receives that same key. The shared fields carry this state from call to call,
 * and generate throws UseOrderException when no recipient or no content has been set.
 */
package com.soltato.jcaos.cms;

import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.IssuerAndSerialNumber;
import com.soltato.jcaos.asn1.cms.RecipientInfo;
import com.soltato.jcaos.asn1.cms.RecipientInfoSet;
import com.soltato.jcaos.asn1.cms.SignedAndEnvelopedContent;
import com.soltato.jcaos.asn1.cms.SignerIdentifier;
import com.soltato.jcaos.asn1.cms.SignerInfo2;
import com.soltato.jcaos.asn1.cms.SignerInfoSet;
import com.soltato.jcaos.asn1.cms.CertificateChoices;
import com.soltato.jcaos.asn1.cms.CertificateSet;
import com.soltato.jcaos.asn1.cms.ContentInfo2;
import com.soltato.jcaos.asn1.cms.DigestAlgorithmSet;
import com.soltato.jcaos.asn1.cms.EncryptedContentInfo;
import com.soltato.jcaos.asn1.cms.DERSequenceBuilder;
import com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo;
import com.soltato.jcaos.asn1.pkcs1.RSAESOAEPParams;
import com.soltato.jcaos.asn1.pkcs1.RSASSAPSSParams;
import com.soltato.jcaos.asn1.oid.AlgorithmObjectIdentifiers;
import com.soltato.jcaos.asn1.oid.CMSObjectIdentifiers;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.crypto.SecretKeyWithEncapsulation;
import com.soltato.jcaos.crypto.pqc.spec.KEMGenerateSpec;
import com.soltato.jcaos.exception.NoSuchModeException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.UseOrderException;
import com.soltato.jcaos.pkcs.PKCS8PrivateKeyInfo;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

/**
 * Instances hold state across calls and are meant to be configured step by step before one
 * generate call; the recipient set only grows, so a second generate reuses all recipients added so
 * far.
 */
public class SignedAndEnvelopedDataGenerator {

    /**
     * Bit flag tested with a bitwise AND in generate; when set, the result is wrapped in a
     * ContentInfo tagged as signed-and-enveloped data.
     */
    public static final int SIGNANDENV_WITH_CONTENTINFO = 1;
    /**
     * Value 2 shares no bit with SIGNANDENV_WITH_CONTENTINFO, so 2 & 1 is 0 and generate returns
     * the bare content structure.
     */
    public static final int SIGNANDENV_NO_CONTENTINFO = 2;

    /**
     * Replaced, not combined, by addOption, so the last value passed wins.
     */
    int options = SIGNANDENV_WITH_CONTENTINFO;

    SignedAndEnvelopedContent envelope;

    /**
     * Read once from DebugLog2 in the constructor; when true, inputs, keys, IVs and the encoded
     * result are written to the debug log.
     */
    boolean debugEnabled = false;

    /**
     * Content-encryption key; null until the first addRecipient call or setSecretKey, and once set
     * initSecretKey never replaces it.
     */
    Key secretKey;
    /**
     * Treated as an IvParameterSpec by generate and by the debug log in addRecipient, so any value
     * stored here must be of that type.
     */
    AlgorithmParameterSpec ivParameterSpec;

    /**
     * Set by generate just before signing; when non-empty it is appended after "and" to the
     * signature algorithm name in the software provider path.
     */
    String signatureParam = "";
    /**
     * Plaintext that is both signed and encrypted; generate rejects the call while this is null.
     */
    byte[] content;
    /**
     * JCA transformation such as "SEED/CBC/PKCS5Padding", used for the content, the signature
     * value and to derive the key algorithm name.
     */
    String cipherTransformation;
    /**
     * Zero leaves the KeyGenerator at its provider default size.
     */
    int    keySize;
    /**
     * Names the digest recorded in the digest algorithm set and in the signer info; generate fills
     * it with signAlg when empty, and the value then persists for later calls.
     */
    String dataHashAlg="";
    /**
     * Defaults to the plain data OID; the setContent overloads with an OID replace it.
     */
    DERObjectIdentifier contentType;
    
    /**
     * Collects one RecipientInfo per addRecipient call, and generate places it unchanged in the
     * output.
     */
    RecipientInfoSet recipientInfos;

    /**
     * Creates a SignedAndEnvelopedDataGenerator object
     */
    public SignedAndEnvelopedDataGenerator(){
    	// Delegates with "SEED" and key size 0, so the transformation becomes
    	// "SEED/CBC/PKCS5Padding" with the provider's default key length.
    	this("SEED");
        
        options = SIGNANDENV_WITH_CONTENTINFO;
        debugEnabled = DebugLog2.isEnabled();
        
    }
    
    /**
     * Creates a SignedAndEnvelopedDataGenerator object
     *
     * @param   alias   encryption algorithm alias (SEED, AES, RC2...)
     */
    public SignedAndEnvelopedDataGenerator(String alias){
    	this(alias, 0);
    }

    /**
     * Creates a SignedAndEnvelopedDataGenerator object with parameters
     *
     * @param   alias   encryption algorithm alias (SEED, AES, RC2...)
     * @param	keySize	secret key size for encryption (e.g. 128, 192, 256 for AES)
     */
    public SignedAndEnvelopedDataGenerator(String alias, int keySize){

        super();
        
        // The JCA name for triple DES is "DESede", so the alias "3DES" is mapped explicitly; any
        // other alias is used as given, for example "AES" becomes "AES/CBC/PKCS5Padding".
        if(alias.equals("3DES")){
            cipherTransformation = "DESede/CBC/PKCS5Padding";
        }
        else{
            cipherTransformation = alias + "/CBC/PKCS5Padding";
        }

        this.keySize = keySize;
        this.contentType = CMSObjectIdentifiers.id_data;
        this.recipientInfos = new RecipientInfoSet();
        
        options = SIGNANDENV_WITH_CONTENTINFO;
        debugEnabled = DebugLog2.isEnabled();
    }

    /**
     * Wraps exactly one signer info built from the given certificate and key.
     */
    private SignerInfoSet buildSignerInfoSet(Certificate signerCert, PrivateKey privateKey,
                                             String signAlg)
                 throws NoSuchAlgorithmException, NoSuchProviderException,
                        NoSuchPaddingException, InvalidAlgorithmParameterException,
                        IllegalBlockSizeException, InvalidKeyException,
                        SignatureException, ParsingException,
                        BadPaddingException, IOException {

        SignerInfoSet signerInfoSet = new SignerInfoSet();
        signerInfoSet.add(this.buildSignerInfo(signerCert, privateKey, signAlg));

        return signerInfoSet;
    }

    /**
     * The certificate set carries only the signer's certificate.
     */
    private CertificateSet buildCertificateSet(Certificate cert) {

        CertificateSet certSet = new CertificateSet();

        certSet.add(new CertificateChoices(cert));

        return certSet;
    }

    /**
     * The returned set holds the identifier looked up for the given name, for example "SHA256".
     */
    private DigestAlgorithmSet buildDigestAlgorithms(String signAlg) {

        DigestAlgorithmSet result = new DigestAlgorithmSet();

        boolean isExist = false;

        int i;
        for(i=0; i<result.size(); i++){
            if(result.get(i).getString().equals(signAlg)){
                isExist = true;
                
                break;
            }
        }
        
        if(isExist == false){
            result.add(AlgorithmIdentifier.getInstance(signAlg));
        }

        return result;
    }

    /**
     * The early return means only the first call decides the key and IV; a key passed on a later
     * call, or set earlier through setSecretKey, is ignored.
     */
    private void initSecretKey(byte[] key) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidParameterSpecException{
		
    	if (secretKey != null) return;
    	
    	
		// Takes the text before the first '/', so "AES/CBC/PKCS5Padding" yields "AES" as the key
		// and parameter algorithm.
		int endOfAlgorithm = cipherTransformation.length() - 1;
        for (int i = 0; i < cipherTransformation.length(); i++) {
            if (cipherTransformation.charAt(i) == '/') {
                endOfAlgorithm = i;
                break;
            }
        }
    	String algorithm = cipherTransformation.substring(0, endOfAlgorithm);
        
        if (key == null) {
	        // Without supplied bytes a fresh random key is generated from the provider chosen for
	        // the algorithm name.
	        KeyGenerator keygen = KeyGenerator.getInstance(algorithm, Environment.getJCEProvider(algorithm));
	   	     if(this.keySize != 0){
	   	    	 keygen.init(this.keySize);
	   	     }
            secretKey = keygen.generateKey();
	        
	        // The IV comes from the provider's generated algorithm parameters, converted to an
	        // IvParameterSpec.
	        ivParameterSpec = (AlgorithmParameterSpec)AlgorithmParameterGenerator.getInstance(algorithm, Environment.getJCEProvider(algorithm)).generateParameters().getParameterSpec(IvParameterSpec.class);
        } else {
			// Supplied bytes, such as a KEM shared secret, are used directly as key material, but
			// the IV is still generated fresh.
			secretKey = new SecretKeySpec(key, algorithm);
			ivParameterSpec = (AlgorithmParameterSpec)AlgorithmParameterGenerator.getInstance(algorithm, Environment.getJCEProvider(algorithm)).generateParameters().getParameterSpec(IvParameterSpec.class);
		}
    }
    
    /**
     * Signs the raw content, then encrypts the signature value with the content key and IV so that
     * only recipients can read it, and records the signer by issuer and serial number.
     */
    private SignerInfo2 buildSignerInfo(Certificate signerCert, PrivateKey privateKey,
                                    String signAlg)
                           throws NoSuchAlgorithmException, NoSuchProviderException,
                                  NoSuchPaddingException, InvalidAlgorithmParameterException,
                                  IllegalBlockSizeException, InvalidKeyException,
                                  SignatureException, BadPaddingException,
                                  IOException {

        SignerIdentifier signerId = SignerIdentifier.getInstance(
            new DERSequenceBuilder(
                signerCert.getTbsCertificate().getIssuer(),
                signerCert.getTbsCertificate().getSerialNumber().getValue()
            )
        );
        // The digest identifier comes from dataHashAlg, which can differ from signAlg, the
        // algorithm used to compute the signature.
        AlgorithmIdentifier digestAlgId = AlgorithmIdentifier.getInstance(dataHashAlg);

        String sigAlgName;

        // For RSA keys, the name starts as "RSA"; only the raw cipher branch below keeps this
        // value, and it then selects the recorded signature algorithm identifier.
        if(privateKey.getAlgorithm().equals("RSA")){
            sigAlgName = privateKey.getAlgorithm();
        }
        else{
	        sigAlgName = signAlg + "with" + privateKey.getAlgorithm();
        }

		Signature sig;
        byte[] sigValue;
        
        // This branch signs by hand: it hashes the content, wraps the hash in a DigestInfo and
        // encrypts it with the private key under PKCS#1 v1.5 padding, which yields a PKCS#1 v1.5
        // RSA signature value.
        if (privateKey.toString().toLowerCase().indexOf("pkcs11") != -1 && 
        		privateKey.toString().toLowerCase().indexOf("androidkeystore") != -1
				&& privateKey.getAlgorithm().equals("RSA")) {
        	
        	Cipher realSignature = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        	realSignature.init(Cipher.ENCRYPT_MODE, privateKey);
        	
        	// signAlg must also be a valid JCA digest name here, because it is passed straight to
        	// MessageDigest.
        	MessageDigest di = MessageDigest.getInstance(signAlg);
        	di.update(content);
        	byte[] hash = di.digest();
        	
        	DigestInfoGenerator diGen = new DigestInfoGenerator(signAlg);
        	byte[] digestInfo = diGen.generateForRSASign(hash);
	        
        	sigValue = realSignature.doFinal(digestInfo);
        } else {
        	
        	// Builds a name such as "SHA256withEC" from the digest and the key algorithm.
        	sigAlgName = signAlg + "with" + privateKey.getAlgorithm();
        	
        	// For keys whose text form mentions these token types, no provider is named, so the
        	// JCA picks one that accepts the key.
        	if (privateKey.toString().toLowerCase().indexOf("pkcs11") != -1 || 
        			privateKey.toString().toLowerCase().indexOf("androidkeystore") != -1 ||
        				privateKey.toString().toLowerCase().indexOf("lunakey") != -1)
	            sig = Signature.getInstance(sigAlgName);
	        else {
	        	
	        	String provName;
				// For the remaining keys, the provider is either fixed by name for the matching
				// key type or looked up from the final algorithm name, and only this path appends
				// signatureParam.
				if(privateKey.toString().toLowerCase().indexOf("magictoken") != -1) {
					provName = "MagicToken";
				} else {
					if (signatureParam.length() > 0) {
						// With signAlg "SHA256", an RSA key and a parameter P, the name becomes
						// "SHA256withRSAandP".
						sigAlgName += "and" +signatureParam;
					}
					provName = Environment.getJCEProvider(sigAlgName);
				}
	        	sig = Signature.getInstance(sigAlgName, provName);
	        }
	        
	        sig.initSign(privateKey);
	        
	        sig.update(content);
	        
	        sigValue = sig.sign();
        }
        
        // A fresh Cipher with the same key and IV as the content encryption in generate turns the
        // signature value into the stored encrypted digest.
        String eoAlgName = this.cipherTransformation;
        Cipher eo = Cipher.getInstance(eoAlgName, Environment.getJCEProvider(eoAlgName));

        eo.init(Cipher.ENCRYPT_MODE, secretKey, this.ivParameterSpec);

        byte[] signValue = eo.doFinal(sigValue);

        //-- Digest Encryption algorithm 
        AlgorithmIdentifier sigEncryptAlgId;
        // A non-empty signatureParam that was applied to the signature makes the signer
        // identifier RSASSA-PSS. For SHA1 the hash and mask parameters stay null, which leaves the PKCS#1 defaults
        // of SHA-1 and MGF1 with SHA-1.
        if (signatureParam.length() > 0 && sigAlgName.endsWith("and" + signatureParam)) {
        	
        	AlgorithmIdentifier _hashAlgorithm = null;
        	AlgorithmIdentifier _maskGenAlgorithm = null;
        	
        	if (!signAlg.equals("SHA1")) {
        		_hashAlgorithm = AlgorithmIdentifier.getInstance(signAlg);
        		// The mask generation identifier carries the same hash identifier as its
        		// parameter.
        		_maskGenAlgorithm = new AlgorithmIdentifier(AlgorithmObjectIdentifiers.id_mgf, AlgorithmIdentifier.getInstance(signAlg).getDERObject());
        	}
        	
        	RSASSAPSSParams pssParam = new RSASSAPSSParams(_hashAlgorithm, _maskGenAlgorithm, 
        			 null, 
        			 null);
        	
        	
        	sigEncryptAlgId = new AlgorithmIdentifier(AlgorithmObjectIdentifiers.id_RSASSA_PSS, pssParam);
        } else
            sigEncryptAlgId = AlgorithmIdentifier.getInstance(sigAlgName);

        //-- made SignerInfo
        SignerInfo2 result = new SignerInfo2(1, signerId,
                                                    digestAlgId, sigEncryptAlgId,
                                                    signValue);

        return result;

    }

    
    /**
     * Specify the record options<br>
     * Used at generate method.<br>
     * SIGNANDENV_WITH_CONTENTINFO is default option.
     *
     * @param   recordOptions   SIGNANDENV_NO_CONTENTINFO or SIGNANDENV_WITH_CONTENTINFO
     */
    public void addOption(int recordOptions){
        // Overwrites any earlier option instead of adding to it.
        this.options = recordOptions;
    }

    /**
     * Add recipient's certificate
     *
     * @param  recipientCert   recipient's certificate that generated EnvelopedData
     * @exception com.soltato.jcaos.exception.NoSuchModeException
     */
    public void addRecipient(X509Certificate recipientCert)
                    throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, BadPaddingException, InvalidKeySpecException, NoSuchProviderException, IllegalBlockSizeException, InvalidParameterSpecException, IOException, NoSuchModeException{
        // Defaults to PKCS#1 v1.5 key wrapping.
        this.addRecipient(recipientCert, "PKCSV1_5Padding");
    }
    
    /**
     * Add recipient's certificate with padding scheme
     *
     * @param   recipientCert   recipient's certificate that generated EnvelopedData
     * @param   padding         "PKCSV1_5Padding", "OAEPPadding" or "OAEPwithSHA-256andMGF1PADDING"
     * @exception com.soltato.jcaos.exception.NoSuchModeException
     */
    public void addRecipient(X509Certificate recipientCert, String padding)
                    throws IOException, NoSuchAlgorithmException,
                           NoSuchPaddingException, NoSuchModeException,
                           BadPaddingException, InvalidKeyException,
                           InvalidKeySpecException, NoSuchProviderException,
                           IllegalBlockSizeException, InvalidParameterSpecException {
        if(debugEnabled){
        	DebugLog2.enter(getClass(), "addRecipient");
            DebugLog2.log(DebugLog2.DEBUG, getClass(), "addRecipient", "(IN) RecipientCert", recipientCert.getEncoded());
            DebugLog2.log(DebugLog2.DEBUG, getClass(), "addRecipient", "(IN) Padding", padding);
        }
    	
        //-- recipient's certificate extraction
        Certificate rCert = Certificate.getInstance(new ASN1InputStream(recipientCert.getEncoded()).readObject());
        
        AlgorithmIdentifier encryptionAlgorithm;
        
        //-- make issuerAndSerialNumber
        IssuerAndSerialNumber issuerAndSerialNumber = 
            IssuerAndSerialNumber.getInstance(
                new DERSequenceBuilder(
                    rCert.getTbsCertificate().getIssuer(),
                    rCert.getTbsCertificate().getSerialNumber().getValue()
                )
            );

        encryptionAlgorithm = AlgorithmIdentifier.getInstance(rCert.getTbsCertificate().getSubjectPublicKeyInfo().getAlgorithm());
        String keyAlgorithm = encryptionAlgorithm.getString();
        
        // The algorithm name check is case-insensitive, so any spelling of RSA or Kyber is
        // accepted.
        if(!keyAlgorithm.equalsIgnoreCase("RSA") && !keyAlgorithm.equalsIgnoreCase("Kyber")) {
            throw new NoSuchAlgorithmException("Only RSA and Kyber algorithms are supported for key encryption.");
        }
        
        byte[] encryptedKey;
        
        //-- RSA algorithm
        if(keyAlgorithm.equals("RSA")) {
            String mode;
            AlgorithmParameterSpec oaepSpec = null;
            // OAEP is chosen only when the padding string begins with "OAEP", in any case.
            if (padding.toUpperCase().indexOf("OAEP") == 0) {
                RSAESOAEPParams oaepParams;
                
                String _hashParam = "SHA1";
                
                if (padding.toUpperCase().equals("OAEPPADDING")) {
                    
                    // Plain "OAEPPadding" switches to SHA-256 only when the recipient certificate
                    // itself is signed with a SHA-256 algorithm, and then an explicit
                    // OAEPParameterSpec makes the cipher use SHA-256 for both the hash and MGF1.
                    if (recipientCert.getSigAlgName().startsWith("SHA256")) {
                        _hashParam = "SHA256";
                        oaepSpec = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);
                    } else 
                        _hashParam = "SHA1";
                } else {
                    // Takes the text from "SHA" up to "AND" in the uppercased padding, so
                    // "OAEPwithSHA-256andMGF1PADDING" gives "SHA-256".
                    _hashParam = padding.toUpperCase().substring(padding.toUpperCase().indexOf("SHA"), padding.toUpperCase().indexOf("AND"));
                }
                
                AlgorithmIdentifier _hashAlgorithm = null;
                AlgorithmIdentifier _maskGenAlgorithm = null;
                
                // For SHA-1 the identifiers stay null, so the encoded parameters keep their
                // defaults; any other hash is recorded explicitly, including as the MGF1
                // parameter.
                if (!_hashParam.equals("SHA1")) {
                    _hashAlgorithm = AlgorithmIdentifier.getInstance(_hashParam);
                    _maskGenAlgorithm = new AlgorithmIdentifier(AlgorithmObjectIdentifiers.id_mgf, AlgorithmIdentifier.getInstance(_hashParam).getDERObject());
                }
                
                oaepParams = new RSAESOAEPParams(_hashAlgorithm, _maskGenAlgorithm, null);
                encryptionAlgorithm = new AlgorithmIdentifier(AlgorithmObjectIdentifiers.id_RSAES_OAEP, oaepParams);
                
                // With OAEP the transformation becomes, for example,
                // "RSA/NONE/OAEPwithSHA-256andMGF1PADDING".
                mode = "NONE";
                
            } else {
                mode = "ECB";
                // Any non-OAEP padding string is replaced, so the key is always wrapped as
                // "RSA/ECB/PKCSV1_5Padding" in that case.
                padding = "PKCSV1_5Padding";
            }
            
            //-- symmetric key generate
            initSecretKey(null);
            
            //-- encrypt symmetric key by RSA algorithm
            String keyCryptName = "RSA/" + mode + "/" + padding;
            // The provider is chosen from the full transformation string.
            Cipher cipher = Cipher.getInstance(keyCryptName, Environment.getJCEProvider(keyCryptName));
            if (oaepSpec == null) {
                cipher.init(Cipher.ENCRYPT_MODE, recipientCert.getPublicKey());
            } else {
                try {
                    cipher.init(Cipher.ENCRYPT_MODE, recipientCert.getPublicKey(), oaepSpec);
                } catch (InvalidAlgorithmParameterException ex) {
                    // The exception is rethrown as InvalidParameterSpecException, which is
                    // declared by this method, while InvalidAlgorithmParameterException is not.
                    throw new InvalidParameterSpecException(ex.getMessage());
                }
            }

            // The encoded content key is what gets wrapped, so each RSA recipient receives the
            // same key bytes.
            encryptedKey = cipher.doFinal(secretKey.getEncoded());
        
            if(debugEnabled){
                DebugLog2.log(DebugLog2.DEBUG, getClass(), "addRecipient", "CipherAlg", "RSA" + "/" + mode + "/" + padding);
            }
        } else {
        	
			 //-- KEM encapsulated symmetric key generate
			 PublicKey pubKey = recipientCert.getPublicKey();
	         String pubKeyAlg = recipientCert.getPublicKey().getAlgorithm();
	         
	         
	         if (debugEnabled) {
				 DebugLog2.log(DebugLog2.DEBUG, getClass(), "addRecipient", "SymmetricKey ENC algo", pubKeyAlg);
			 }
			 
			 // A KeyGenerator for the public key's algorithm, set up with the recipient key,
			 // performs the encapsulation and returns a shared secret together with its
			 // encapsulation.
			 KeyGenerator keyGen = KeyGenerator.getInstance(pubKeyAlg, Environment.getJCEProvider(pubKeyAlg));
			 KEMGenerateSpec paramSpec = new KEMGenerateSpec(pubKey, "Secret");
			 try {
				 keyGen.init(paramSpec);
			 } catch (InvalidAlgorithmParameterException ex) {
				 
				 throw new InvalidParameterSpecException(ex.getMessage());
			 }
			 
			 SecretKeyWithEncapsulation secEnc = (SecretKeyWithEncapsulation)keyGen.generateKey();
			 // The encapsulation is stored in place of an encrypted key, and the recipient
			 // recovers the same secret from it.
			 encryptedKey = secEnc.getEncapsulation();
			 
			 // The shared secret becomes the content key only if no key exists yet.
			 initSecretKey(secEnc.getEncoded());
        }
        if(debugEnabled){
            DebugLog2.log(DebugLog2.DEBUG, getClass(), "addRecipient", "Symmetric algo", secretKey.getAlgorithm());
            DebugLog2.log(DebugLog2.DEBUG, getClass(), "addRecipient", "Symmetric iv", ((IvParameterSpec)ivParameterSpec).getIV());
        }

        //-- make KeyTransRecipientInfo
        KeyTransRecipientInfo recipientInfo =
            new KeyTransRecipientInfo(
                0,
                issuerAndSerialNumber,
                encryptionAlgorithm,
        		encryptedKey
            );

        //-- make RecipientInfo for add
        RecipientInfo ri = new RecipientInfo(recipientInfo);

        this.recipientInfos.add(ri);
		
        if(debugEnabled){
        	DebugLog2.exit(getClass(), "addRecipient");
        }
    }
    
    /**
     * Method for generate SignedAndEnvelopedData<br>
     *
     * @param   signerCert  encrypter's certificate
     * @param   signerKey   encrypter's PrivateKey
     * @param   signAlg     SignedData Digest algorithm (SHA1, HAS160, SHA256.....)<br>
     * @return  SignedAndEnvelopedData
     */
    public SignedAndEnvelopedData generate(X509Certificate signerCert, PKCS8PrivateKeyInfo signerKey,
                         String signAlg)
                  throws UseOrderException, NoSuchPaddingException, NoSuchAlgorithmException,
                         NoSuchModeException, InvalidKeyException, BadPaddingException,
                         NoSuchProviderException, IllegalBlockSizeException,
                         InvalidAlgorithmParameterException, SignatureException,
                         ParsingException, IOException {
    	return this.generate(signerCert, signerKey, signAlg, "");
    }
    
    /**
     * Method for generate SignedAndEnvelopedData<br>
     *
     * @param   signerCert  encrypter's certificate
     * @param   signerKey   encrypter's PrivateKey
     * @param   signAlg     SignedData Digest algorithm (SHA1, HAS160, SHA256.....)<br>
     * @param   signatureParam	Signature parameter
     * @return  SignedAndEnvelopedData
     */
    public SignedAndEnvelopedData generate(X509Certificate signerCert, PKCS8PrivateKeyInfo signerKey,
            						String signAlg, String signatureParam)
				  throws UseOrderException, NoSuchPaddingException, NoSuchAlgorithmException,
				         NoSuchModeException, InvalidKeyException, BadPaddingException,
				         NoSuchProviderException, IllegalBlockSizeException,
				         InvalidAlgorithmParameterException, SignatureException,
				         ParsingException, IOException {
        //-- parameter check
        if(dataHashAlg==null||dataHashAlg.length()==0){
            // Because the field keeps this value, later generate calls reuse the first signAlg
            // unless setDataHashAlg changes it.
            dataHashAlg = signAlg;
        }
        if(debugEnabled){
            DebugLog2.enter(getClass(), "generate");
            DebugLog2.log(DebugLog2.DEBUG, getClass(), "generate", "(IN) Signer Cert", signerCert.getEncoded());
            DebugLog2.log(DebugLog2.DEBUG, getClass(), "generate", "(IN) Hash Alg", signAlg);
            DebugLog2.log(DebugLog2.DEBUG, getClass(), "generate", "(IN) data Hash Alg", dataHashAlg);
            DebugLog2.log(DebugLog2.DEBUG, getClass(), "generate", "(IN) Rec count", Integer.toString(this.recipientInfos.size()));
            
            if((content instanceof byte[])){
                DebugLog2.log(DebugLog2.DEBUG, getClass(), "generate", "(IN) Content", (byte[])content);
                }
        }

        //-- signer's certificate extraction
        Certificate rCert = Certificate.getInstance(new ASN1InputStream(signerCert.getEncoded()).readObject());

        //-- check recipients count.
        if (this.recipientInfos.size() == 0) {
            throw new UseOrderException("You must use addRecipient method before use this.");
        }

        //-- make DigestAlgorithmset
        DigestAlgorithmSet dAlgSet = this.buildDigestAlgorithms(dataHashAlg);

        //-- check content
        if (content == null) {
            throw new UseOrderException("You must use setContent method before use this.");
        }
        
        //-- make ContentEncryptionAlgorithmIdentifier
        int endOfAlgorithm = 0;
        // Scans from the end for the last '/', so "SEED/CBC/PKCS5Padding" yields "SEED/CBC", and
        // the identifier is looked up by algorithm and mode together with the key size and the IV
        // as an octet string.
        for (int i = this.cipherTransformation.length() - 1; i >= 0; i--) {
            if (this.cipherTransformation.charAt(i) == '/') {
                endOfAlgorithm = i;
                break;
            }
        }
        AlgorithmIdentifier contentEncAlg =
             AlgorithmIdentifier.getInstance(this.cipherTransformation.substring(0,
                                                                                 endOfAlgorithm),
                                             this.keySize,
                                             new DEROctetString(((IvParameterSpec)this.ivParameterSpec).getIV()));
        
        String eo1AlgName = this.cipherTransformation;
        Cipher eo1 = Cipher.getInstance(eo1AlgName, Environment.getJCEProvider(eo1AlgName));

        // The IV recorded in the identifier above is the same one used here, and recipients need
        // it to decrypt.
        eo1.init(Cipher.ENCRYPT_MODE, this.secretKey, this.ivParameterSpec);

        byte[] encryptedContent = eo1.doFinal(content);
       

        //-- make EncryptedContentInfo
        EncryptedContentInfo encryptedContentInfo =
            new EncryptedContentInfo(this.contentType,
                                     contentEncAlg, encryptedContent);

        //-- make CertificateSet
        CertificateSet certSet = this.buildCertificateSet(rCert);

        //- signature parameter
        this.signatureParam = signatureParam;
        
        //-- make SignerInfoSet
        SignerInfoSet signerInfoSet = this.buildSignerInfoSet(rCert, signerKey.getPrivateKey(),
                                                              signAlg);

        //-- make SignedAndEnvelopedContent
        SignedAndEnvelopedContent envelope_ =
            new SignedAndEnvelopedContent(1,
                                          this.recipientInfos,
                                          dAlgSet,
                                          encryptedContentInfo,
                                          certSet,
                                          signerInfoSet);

        SignedAndEnvelopedData result;
        
        // Tests the bit rather than equality; with the default value 1 the structure is wrapped in
        // a ContentInfo.
        if((this.options & SIGNANDENV_WITH_CONTENTINFO)!=0){
            result =
                SignedAndEnvelopedData.getInstance(
                    new ContentInfo2(CMSObjectIdentifiers.id_signedAndEnvelopedData,
                                     envelope_));
        }
        else{
            result =
               SignedAndEnvelopedData.getInstance(envelope_);
        }
        
        if(debugEnabled){
        	DebugLog2.log(DebugLog2.DEBUG, getClass(), "generate", "(OUT) EnvelopedData", result.getEncoded());
            DebugLog2.exit(getClass(), "generate");
        }

        return result;
    }

    /**
     * Get secret key in this envelopedData
     *
     * @return  secretKey
     */
    public Key getKey(){
        // Returns null until addRecipient or setSecretKey has run.
        return this.secretKey;
    }

    /**
     * Get algorithm parameter used for encryption
     */
    public AlgorithmParameterSpec getParameter(){
        return this.ivParameterSpec;
    }

    /**
     * Method for add data <br>
     *
     * @param   dataStream   input data stream which will be encrypted.
     * @exception IOException if reading the input stream fails
     */
    public void setContent(InputStream dataStream)
                    throws IOException {

        // The stream is read until its end.
        this.content = readAll(dataStream);
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns -1; the stream is left open.
     */
    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }


    /**
     * Method for add data <br>
     *
     * @param   dataStream  input data stream which will be encrypted.
     * @param   contentOID  OID of input data
     * @exception IOException if reading the input stream fails
     */
    public void setContent(InputStream dataStream, String contentOID)
                    throws IOException {

        this.contentType = new DERObjectIdentifier(contentOID);

        this.content = readAll(dataStream);
    }

    /**
     * Method for add data <br>
     *
     * @param   data  input data which will be encrypted.
     */
    public void setContent(byte[] data){
        // The array reference is stored, not copied, so later changes to it before generate change
        // what is signed and encrypted.
        this.content = data;
    }

    /**
     * Method for add data <br>
     *
     * @param   data        input data which will be encrypted.
     * @param   contentOID  OID of input data
     */
    public void setContent(byte[] data, String contentOID){
        this.contentType = new DERObjectIdentifier(contentOID);
        this.content = data;
    }

    /**
     * Changes only the recorded digest identifier; the signature is still computed with the
     * signAlg passed to generate, and a value set here is kept, not overwritten, by generate.
     */
    public void setDataHashAlg(String hashAlgName){
        this.dataHashAlg = hashAlgName;
    }


     /**
      * set secret key
      */
     public void setSecretKey(Key key, AlgorithmParameterSpec secParam)
     {
         // Replaces any alias from the constructor with the key's own algorithm in CBC mode with
         // PKCS5 padding, while keySize keeps its constructor value.
         this.cipherTransformation = key.getAlgorithm() + "/CBC/PKCS5Padding";
         // Call this before addRecipient: because the key is already set, initSecretKey leaves it
         // alone and every recipient wraps this key.
         this.secretKey = key;
         // Must be an IvParameterSpec, because generate and the debug log in addRecipient treat it
         // as one.
         this.ivParameterSpec = secParam;

     }
}
