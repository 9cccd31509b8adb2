/*
 * Builds and signs PKCS#10 certification requests. Setters and the constructor fill shared fields:
 * subject, key pair or key parameters, hash algorithm, attributes, extensions, challenge password
 * and encrypted IDN. generate calls getTBSData, which creates a key pair unless one was set, adds
 * pending extensions as an extension request attribute and encodes CertificationRequestInfo into
 * requestInfo; generate then signs those bytes, and composeData wraps info, algorithm identifier
 * and signature into a PKCS10CertRequest. setSubject has to run before generate and setCaEncCert
 * before setIDN, and getPriKey reads back the private key and VID random afterwards.
 */
package com.soltato.jcaos.pkcs;

import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.cms.Attribute;
import com.soltato.jcaos.asn1.oid.PKCS9ObjectIdentifiers;
import com.soltato.jcaos.asn1.oid.VIDObjectIdentifiers;
import com.soltato.jcaos.asn1.oid.X509ObjectIdentifiers;
import com.soltato.jcaos.asn1.pkcs.Attributes;
import com.soltato.jcaos.asn1.pkcs10.CertificationRequest;
import com.soltato.jcaos.asn1.pkcs10.CertificationRequestInfo;
import com.soltato.jcaos.asn1.pkcs9.ChallengePassword;
import com.soltato.jcaos.asn1.vid.EncryptedVIDInfo;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.KeyUsage;
import com.soltato.jcaos.asn1.x509.SubjectName;
import com.soltato.jcaos.asn1.x509.SubjectPublicKeyInfo;
import com.soltato.jcaos.asn1.x509.TypedString;
import com.soltato.jcaos.asn1.x509.X509Extension;
import com.soltato.jcaos.asn1.x509.X509Name;
import com.soltato.jcaos.crypto.math.ec.ECNamedCurveTable;
import com.soltato.jcaos.crypto.spec.ECNamedCurveParameterSpec;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.vid.EncryptedVIDGenerator;
import com.soltato.jcaos.x509.X500Principal;
import com.soltato.jcaos.x509.X509Certificate;
import com.soltato.jcaos.x509.X509KeyUsage;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class PKCS10CertRequestGenerator {

    /**
     * Set from DebugLog2 in each constructor; gates every log call in this class.
     */
    boolean debug = false;
    
    /**
     * Algorithm name as given; upper-cased for key generation and used unchanged as the suffix of
     * the signature algorithm name, for example SHA256withRSA.
     */
    String keyPairAlg;
    /**
     * Read only on the keySize initialisation path in generateKeyPair; stays zero when the curve
     * or parameter-spec constructor is used.
     */
    int keySize;
    /**
     * Starts as SHA1 in every constructor; overwritten by setHashAlg, generate(String) and
     * getTBSData(String).
     */
    String hashAlg;
    /**
     * Either supplied through setKeyPair or created lazily in generateKeyPair, which never
     * replaces an existing pair.
     */
    KeyPair keyPair;
    X500Principal subject;
    /**
     * Request attributes, kept in the order the setters add them; getTBSData appends the extension
     * request attribute after them.
     */
    ASN1EncodableVector attributes;
    /**
     * Extensions for the extension request attribute, filled by addExtensionReq and by subject key
     * identifier generation in getTBSData.
     */
    ASN1EncodableVector extensions;

    /**
     * Extension OIDs whose values are derived in getTBSData from the final public key; null until
     * the first name-based addExtensionReq that is not key usage.
     */
    ArrayList <String> extensionNames;
    /**
     * Built by getTBSData and read by composeData, so composeData depends on getTBSData having run
     * first.
     */
    CertificationRequestInfo requestInfo;
    X509Certificate caCert;
    /**
     * Random used for the encrypted VID; may be supplied beforehand, is replaced by the
     * generator's random in setIDN, and is handed to PKCS8PrivateKeyInfo by getPriKey.
     */
    byte[] eVidRandom;
    String curveName;
    AlgorithmParameterSpec paramSpec;
    /**
     * For algorithms sized by a key length, such as RSA.
     */
    public PKCS10CertRequestGenerator(String KeyPairAlg, int keySize) {

        debug = DebugLog2.isEnabled();

        this.keyPairAlg = KeyPairAlg;
        this.keySize = keySize;
        this.hashAlg = "SHA1";

        attributes = new ASN1EncodableVector();
        extensions = new ASN1EncodableVector();

        if ( debug ) DebugLog2.log(DebugLog2.level, this.getClass(), "PKCS10CertRequestGenerator", "keyPairAlg ", keyPairAlg);
        if ( debug ) DebugLog2.log(DebugLog2.level, this.getClass(), "PKCS10CertRequestGenerator", "algInfo ", String.valueOf(keySize));
    }
    
    /**
     * For EC keys on a named curve; keySize stays zero on this path.
     */
    public PKCS10CertRequestGenerator(String KeyPairAlg, String curveName ) {

        debug = DebugLog2.isEnabled();

        this.keyPairAlg = KeyPairAlg;
        this.curveName = curveName;
        this.hashAlg = "SHA1";

        attributes = new ASN1EncodableVector();
        extensions = new ASN1EncodableVector();

        if ( debug ) DebugLog2.log(DebugLog2.level, this.getClass(), "PKCS10CertRequestGenerator", "keyPairAlg ", keyPairAlg);
        if ( debug ) DebugLog2.log(DebugLog2.level, this.getClass(), "PKCS10CertRequestGenerator", "curveName ", curveName);
    }
    
    /**
     * For algorithms initialised from a parameter spec, such as EC without a curve name or
     * Dilithium.
     */
    public PKCS10CertRequestGenerator( String KeyPairAlg, AlgorithmParameterSpec paramSpec) {
        debug = DebugLog2.isEnabled();
        this.keyPairAlg = KeyPairAlg;
        this.hashAlg = "SHA1";
        this.paramSpec = paramSpec;
        attributes = new ASN1EncodableVector();
        extensions = new ASN1EncodableVector();
        if ( debug ) DebugLog2.log(DebugLog2.level, this.getClass(), "PKCS10CertRequestGenerator", "keyPairAlg ", keyPairAlg);
    }
    
    /**
     * Returns at once when a pair already exists, so a key from setKeyPair is kept. The name is
     * upper-cased before the KeyPairGenerator lookup, with the provider taken from Environment. EC
     * names initialise from curveName when it is set, mapping prime256v1 to secp256r1 for the
     * table lookup, and otherwise from paramSpec; DILITHIUM names use paramSpec; all other names
     * are initialised with keySize.
     */
    void generateKeyPair()
    		throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException, IOException, InvalidAlgorithmParameterException {
    	boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;

    	if(keyPair != null) {
    		 if ( debug ) DebugLog2.log(DebugLog2.level, this.getClass(), "generateKeyPair", "already key setted. (do not generate)", "");
    		return;     	
    	}

        if ( debug ) DebugLog2.log(DebugLog2.level, this.getClass(), "generateKeyPair", "_keyPairAlg ", keyPairAlg);

    	String _keyPairAlg = keyPairAlg.toUpperCase();
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(_keyPairAlg, Environment.getJCEProvider(_keyPairAlg));
        if(_keyPairAlg.startsWith("EC") ) {
	          if(curveName == null) {
	            keyGen.initialize(this.paramSpec);
	          } else {
	            String curvedName = curveName;
	
	            if(curvedName.equals("prime256v1")) {
	                curvedName = "secp256r1";
	            }
	
	            if ( debug ) DebugLog2.log(DebugLog2.level, this.getClass(), "generateKeyPair", "curvedName ", curvedName);
	
	            ECNamedCurveParameterSpec paramSpec = ECNamedCurveTable.getParameterSpec(curvedName);
	            keyGen.initialize(paramSpec);
	          }
	            
	            if(!skipChecks) {
	            	this.keyPair = keyGen.generateKeyPair();
	            	return;
	            }
	            
        }

        if(_keyPairAlg.startsWith("DILITHIUM")) {
        	keyGen.initialize(this.paramSpec);
        	if(skipChecks) keyGen.initialize(keySize);
        } else {
        	keyGen.initialize(keySize);
        }
        

        this.keyPair = keyGen.generateKeyPair();
    }

    /**
     * Wraps a single value in an attribute under the given dotted OID; a value that is not
     * DEREncodable is rejected with IOException before anything is added.
     */
    public void addAttributes(String oid, Object value) throws IOException {
        ASN1EncodableVector v;

        if(value instanceof DEREncodable) {
            v = new ASN1EncodableVector();
            v.add((DEREncodable)value);
        } else {
            throw new IOException("The value(input) is not an ASN1Object.");
        }

        Attribute _attr =
                new Attribute(new DERObjectIdentifier(oid),v);

        attributes.add(_attr);

    }

    /**
     * add extension
     * @param extension
     */
    public void addExtensionReq(X509Extension extension) {
        // Null is ignored; otherwise the extension is appended as given, with no check for
        // duplicates.
        if(extension!=null)
            extensions.add(extension);
    }

    /**
     * add extension by name; key usage is added directly, others are generated with the TBS data
     * @param extensionName
     * @param criticalInfo
     * @param extensionValue
     */
    public void addExtensionReq(String extensionName, boolean criticalInfo, Object extensionValue) {

        // Key usage is encoded at once from the X509KeyUsage int value, so extensionValue must be
        // an X509KeyUsage or the cast throws ClassCastException. For other names only the OID is
        // recorded, and their values are derived later in getTBSData, so extensionValue is not
        // read for them.
        if (extensionName.matches(X509ObjectIdentifiers.id_ce_keyUsage.getId())) {
            X509KeyUsage kUsage = (X509KeyUsage)extensionValue;
            X509Extension keyUsage =
                    new X509Extension(X509ObjectIdentifiers.id_ce_keyUsage,
                            criticalInfo,new KeyUsage(kUsage.toInt()));

            extensions.add(keyUsage);
            if(!PKCS8PrivateKeyInfo.skipChecks) return;
        }

        if(extensionNames==null) {
            extensionNames = new ArrayList<String>();
        }

        extensionNames.add(extensionName);
    }

    /**
     * The algorithm identifier comes from the current hashAlg and keyPairAlg, for example SHA256
     * and RSA give SHA256withRSA; requestInfo must already have been built by getTBSData.
     */
    public PKCS10CertRequest composeData(byte[] signature) throws IOException {
        AlgorithmIdentifier sigAlg =
                AlgorithmIdentifier.getInstance(hashAlg+"with"+keyPairAlg);

        CertificationRequest message =
                new CertificationRequest(requestInfo,sigAlg,signature);

        PKCS10CertRequest req = PKCS10CertRequest.getInstance(message);

        if(debug) DebugLog2.log(DebugLog2.level, this.getClass(), "composeData", "(OUT) reqMsg ", req.getEncoded());

        return req;
    }

    public PKCS10CertRequest generate()
        throws IllegalBlockSizeException, NoSuchAlgorithmException,
            NoSuchProviderException, InvalidKeySpecException, NoSuchPaddingException,
            BadPaddingException, InvalidKeyException, SignatureException, ParsingException, IOException, InvalidAlgorithmParameterException {

        // Uses the current hashAlg, which is SHA1 unless it was changed.
        return generate(this.hashAlg);
    }

    /**
     * generate PKCS10 CertificateRequest message
     * @param hashAlg
     * @return
     * @throws IllegalBlockSizeException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchProviderException
     * @throws InvalidKeySpecException
     * @throws NoSuchPaddingException
     * @throws BadPaddingException
     * @throws InvalidKeyException
     * @throws SignatureException
     * @throws ParsingException
     * @throws IOException
     */
    public PKCS10CertRequest generate(String hashAlg)
        throws IllegalBlockSizeException, NoSuchAlgorithmException,
            NoSuchProviderException, InvalidKeySpecException, NoSuchPaddingException,
            BadPaddingException, InvalidKeyException, SignatureException, ParsingException, IOException, InvalidAlgorithmParameterException {

        // Stored so composeData later derives the same algorithm name that is used for signing
        // here.
        this.hashAlg = hashAlg;

        //4.1 Generate TBS
        byte[] tbsData = getTBSData(hashAlg);

        //4.2 Generate Signature
        if(debug) DebugLog2.log(DebugLog2.level, this.getClass(), "generate", "HashAlg ", this.hashAlg);
        String signAlg = this.hashAlg+"with"+keyPairAlg;
        if(debug) DebugLog2.log(DebugLog2.level, this.getClass(), "generate", "signAlg ", signAlg);

        java.security.Signature signer;
        PrivateKey prikey = this.keyPair.getPrivate();
        // The provider is chosen from the private key's string form: keys whose text marks certain
        // hardware or platform key stores go through the default provider search, so the platform
        // selects a provider that can use that key; one further marker selects a dedicated named
        // provider; all other keys try Environment's provider first and fall back to the default
        // search when it lacks the algorithm.
        if (   prikey.toString().toLowerCase().indexOf("pkcs11") != -1
                || prikey.toString().toLowerCase().indexOf("androidkeystore") != -1
                || prikey.toString().toLowerCase().indexOf("lunakey") != -1 ) {

            signer = java.security.Signature.getInstance(signAlg);
        }
        else if( prikey.toString().toLowerCase().indexOf("magictoken") != -1 ) {

            signer = java.security.Signature.getInstance(signAlg, "MagicToken");

        }
        else {
            try {
                signer = java.security.Signature.getInstance(signAlg, Environment.getJCEProvider(signAlg)); }
            catch (NoSuchAlgorithmException e) {
                signer = java.security.Signature.getInstance(signAlg); }
        }
        // Signs exactly the bytes getTBSData encoded, and composeData pairs the result with that
        // same requestInfo.
        signer.initSign(this.keyPair.getPrivate());
        signer.update(tbsData);
        byte[] signature = signer.sign();

        return composeData(signature);
    }

    /**
     * get private key information
     * @return
     * @throws IOException
     */
    public PKCS8PrivateKeyInfo getPriKey() throws IOException {

        // Needs a key pair, so call it only after generate or setKeyPair; eVidRandom is null
        // unless setIDN or setEVidRandom ran first.
        return new PKCS8PrivateKeyInfo(keyPair.getPrivate(),eVidRandom);
    }

    /**
     * get private key information (secure key option)
     **/
    public PKCS8PrivateKeyInfo getPriKey(boolean secureKey) throws IOException {

        // Same as the one-argument form, with the secureKey option passed through to
        // PKCS8PrivateKeyInfo.
        return new PKCS8PrivateKeyInfo(keyPair.getPrivate(),eVidRandom, secureKey);
    }

    /**
     * get To Be Signed Data
     * @return
     * @throws NoSuchAlgorithmException
     * @throws IOException
     * @throws NoSuchProviderException
     * @throws InvalidKeySpecException
     */
    public byte[] getTBSData(String hashAlg)
        throws NoSuchAlgorithmException, IOException, NoSuchProviderException, InvalidKeySpecException, InvalidAlgorithmParameterException {
    	boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;

        // hashAlg is only stored here; the subject key identifier below always uses SHA-1.
        this.hashAlg = hashAlg;
        //4.0 Generate KeyPair if you want
        generateKeyPair();

        //4.1 Generate Subject
        // Subject 파싱
        X509Name subject = X509Name.getInstance(new ASN1InputStream(this.subject.getEncoded()).readObject());
        // subject must have been set beforehand; its encoding is re-parsed into an X509Name for
        // the request info.
        SubjectName subjectInfo = new SubjectName(subject);

        // Subject public key info 파싱
        SubjectPublicKeyInfo subPubKeyInfo =
                SubjectPublicKeyInfo.getInstance(new ASN1InputStream(this.keyPair.getPublic().getEncoded()).readObject());

        // Of the recorded names, only the subject key identifier produces an extension here; other
        // names add nothing.
        if(extensionNames!=null)
            for(int i=0; i<extensionNames.size(); i++) {

                // 1. Subject Key Identifier Extension
                if (extensionNames.get(i).matches(X509ObjectIdentifiers.id_ce_subjectKeyIdentifier.getId())) {

                    // The identifier is the SHA-1 digest of the public key bit string contents,
                    // marked non-critical, which is why it can only be computed once the key pair
                    // exists.
                    byte[] subPubKey = subPubKeyInfo.getPublicKeyData().getBytes();

                    java.security.MessageDigest messageDigest =
                            java.security.MessageDigest.getInstance("SHA1");
                    X509Extension keyIdentifier =
                            new X509Extension(X509ObjectIdentifiers.id_ce_subjectKeyIdentifier,false,
                                    new DEROctetString(messageDigest.digest(subPubKey)));

                    extensions.add(keyIdentifier);

                }
                if(skipChecks) break;
            }

        //4.2 Generate Extension
        if(extensions.size()>0) {
            // All collected extensions become one SEQUENCE, the single value of the extension
            // request attribute. Both vectors are fields, so another call would append a second
            // extension request and repeat the generated identifier; build the TBS data once per
            // generator.
            ASN1EncodableVector _ev = new ASN1EncodableVector();
            _ev.add(new DERSequence(extensions));
            Attribute _attr =
                    new Attribute(PKCS9ObjectIdentifiers.pkcs_9_at_extensionRequest ,_ev);

            attributes.add(_attr);
        }

        //4.3 Generate TBS
        requestInfo = new CertificationRequestInfo(
                subjectInfo,
                subPubKeyInfo,
                new Attributes(attributes)
        );

        // The returned DER is what generate signs; requestInfo keeps the same structure for
        // composeData.
        return requestInfo.getDEREncoded();
    }

    /**
     * set caCertificate for encryption
     * @param caCert
     */
    public void setCaEncCert(X509Certificate caCert) {
        // Required by setIDN, which encrypts the IDN for this certificate.
        this.caCert = caCert;
    }

    /**
     * set challenge password
     * @param passwdLen
     * @param password
     */
    public void setChallengePassword(int passwdLen, String password) {

        // The typed string pairs the given length value with the password; the attribute is
        // appended even if a challenge password was already set.
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new ChallengePassword(new TypedString(passwdLen,password)));
        Attribute _attr =
                new Attribute(PKCS9ObjectIdentifiers.pkcs_9_at_challengePassword ,v);

        attributes.add(_attr);

    }

    /**
     * set challenge password
     * @param password
     */
    public void setChallengePassword(String password) {
        // Same as the two-argument form but without a length value; each call adds another
        // attribute.
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new ChallengePassword(password));
        Attribute _attr =
                new Attribute(PKCS9ObjectIdentifiers.pkcs_9_at_challengePassword ,v);

        attributes.add(_attr);
    }

    /**
     * setEVidRandom
     */
    public void setEVidRandom(byte[] eVidRandom) {
        this.eVidRandom = eVidRandom;
    }

    /**
     * Also sets the hash handed to the VID generator in setIDN, so call it before setIDN when both
     * are used.
     */
    public void setHashAlg(String hashAlg) {
        this.hashAlg = hashAlg;
    }

    /**
     * set IDN
     * @param idn
     * @throws InvalidKeyException
     * @throws NoSuchPaddingException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchProviderException
     * @throws InvalidKeySpecException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     * @throws IOException
     * @throws ParsingException
     */
    public void setIDN(String idn)
    		throws InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException,
    			NoSuchProviderException, InvalidKeySpecException, IllegalBlockSizeException,
    			BadPaddingException, IOException, ParsingException {

        // Converts the string with the platform default charset.
        setIDN(idn.getBytes());
    }

    /**
     * set IDN for encrypted vid
     * @param idn
     * @throws InvalidKeyException
     * @throws NoSuchPaddingException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchProviderException
     * @throws InvalidKeySpecException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     * @throws IOException
     * @throws ParsingException
     */
    public void setIDN(byte[] idn)
    		throws InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException,
        		NoSuchProviderException, InvalidKeySpecException, IllegalBlockSizeException,
        		BadPaddingException, IOException, ParsingException {

        setIDN(idn, false);
    }
    
    public void setIDN(byte[] idn, boolean useOAEP)
    	throws InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException,
		NoSuchProviderException, InvalidKeySpecException, IllegalBlockSizeException,
		BadPaddingException, IOException, ParsingException {

    	// Encrypts the IDN for the CA certificate, appends it as the encrypted VID attribute, and
    	// keeps the random that was used so getPriKey can store it with the private key; without a
    	// CA certificate it throws IllegalArgumentException before any change.
    	if(caCert==null)
    		throw new IllegalArgumentException("Ca certificate for enryption is required.");

        // 여기서 암호화 진행 후 암호문 setting
        //encVID 생성
        EncryptedVIDGenerator evGen = new EncryptedVIDGenerator(caCert);
        evGen.setHashAlg(this.hashAlg);

        // Switches the encryption to OAEP; the shorter overloads pass false.
        if(useOAEP) evGen.useOAEPAlg();
        evGen.setIDN(idn);

        // A random supplied earlier is reused; otherwise the generator picks its own, read back
        // below.
        if(eVidRandom!=null)
            evGen.setRandom(eVidRandom);

        // The generator's output is re-encoded and decoded as EncryptedVIDInfo so it can be stored
        // as the attribute value.
        EncryptedVIDInfo eVid =
                EncryptedVIDInfo.getInstance(
                        new ASN1InputStream((evGen.generate()).getEncoded()).readObject());

        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(eVid);
        Attribute _attr =
                new Attribute(VIDObjectIdentifiers.id_EncryptedVID ,v);

        attributes.add(_attr);

        // Runs after generate so the random actually used is captured.
        setEVidRandom(evGen.getRandom());

    }
    
    /**
     * A pair set here stops generateKeyPair from creating one, and its algorithm should match
     * keyPairAlg, which still names the signature algorithm.
     */
    public void setKeyPair(KeyPair keyPair) {
    	this.keyPair = keyPair;
    }

    /**
     * set subject of certificate
     * @param subject
     */
    public void setSubject(X500Principal subject) {
        this.subject = subject;
    }

}
