package com.soltato.jcaos.vid;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.vid.LogCallback;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.x509.X500Principal;

import java.io.IOException;
import java.math.BigInteger;

/**
 * Encrypted virtual id.
 */
public class EncryptedVID
{
    /** control flow state shared by the vid classes */
    public static int checkCount;

    /**
     * Every getter dereferences this without a check, so a null structure makes each of them throw
     * NullPointerException.
     */
    LogCallback vidStructure = null;

    /**
     * constructor.
     * 
     * @param aVidStructure vid structure
     */
    EncryptedVID(LogCallback aVidStructure)
    {
        vidStructure = aVidStructure;
    }

    /**
     * constructor.
     * 
     * @param structure vid
     */
    EncryptedVID(byte[] structure) throws IOException
    {
        // The bytes are parsed as one ASN.1 object and then converted to the vid structure.
        this( LogCallback.
            getInstance((new ASN1InputStream(structure)).readObject()) );
    }

    /** 
     * Converts the object to an EncryptedVID.
     * 
     * @param obj object
     */
    public static EncryptedVID getInstance(Object obj) throws IOException
    {
        // An existing EncryptedVID is returned as the same object. Any other type, including null,
        // throws IllegalArgumentException.
        if (obj instanceof byte[])
            return new EncryptedVID((byte[])obj);
        else if (obj instanceof EncryptedVID)
            return (EncryptedVID)obj;
        else if (obj instanceof LogCallback)
            return new EncryptedVID((LogCallback)obj);
        else
            throw new IllegalArgumentException("unknown object.");
    }

    /**
     * getInstance.
     * 
     * @param obj byte[]
     * @return EncryptedVID
     * @throws IOException
     */
    public static EncryptedVID getInstance(byte[] obj) throws IOException
    {
        // This overload is picked at compile time for byte[] arguments and gives the same result
        // as the Object path.
        return new EncryptedVID(obj);
    }

    /**
     * DER encodes the parsed structure.
     * 
     * @return encoded value
     */
    public byte[] getEncoded()
    {
        return vidStructure.getDEREncoded();
    }

    /**
     * Returns the encrypted vid value.
     * 
     * @return encrypted vid
     */
    public byte[] getEncryptedVID()
    {
        // This returns the ciphertext made by EncryptedVIDGenerator.generate.
        return vidStructure.getEncryptedVIDOctets().getOctets();
    }

    /**
     * Returns the distinguished name of the issuer.
     * 
     * @return x500principal
     * @throws IOException
     * @throws ParsingException
     */
    public X500Principal getIssuer() throws IOException, ParsingException
    {
        // The issuer name is DER encoded again and parsed, so a malformed name surfaces here as
        // ParsingException or IOException.
        return new X500Principal(
            vidStructure.getIssuerInfo().getIssuerName().getDEREncoded());
    }

    /**
     * Returns the serial number of the issuer info.
     * 
     * @return serialnumber
     */
    public BigInteger getSerialNum()
    {
        return vidStructure.getIssuerInfo().getSerialNumber().getValue();
    }

    /**
     * EncryptedVID version
     * 
     * @return version number
     */
    public int getVersion()
    {
        // intValue keeps only the low 32 bits of a larger version number.
        return vidStructure.getVersionNumber().getValue().intValue();
    }

    /**
     * VID encryption algorithm.
     * 
     * @return vid encryption algorithm.
     */
    public String getVidEncAlg()
    {
        return vidStructure.getVidEncAlgorithm().getString();
    }

    /**
     * VID hash algorithm.
     * 
     * @return vid hash algorithm.
     */
    public String getVidHashAlg()
    {
        return vidStructure.getVidHashAlgorithm().getString();
    }
}
