/*
 * Encrypts and decrypts PKCS#8 private keys with a password, writing and reading
 * EncryptedPrivateKeyInfo DER. The constructors and setters fill shared fields (scheme version,
 * cipher, HMAC, iteration count, key size, salt, IV, BioInfo OID). encrypt reads those fields to
 * derive a key, either with the PKCS12 KDF or with PKCS5.KDF, runs CipherX, and then describes
 * what it did with buildAlgorithmIdentifier. decrypt works the other way: it parses the algorithm
 * identifier, unwraps the BioInfo form through convertIdentifier, and writes the recovered scheme
 * back into the same fields before deriving the key. getEncPriKeyCount must run before
 * getEncPriKey, because only it loads the sequence that getEncPriKey indexes.
 */
package com.soltato.jcaos.pkcs;

import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.pbe.BioInfoParameters;
import com.soltato.jcaos.asn1.pbe.PBEParameter;
import com.soltato.jcaos.asn1.pbe.PBEParamsChoice;
import com.soltato.jcaos.asn1.pbe.PBES2Parameters;
import com.soltato.jcaos.asn1.pbe.PBKDF2Params;
import com.soltato.jcaos.asn1.pkcs8.EncryptedPrivateKeyInfo;
import com.soltato.jcaos.asn1.pkcs8.EncryptedPrivateKeyInfoSequence;
import com.soltato.jcaos.asn1.oid.AlgorithmObjectIdentifiers;
import com.soltato.jcaos.asn1.oid.PKCS12ObjectIdentifiers;
import com.soltato.jcaos.asn1.oid.PKCS5ObjectIdentifiers;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.cryptox.CipherX;
import com.soltato.jcaos.exception.AlgorithmException;
import com.soltato.jcaos.exception.ConfirmPasswordException;
import com.soltato.jcaos.exception.NoSuchModeException;
import com.soltato.jcaos.exception.ParsingException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
* PKCS#8 <p/>
*
* <PrivateKeyInfo> ::= SEQUENCE {
*   version Version,
*   privateKeyAlgorithm PrivateKeyAlgorithm,
*   privateKey PrivateKey,  (OCTET STRING)
*   attributes [0] Attributes OPTIONAL}
* </PrivateKeyInfo>
*
* <EncryptedPrivateKeyInfo> ::= SEQUENCE {
*   encryptionAlgorithm AlgorithmIdentifer
*   encryptedData EncryptedData} // OCTET STRING
* </EncryptedPrivateKeyInfo>
*  */
public class PKCS8
{
   /**
    * Starts false and is set from DebugLog2 in each constructor; it gates every enter, exit,
    * logData and logMessage call.
    */
   boolean debugEnabled = false;
    /**
     * Raw password bytes; PKCS5.KDF receives them as they are, while the PKCS12 path first
     * converts them with PKCS12.toBmpBytes.
     */
    byte[] password;
    /**
     * Either "V1.5" or "V2.0"; buildAlgorithmIdentifier and encrypt test only for equals("V1.5"),
     * so any other value takes the PBES2 path.
     */
    String version;
    /**
     * The default "HmacSHA1" is left out of the PBKDF2 parameters, while V1.5 identifiers are
     * built only when this is exactly "SHA1".
     */
    String hmacAlgorithm;
    /**
     * Transformation prefix such as "SEED/CBC"; "/PKCS5Padding" is appended when the cipher is
     * created, and on the PKCS12 path the text before the first slash names the SecretKeySpec
     * algorithm.
     */
    String cipherAlgorithm;
    int iterationCount;
    /**
     * Assigned only by getEncPriKeyCount and read by getEncPriKey, so it stays null until the
     * count has been taken.
     */
    EncryptedPrivateKeyInfoSequence encPriKeySeq;
    /**
     * Empty means plain output; a non-empty value switches both the algorithm OID and the output
     * wrapping, and it then requires a non-empty encPriKeyName.
     */
    String encPriKeyOid = "";
    String encPriKeyName = "";    
    /**
     * Stays 0 unless it is set by setPBES2Algorithm or recovered by decrypt from a 192 or 256 bit
     * ARIA/AES OID; it is passed to PKCS5.KDF and AlgorithmIdentifier.getInstance.
     */
    int keySize;
    /**
     * Optional IV supplied by the caller; when it is null, encrypt uses the IV produced by the key
     * derivation.
     */
    IvParameterSpec ivParameter;
    /**
     * Optional salt supplied by the caller; when it is null, encrypt draws a fresh 8 byte random
     * salt on each call and does not store it.
     */
    byte[] salt;

    /**
     * <B>PKCS8</B>
     * : PKCS8 constructor
     * @param   password password
     */
    public PKCS8(String password)
    {
        // getBytes() uses the platform default charset, so the same text can give different key
        // bytes on platforms with different defaults; the byte[] constructor avoids this.
        this.password = password.getBytes();
        // The defaults select PBES2 with PBKDF2-HMAC-SHA1, SEED in CBC mode and 1024 iterations,
        // while keySize stays 0.
        this.version = "V2.0";
        this.hmacAlgorithm = "HmacSHA1";
        this.cipherAlgorithm = "SEED/CBC";
        this.iterationCount = 1024;
        
        debugEnabled = DebugLog2.isEnabled();
    }

    /**
     * <B>PKCS8</B>
     * : PKCS8 constructor
     * @param   password password
     */
    public PKCS8(byte[] password)
    {
        // The array is stored by reference, not copied, so later changes to it by the caller
        // change the keys that are derived.
        this.password = password;
        this.version = "V2.0";
        this.hmacAlgorithm = "HmacSHA1";
        this.cipherAlgorithm = "SEED/CBC";
        this.iterationCount = 1024;
        
        debugEnabled = DebugLog2.isEnabled();
    }

    /**
     * Unwraps the BioInfo form that buildAlgorithmIdentifier writes: the parameters are a SEQUENCE
     * whose first element is a BioInfoParameters. Inner PBES2 parameters give an id_PBES2
     * identifier; otherwise the inner PBEParameter is relabelled as seedCBCWithSHA1. decrypt can
     * then match the result like an unwrapped identifier.
     */
    private AlgorithmIdentifier convertIdentifier(AlgorithmIdentifier id) {  
        BioInfoParameters bioInfoSeq = BioInfoParameters.getInstance(DERSequence.getInstance(id.getParameters()).getObjectAt(0));
        
      if (bioInfoSeq.getEncryptionParams().getPBES2Parameters() != null) {
            return new AlgorithmIdentifier(PKCS5ObjectIdentifiers.id_PBES2, 
                bioInfoSeq.getEncryptionParams().getPBES2Parameters());
            
        } else {
            return new AlgorithmIdentifier(AlgorithmObjectIdentifiers.seedCBCWithSHA1, 
                bioInfoSeq.getEncryptionParams().getPBEParameter());
        }
    } 
    
    /**
     * Records how encrypt produced its ciphertext, using the salt and IV actually used, so decrypt
     * can rebuild the same key. For V1.5, only three cipher names paired with "SHA1" map to an OID
     * and anything else throws NoSuchAlgorithmException. Otherwise it builds PBES2 with PBKDF2
     * parameters and an encryption scheme that carries the IV.
     */
    AlgorithmIdentifier buildAlgorithmIdentifier(byte[] salt, byte[] iv)
        throws IOException, InvalidKeyException, NoSuchAlgorithmException
    {
        ASN1Encodable id_param;
        DERObjectIdentifier id_pbe;

        if (this.version.equals("V1.5"))
        {
            if (this.cipherAlgorithm.equals("SEED/CBC") &&
                this.hmacAlgorithm.equals("SHA1"))
            {
                id_pbe = AlgorithmObjectIdentifiers.seedCBCWithSHA1;
            }
            else if (this.cipherAlgorithm.equals("DES/CBC") &&
                    this.hmacAlgorithm.equals("SHA1"))
            {
                id_pbe = PKCS5ObjectIdentifiers.pbeWithSHA1AndDES_CBC;
            }
            else if (this.cipherAlgorithm.equals("NEAT/CBC") &&
                    this.hmacAlgorithm.equals("SHA1"))
            {
                id_pbe = AlgorithmObjectIdentifiers.pbeWithSHA1AndNEAT_CBC;
            }
            else
            {
                throw new NoSuchAlgorithmException("The " + this.cipherAlgorithm + " algorithm does not supported.");
            }

            // PBES1 parameters carry only the salt and the iteration count; the IV is not stored,
            // so decrypt derives an IV again for these identifiers.
            id_param = new PBEParameter(salt, this.iterationCount);
        }
        else
        {
            id_pbe = PKCS5ObjectIdentifiers.id_PBES2;
            // A null PRF leaves it out of PBKDF2Params for the default HMAC-SHA1; any other name
            // is turned into an identifier by AlgorithmIdentifier.getInstance.
            AlgorithmIdentifier id_hamc = (this.hmacAlgorithm.equals("HmacSHA1")) ?
                    null :
                    AlgorithmIdentifier.getInstance(this.hmacAlgorithm);

            AlgorithmIdentifier id_kdf =
                    new AlgorithmIdentifier(PKCS5ObjectIdentifiers.id_PBKDF2,
                            new PBKDF2Params(salt, this.iterationCount, id_hamc));

            // The cipher name and keySize choose the encryption OID, and the IV goes in as an
            // OCTET STRING; decrypt maps the 192 and 256 bit AES and ARIA OIDs back to keySize.
            AlgorithmIdentifier id_enc =
                    AlgorithmIdentifier.getInstance(this.cipherAlgorithm, this.keySize,
                            new DEROctetString(iv));

            PBES2Parameters pbes2 = new PBES2Parameters(id_kdf, id_enc);

            // With a BioInfo OID set, the parameters are wrapped together with the BioInfo object name
            if (this.encPriKeyOid.length() > 0)
            {
                if (this.encPriKeyName.length() < 1)
                    throw new IllegalArgumentException("BioInfo is null, set BioInfo(objectName)");

                id_pbe = new DERObjectIdentifier(this.encPriKeyOid);
                BioInfoParameters bioInfo = new BioInfoParameters(new PBEParamsChoice(new PBES2Parameters(id_kdf, id_enc)), this.encPriKeyName, null);

                // The BioInfo is wrapped in a one-element SEQUENCE, and convertIdentifier reads it
                // back with getObjectAt(0).
                id_param = new DERSequence(bioInfo);
            }
            else
            {
                id_param = pbes2;
            }
        }

        return new AlgorithmIdentifier(id_pbe, id_param);
    }

    /**
     * <B>encrypt</B>
     * : Create encrypted private key
     * @param   priKeyInfo information of private key
     * @return  created encrypted private key
     *
     */
    public byte[] encrypt(PKCS8PrivateKeyInfo priKeyInfo) throws IOException, AlgorithmException, NoSuchAlgorithmException, NoSuchModeException, NoSuchPaddingException,
        NoSuchProviderException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException
    {
        Key key;
        byte[] iv = null;
        // Working on locals leaves the configured salt and IV untouched, so a generated salt or a
        // derived IV is never written back to the instance.
        byte[] salt = this.salt;
        IvParameterSpec ivSpec = this.ivParameter;

     
        if (debugEnabled)
        {
            com.soltato.jcaos.DebugLog2.enter(getClass(), "encrypt");
        }

        // A missing salt is replaced by 8 random bytes, so two calls without setSalt give
        // different salts and different ciphertexts.
        if (!(salt != null))
        {
            salt = new byte[8];
            SecureRandom ran = java.security.SecureRandom.getInstance("SHA1PRNG");
            ran.nextBytes(salt);
        }

        // Only this combination derives the key and IV with the PKCS#12 KDF (SHA1, 16 bytes each),
        // matching decrypt's mode 1 for the same cipher; every other setting goes through
        // PKCS5.KDF.
        if (this.version.equals("V1.5") && this.cipherAlgorithm.equals("A/CBC"))
        {
            byte [] pwdb = PKCS12.toBmpBytes(this.password);

            byte[] keyBytes = PKCS12.pkcs12Kdf("SHA1", pwdb, salt, PKCS12.keyPurpose, this.iterationCount, 16);
            byte[] ivBytes = PKCS12.pkcs12Kdf("SHA1", pwdb, salt, PKCS12.ivPurpose, this.iterationCount, 16);

            int indexOf = 0;

            // Finds the first '/' to take the bare cipher name for SecretKeySpec; for example,
            // "A/CBC" stops at index 1 and gives "A", and a name with no slash is used whole.
            while (indexOf < this.cipherAlgorithm.length())
            {
                if (this.cipherAlgorithm.charAt(indexOf) != '/')
                {
                    ++indexOf;
                }
                else
                {
                    break;
                }
            }

            String cipherAlgo = this.cipherAlgorithm.substring(0, indexOf);
            SecretKey secKey = new SecretKeySpec(keyBytes, cipherAlgo);

            key = secKey;

            // An IV set with setIvParameter takes precedence over the derived one.
            if (ivSpec == null)
            {
                iv = ivBytes;
                ivSpec = new IvParameterSpec(iv);
            }
        }
        else
        {
            PKCS5 pkcs = new PKCS5();
            // PKCS5.KDF receives the whole configuration; afterwards the key and, when no IV was
            // supplied, the IV are read back from it.
            pkcs.KDF(this.version, this.password, salt, this.iterationCount, this.cipherAlgorithm, this.keySize, this.hmacAlgorithm);

            key = pkcs.getKey();

            if (ivSpec == null)
            {
                 ivSpec = (IvParameterSpec) pkcs.getParameter();
            }
        }

        // The transformation always ends in PKCS5Padding, as in "SEED/CBC/PKCS5Padding", and the
        // provider is looked up for that same string.
        CipherX cipher = CipherX.getInstance(cipherAlgorithm + "/PKCS5Padding",
             Environment.getJCEProvider(cipherAlgorithm + "/PKCS5Padding"));            

        cipher.init(CipherX.ENCRYPT_MODE, key, ivSpec);

        byte[] encData = cipher.doFinal(priKeyInfo.getEncoded());

        // The identifier is built after encryption, from the salt and IV really used, including a
        // random salt chosen above.
        EncryptedPrivateKeyInfo encPriKeyInfo =
                new EncryptedPrivateKeyInfo(buildAlgorithmIdentifier(salt, ivSpec.getIV()), encData);

        if (debugEnabled)
        {
            com.soltato.jcaos.DebugLog2.logData(com.soltato.jcaos.DebugLog2.DEBUG, getClass(), "encrypt", "(OUT) encPriKey", encPriKeyInfo.getDEREncoded());
            com.soltato.jcaos.DebugLog2.exit(getClass(), "encrypt");
        }

        // With a BioInfo OID the EncryptedPrivateKeyInfo is wrapped in one more SEQUENCE;
        // otherwise its DER encoding is returned directly.
        if (this.encPriKeyOid.length() > 0)
        {
            DERSequence dosEncPriKeySeq = new DERSequence(encPriKeyInfo);
            return dosEncPriKeySeq.getDEREncoded();
        }
        else
        {
            return encPriKeyInfo.getDEREncoded();
        }
    }
    /**
     * <B>decrypt</B>
     * : Decrypt encrypted private key
     * @param   encPriKey encrypted private key (ENCRYPTED PRIVATE KEY INFO)
     * @return  decrypted private key in PrivateKeyInfo
     *
     */
    public PKCS8PrivateKeyInfo decrypt(byte encPriKey[])
        throws IOException, ParsingException, AlgorithmException, NoSuchAlgorithmException, NoSuchPaddingException,
            NoSuchProviderException, NoSuchModeException, InvalidKeyException,
            ConfirmPasswordException, InvalidAlgorithmParameterException
    {
        Key key;
        // 1: PKCS#12 key derivation, 0: PKCS#5 key derivation
        int mode;
        // Set only for the seedCBC OID, whose derived IV is replaced by a constant after key
        // derivation.
        boolean useFixedIv = false;
        byte[] iv;
        byte[] salt;
        IvParameterSpec ivSpec = null;

        com.soltato.jcaos.ModuleCheck.verify();

        if (debugEnabled)
        {
            com.soltato.jcaos.DebugLog2.enter(getClass(), "decrypt");
            com.soltato.jcaos.DebugLog2.logData(com.soltato.jcaos.DebugLog2.DEBUG, getClass(), "decrypt", "(IN) encPriKey", encPriKey);
        }

        // The input must be the DER encoding of a single EncryptedPrivateKeyInfo.
        EncryptedPrivateKeyInfo encPriKeySeq = EncryptedPrivateKeyInfo.getInstance((new ASN1InputStream(encPriKey)).readObject());
        AlgorithmIdentifier encAlgId = encPriKeySeq.getEncryptionAlgorithm();

        // Identifiers under this OID arc carry the BioInfo wrapping, and convertIdentifier reduces
        // them to a PBES2 or seedCBCWithSHA1 identifier before matching.
        if (encAlgId.getAlgorithm().getId().startsWith("1.2.410.200004.1.101"))
        {
            encAlgId = convertIdentifier(encAlgId);
        }
        
        // Resetting keySize keeps a value from an earlier call or setter out of this derivation;
        // it stays 0 unless a 192 or 256 bit ARIA/AES OID is found.
        this.keySize = 0;
        // decrypt writes the recovered version, cipher, HMAC, iteration count and key size into
        // the instance fields, so a later encrypt on the same object reuses them unless the
        // setters are called again.
        if (encAlgId.getAlgorithm().equals(PKCS5ObjectIdentifiers.id_PBES2))
        {
            version = "V2.0";
            PBES2Parameters pbeParam = PBES2Parameters.getInstance(encAlgId.getParameters());
            if (!pbeParam.getKeyDerivationFunc().getAlgorithm().equals(PKCS5ObjectIdentifiers.id_PBKDF2))
            {
                throw new ParsingException("KDF is not PBKDF2.");
            }

            PBKDF2Params kdfParam = PBKDF2Params.getInstance(pbeParam.getKeyDerivationFunc().getParameters());
            salt = kdfParam.getSalt().getOctets();

            this.iterationCount = kdfParam.getIterationCount().getValue().intValue();

            this.hmacAlgorithm = kdfParam.getPrf().getString();

            cipherAlgorithm = pbeParam.getEncryptionScheme().getString();

            // key size from the ARIA/AES algorithm OID
            if (cipherAlgorithm.equals("ARIA/CBC"))
            {
                if (pbeParam.getEncryptionScheme().getAlgorithm().equals(AlgorithmObjectIdentifiers.nsri_aria192_cbc))
                {
                    this.keySize = 192;
                }
                if (pbeParam.getEncryptionScheme().getAlgorithm().equals(AlgorithmObjectIdentifiers.nsri_aria256_cbc))
                {
                    this.keySize = 256;
                }
            }

            if (cipherAlgorithm.equals("AES/CBC"))
            {
                if (pbeParam.getEncryptionScheme().getAlgorithm().equals(AlgorithmObjectIdentifiers.aes192_CBC))
                {
                    this.keySize = 192;
                }
                if (pbeParam.getEncryptionScheme().getAlgorithm().equals(AlgorithmObjectIdentifiers.aes256_CBC))
                {
                    this.keySize = 256;
                }
            }

            // The PBES2 IV comes from the encryption scheme parameters, so ivSpec is never null in
            // this branch and the IV from PKCS5.KDF is not used.
            iv = DEROctetString.getInstance(pbeParam.getEncryptionScheme().getParameters()).getOctets();
            ivSpec = new IvParameterSpec(iv);

            mode = 0;
        }
        else
        {
            // In the PBES1 branches, mode 1 means the PKCS#12 KDF and mode 0 means PKCS5.KDF; each
            // recognised OID sets the mode it needs or keeps this default.
            mode = 1;
            this.version = "V1.5";

            if (encAlgId.getAlgorithm().equals(AlgorithmObjectIdentifiers.seedCBCWithSHA1))
            {  
                cipherAlgorithm = "SEED/CBC";
                hmacAlgorithm = "SHA1";
              
                mode = 0;                          
            }
            else if (encAlgId.getAlgorithm().equals(AlgorithmObjectIdentifiers.pbeWithseed_CBC))
            {  
                cipherAlgorithm = "SEED/CBC";
                hmacAlgorithm = "SHA1";
              
                mode = 1;                          
            }
            else if (encAlgId.getAlgorithm().equals(AlgorithmObjectIdentifiers.seedCBC))
            {
                cipherAlgorithm = "SEED/CBC";
                hmacAlgorithm = "SHA1";
                mode = 0;
                useFixedIv = true;
            }
            else if (encAlgId.getAlgorithm().equals(PKCS5ObjectIdentifiers.pbeWithSHA1AndDES_CBC))
            {
                cipherAlgorithm = "DES/CBC";
                hmacAlgorithm = "SHA1";
                mode = 0;
            }
            else if (encAlgId.getAlgorithm().equals(PKCS5ObjectIdentifiers.pbeWithMD5AndDES_CBC))
            {
                cipherAlgorithm = "DES/CBC";
                hmacAlgorithm = "MD5";
                mode = 0;
            }
            else if (encAlgId.getAlgorithm().equals(AlgorithmObjectIdentifiers.pbeWithSHA1AndNEAT_CBC))
            {
                cipherAlgorithm = "A/CBC";
                hmacAlgorithm = "SHA1";
                mode = 1;
            }
            else if (encAlgId.getAlgorithm().equals(AlgorithmObjectIdentifiers.pbeWithSHA1AndARIA_CBC) ||
                    encAlgId.getAlgorithm().equals(AlgorithmObjectIdentifiers.dream_pbeWithSHA1AndARIA_CBC))
            {
                cipherAlgorithm = "ARIA/CBC";
                hmacAlgorithm = "SHA1";
                mode = 0;
            }

            else if (encAlgId.getAlgorithm().equals(PKCS12ObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC))
            {
                // Mode is left at 1, so triple DES keys come from the PKCS#12 KDF with the 24 byte
                // key and 8 byte IV chosen below.
                cipherAlgorithm = "DESede/CBC";
                hmacAlgorithm = "SHA1";
            }
            else
            {
                // Unknown OIDs stop here, before any key derivation.
                throw new NoSuchAlgorithmException(encAlgId.getAlgorithm().getId() + " is not works.");
            }

            // Every PBES1 OID that gets this far carries a PBEParameter holding only the salt and
            // the iteration count.
            PBEParameter pbeParam = PBEParameter.getInstance(encAlgId.getParameters());
            salt = pbeParam.getSalt().getOctets();
            iterationCount = pbeParam.getIterationCount().getValue().intValue();
        }

        if (mode == 1)
        {        
            int ivLen = 0;
            int keyLen = 0;
            
            // Worked example: DESede/CBC derives 24 key bytes and 8 IV bytes, while the other
            // ciphers on this path (SEED and A) get 16 and 16.
            if (this.cipherAlgorithm.equals("DESede/CBC"))
            {
                ivLen = 8;
                keyLen = 24;
            }
            else
            {
                ivLen = 16;
                keyLen = 16;
            }

            byte[] pwdb = PKCS12.toBmpBytes(this.password);
            byte[] keyBytes = PKCS12.pkcs12Kdf("SHA1", pwdb, salt, PKCS12.keyPurpose, this.iterationCount, keyLen);
            byte[] ivBytes = PKCS12.pkcs12Kdf("SHA1", pwdb, salt, PKCS12.ivPurpose, this.iterationCount, ivLen);

            int indexOf = 0;

            // This is the same first-slash scan as in encrypt; for example, "DESede/CBC" gives
            // "DESede" as the SecretKeySpec algorithm.
            while (indexOf < this.cipherAlgorithm.length())
            {
                if (this.cipherAlgorithm.charAt(indexOf) != '/')
                {
                    ++indexOf;
                }
                else
                {
                    break;
                }
            }

            String cipherAlgo = this.cipherAlgorithm.substring(0, indexOf);

            key = new SecretKeySpec(keyBytes, cipherAlgo);
            ivSpec = new IvParameterSpec(ivBytes);
        }
        else
        {
            PKCS5 pkcs = new PKCS5();
            pkcs.KDF(this.version, this.password, salt, this.iterationCount, this.cipherAlgorithm, this.keySize, this.hmacAlgorithm);
            key = pkcs.getKey();

            // Only PBES1 reaches this point with a null ivSpec, and it then takes the IV produced
            // by PKCS5.KDF.
            if (ivSpec == null)
            {
                ivSpec = (IvParameterSpec) pkcs.getParameter();
            }

            // For the seedCBC OID the derived IV is discarded and this 16 byte constant is used
            // instead.
            if (useFixedIv)
            {
                ivSpec = new IvParameterSpec(new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 48, 49, 50, 51, 52, 53});
            }
        }

        CipherX cipher = CipherX.getInstance(cipherAlgorithm + "/PKCS5Padding",
             Environment.getJCEProvider(cipherAlgorithm + "/PKCS5Padding"));            

        cipher.init(CipherX.DECRYPT_MODE, key, ivSpec);

        byte[] priKey;

        // Any failure while decrypting or parsing the result, other than NoSuchAlgorithmException,
        // becomes ConfirmPasswordException, because a wrong password usually shows up as bad
        // padding or as bytes that do not parse.
        try
        {            
            priKey = cipher.doFinal(encPriKeySeq.getEncryptedData().getOctets());
          
            PKCS8PrivateKeyInfo priKeyInfo = new PKCS8PrivateKeyInfo(priKey);

            if (debugEnabled)
            {
                com.soltato.jcaos.DebugLog2.exit(getClass(), "decrypt");
            }

            return priKeyInfo;
        }
        catch (NoSuchAlgorithmException e)
        {
            if (debugEnabled) com.soltato.jcaos.DebugLog2.logMessage(com.soltato.jcaos.DebugLog2.ERROR, getClass(), "decrypt", "", "Confirm password.");
            // Rethrown with the same message, without the password hint.
            throw new NoSuchAlgorithmException(e.getMessage());
        }
        catch (Exception e)
        {
            if (debugEnabled) com.soltato.jcaos.DebugLog2.logMessage(com.soltato.jcaos.DebugLog2.ERROR, getClass(), "decrypt", "", "Confirm password."+e.getMessage());
            throw new ConfirmPasswordException("Confirm password. (" + e.getMessage() + ")");
        }
    }
    /**
     * <B>getEncPriKey</B>
     * : Get encPriKey bytes
     * @param   index index of an encrypted private key
     * @return  encrypted private key bytes
     *
     */
    public byte[] getEncPriKey(int index) throws IOException
    {
        // Reads encPriKeySeq loaded by getEncPriKeyCount, so that call must come first, and index
        // must be below the count it returned.
        return encPriKeySeq.getEncryptedPrivateKeyInfo(index).getEncoded();
    }
    /**
     * <B>getEncPriKeyCount</B>
     * : Encrypted private key count of decPriKey
     * @param   decPriKey encoded sequence of encrypted private keys
     * @return  Encrypted private key count
     *
     */
    public int getEncPriKeyCount(byte[] decPriKey) throws IOException
    {
        // Parses the whole input as a sequence of EncryptedPrivateKeyInfo and keeps it for
        // getEncPriKey; each call replaces the previous sequence.
        ASN1InputStream in = new ASN1InputStream(decPriKey);
        encPriKeySeq = EncryptedPrivateKeyInfoSequence.getInstance(in.readObject());

        return encPriKeySeq.size();
    }

    /**
     * <B>SetEncriptedPriKeyInfoOID</B>
     * : Set EncriptedPriKeyInfoOID
     * @param   oid Encripted PrivateKeyInfo OID(String)
     * @param   objectName BioInfo objectName
     *
     */
    public void setEncryptedPriKeyInfoOID(String oid, String objectName)
    {
        // Both values are stored as given; encrypt then requires a non-empty objectName and
        // switches to the BioInfo identifier and the wrapped output.
        this.encPriKeyOid = oid;
        this.encPriKeyName = objectName;
    }

    /**
     * <B>setIterationCount</B>
     * : Set iterationCount
     * @param   iterationCount int iterationCount
     *
     */
    public void setIterationCount(int iterationCount)
    {
        // Used by encrypt only; decrypt overwrites it with the count read from the input.
        this.iterationCount = iterationCount;
    }

    public void setIvParameter(IvParameterSpec ivParameter)
    {
        // Kept for every later encrypt; decrypt ignores it and takes its IV from the input or from
        // the key derivation.
        this.ivParameter = ivParameter;
    }

    /**
     * <B>setPBES1Algorithm</B>
     * : Set cipher algorithm of PBES1
     * @param   cipherAlgorithm cipher algorithm of PBES1
     *
     */
    public void setPBES1Algorithm(String cipherAlgorithm)
    {
        // Forces hmacAlgorithm to "SHA1", because buildAlgorithmIdentifier accepts V1.5 ciphers
        // only with that value.
        this.version = "V1.5";
        this.hmacAlgorithm = "SHA1";
        this.cipherAlgorithm = cipherAlgorithm;
    }

    /**
     * <B>setPBES2Algorithm</B>
     * : Set algorithm of PBES2
     * @param   cipherAlgorithm cipher algorithm of PBES2
     *
     */
    public void setPBES2Algorithm(String cipherAlgorithm)
    {
        // The shorter overloads delegate here with keySize 0 and/or "HmacSHA1" filled in.
        setPBES2Algorithm(cipherAlgorithm, 0, "HmacSHA1");
    }

    public void setPBES2Algorithm(String cipherAlgorithm, int keySize)
    {
        setPBES2Algorithm(cipherAlgorithm, keySize, "HmacSHA1");
    }

    public void setPBES2Algorithm(String cipherAlgorithm, int keySize, String hmacAlgorithm)
    {
        this.version = "V2.0";
        this.hmacAlgorithm = hmacAlgorithm;

        // "3DES/CBC" is accepted as an alias and stored under the JCE name DESede/CBC.
        if ("3DES/CBC".equals(cipherAlgorithm))
        {
            this.cipherAlgorithm = "DESede/CBC";
        }
        else
        {
            this.cipherAlgorithm = cipherAlgorithm;
        }

        this.keySize = keySize;
    }

    /**
     * <B>setPBES2Algorithm</B>
     * : Set algorithm of PBES2
     * @param   cipherAlgorithm cipher algorithm
     * @param   hmacAlgorithm hmac algorithm
     *
     */
    public void setPBES2Algorithm(String cipherAlgorithm, String hmacAlgorithm)
    {
        setPBES2Algorithm(cipherAlgorithm, 0, hmacAlgorithm);
    }

    /**
     * <B>setSalt</B>
     * : Set salt
     * @param   salt salt
     *
     */
    public void setSalt(byte[] salt)
    {
        // The array is kept by reference and reused by every later encrypt, so all outputs share
        // one salt until it is changed.
        this.salt = salt;
    }
}
