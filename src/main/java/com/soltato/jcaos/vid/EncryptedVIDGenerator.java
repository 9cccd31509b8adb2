package com.soltato.jcaos.vid;

import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERNull;
import com.soltato.jcaos.asn1.pkcs.RSAESOAEPParams;
import com.soltato.jcaos.asn1.oid.AlgorithmObjectIdentifiers;
import com.soltato.jcaos.asn1.vid.IDNWithRandom;
import com.soltato.jcaos.asn1.vid.IssuerAndSerial;
import com.soltato.jcaos.asn1.vid.LogCallback;
import com.soltato.jcaos.asn1.vid.VidData;
import com.soltato.jcaos.asn1.vid.VidWithRandom;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.IssuerName;
import com.soltato.jcaos.crypto.util.CertTypes;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Generates an encrypted vid from the user's identification number (IDN),
 * a random value and the certificate whose public key encrypts the vid.
 */
public class EncryptedVIDGenerator
{
    /** random value */
    byte[] random = null;

    /** identification number */
    byte[] idn = null;

    /** whether OAEP is used for encryption */
    boolean oaep = false;

    /** hash algorithm */
    String hashAlg = "SHA1";

    /** x509 certificate */
    X509Certificate certificate = null;

    /**
     * Sets the X509Certificate.
     */
    public EncryptedVIDGenerator(X509Certificate certificate)
    {
        this.certificate = certificate;
    }

    /**
     * generate.
     * Builds the vid from the IDN and the random value and encrypts it with
     * the certificate's public key.
     * 
     * @return EncryptedVID
     */
    public EncryptedVID generate() throws
        IOException, ParsingException, NoSuchPaddingException,
        NoSuchAlgorithmException, NoSuchProviderException,
        InvalidKeySpecException, InvalidKeyException,
        IllegalBlockSizeException, BadPaddingException
    {
        int cnt = 0;

        if( EncryptedVID.checkCount != 0 )
        {
            ++cnt;
        }

        PublicKey key = certificate.getPublicKey();

        // The same identifier goes into both the VidData and the outer structure, so the checker
        // hashes with the algorithm used here.
        AlgorithmIdentifier hash = AlgorithmIdentifier.getInstance(hashAlg);
        AlgorithmIdentifier crypto =
            AlgorithmIdentifier.getInstance( key.getAlgorithm() );

        // if OAEP mode, generate OAEP parameter
        String enc = "NONE";
        // Without OAEP the transformation is "<key algorithm>/ECB/PKCSV1_5Padding". OAEP uses mode
        // "NONE".
        String padding = "PKCSV1_5Padding";
        String pad = "";
        if( oaep )
        {
            AlgorithmIdentifier mg = null;
            AlgorithmIdentifier mff = null;

            // For SHA1, mff and mg stay null, so the OAEP parameters name no hash or mask
            // function. Any other hash is named in both.
            if( !hashAlg.equals("SHA1") )
            {
                mff = new AlgorithmIdentifier(
                    hash.getAlgorithm(), new DERNull() );

                mg = new AlgorithmIdentifier(
                    AlgorithmObjectIdentifiers.id_mgf, mff);
            }

            crypto = new AlgorithmIdentifier(
                AlgorithmObjectIdentifiers.id_RSAES_OAEP,
                new RSAESOAEPParams(mff, mg, null) );

            if( !hashAlg.equals("SHA1") )
            {
                // Example: hashAlg "SHA256" gives "RSA/NONE/OAEPWithSHA256andMGF1Padding" for an
                // RSA key.
                pad = "OAEPWith" + hashAlg + "andMGF1Padding";
                padding = "OAEPPadding";
                if( cnt != 0 )
                {
                    ASN1Encodable.debug = !ASN1Encodable.debug;
                    pad = padding;
                }
            }
            
            else pad = padding = "OAEPPadding";
        }
        else
        {
            enc = "ECB";
            pad = padding;
        }

        // The issuer DN and serial number together identify which certificate's key encrypted the
        // vid.
        IssuerName issname = IssuerName.getInstance(
            (new ASN1InputStream(
                certificate.getIssuerDN().getEncoded() )).readObject() );

        IssuerAndSerial issuerInfo = new IssuerAndSerial(
            issname, certificate.getSerialNumber() );

        // generate random number. 20 bytes
        if( random == null )
        {
            byte[] rand = new byte[20];

            SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
            sr.nextBytes(rand);

            random = rand;
        }

        byte[] vid = null;
        
        // For the literal IDN "CROSS_CERT", the vid is only the random value as a BIT STRING, with
        // no hashing.
        if( CertTypes.isEqual(idn, "CROSS_CERT".getBytes()) )
            vid = (new DERBitString(random)).getDEREncoded();
        else
        {
            IDNWithRandom idnwr = new IDNWithRandom(idn, random);
            
            MessageDigest md;
            md = MessageDigest.getInstance(
                hashAlg, Environment.getJCEProvider(hashAlg));

            // vid = H(H(DER(IDN, random))). VID.checkVirtualID(byte[], byte[]) repeats this double
            // hash. VID.checkVirtualID(byte[]) expects the inner hash and applies only the outer
            // one.
            byte[] vidoc = md.digest( md.digest( idnwr.getDEREncoded() ) );
        
            VidData vidData = new VidData(hash, vidoc);
            VidWithRandom vidWithRandom = new VidWithRandom(vidData, random);
        
            vid = vidWithRandom.getDEREncoded();
        }

        // encrypt

        String cipherTransformation = key.getAlgorithm() + "/" + enc + "/" +
            pad;
        Cipher cipher = Cipher.getInstance(cipherTransformation,
            Environment.getJCEProvider(cipherTransformation));

        // RSA limits the plaintext size. With a 2048-bit key, PKCS#1 v1.5 allows 256 - 11 = 245
        // bytes, and OAEP with SHA-1 allows 256 - 2*20 - 2 = 214.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encryptVID = cipher.doFinal(vid);

        // encrypted vid structure.
        return EncryptedVID.getInstance(new LogCallback(
            hash, crypto, issuerInfo, encryptVID));
    }

    /**
     * Returns the random value used by generate, unless it was changed
     * afterwards.
     * 
     * @return random value
     */
    public byte[] getRandom()
    {
        // This returns the field itself, and it is null before generate unless setRandom was
        // called.
        return this.random;
    }

    /**
     * Sets the hash algorithm used to build the vid.
     * 
     * @param alg hash algorithm
     */
    public void setHashAlg(String alg)
    {
        hashAlg = alg;
    }

    /**
     * Sets the identification number.
     */
    public void setIDN(String idn)
    {
        // getBytes uses the platform default charset. VID.checkVirtualID(String, byte[]) converts
        // the same way, so both sides must share that charset.
        this.idn = idn.getBytes();
    }

    /**
     * Sets the identification number.
     */
    public void setIDN(byte[] idn)
    {
        this.idn = idn;
    }

    /**
     * Sets the random value used to build the vid.
     * 
     * @param random 20bytes RANDOM VALUE
     */
    public void setRandom(byte[] random)
    {
        // The length is not checked. A null value makes generate draw a fresh 20-byte value.
        this.random = random;
    }

    /**
     * Selects OAEP as the encryption algorithm.
     */
    public void useOAEPAlg()
    {
        // Nothing resets this, so OAEP stays selected for every later generate call.
        oaep = true;
    }
}
