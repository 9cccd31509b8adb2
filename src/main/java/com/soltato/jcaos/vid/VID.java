package com.soltato.jcaos.vid;

import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.vid.IDNWithRandom;
import com.soltato.jcaos.asn1.vid.VidData;
import com.soltato.jcaos.exception.IdentifyException;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

/**
 * Virtual id: a hash algorithm and the hashed virtual identifier.
 */
public class VID
{

    /** debugmode */
    boolean debug = false;

    /** vid structure */
    VidData vidData = null;

    /**
     * constructor.
     * 
     * @param vidStructure vidstructure
     */
    VID(VidData vidStructure)
    {
        // The debug flag is read once here, and the byte[] constructor passes through here too.
        // Later changes to DebugLog2 do not affect an existing instance.
        debug = DebugLog2.isEnabled();
        vidData = vidStructure;
    }

    /**
     * constructor.
     * 
     * @param vidStructure vid structure
     */
    VID(byte[] vidStructure) throws IOException
    {
        this(
            VidData.
                getInstance((new ASN1InputStream(vidStructure)).readObject())
            );
    }

    /** 
     * get instance.
     * 
     * @param obj object
     * @return VID
     */
    public static VID getInstance(Object obj) throws IOException
    {
        // Unlike the other vid wrappers, a VID argument is not accepted and throws
        // IllegalArgumentException.
        if (obj instanceof byte[])
            return new VID((byte[])obj);
        else if (obj instanceof VidData)
            return new VID((VidData)obj);
        else if (obj instanceof DERSequence)
            return new VID(VidData.getInstance((DERSequence)obj));
        else
            throw new IllegalArgumentException("unknown object.");
    }

    /**
     * getInstance.
     * 
     * @param obj byte[]
     * @return VID
     * @throws IOException
     */
    public static VID getInstance(byte[] obj) throws IOException
    {
        return new VID(obj);
    }

    /**
     * Checks the idn and random value against the virtual id.
     * 
     * @param idn identification number
     * @param random random value
     * @throws IdentifyException if they do not match
     */
    public void checkVirtualID(String idn, byte[] random) throws
        IdentifyException, NoSuchAlgorithmException, NoSuchProviderException
    {
        // getBytes uses the platform default charset, which must match the one used by
        // EncryptedVIDGenerator.setIDN.
        this.checkVirtualID(idn.getBytes(), random);
    }

    /**
     * Checks the hash of idn and random value against the virtual id.
     * 
     * @param idn hash of idn and random value
     * @throws IdentifyException if they do not match
     */
    public void checkVirtualID(byte[] idn) throws
        IdentifyException, NoSuchAlgorithmException, NoSuchProviderException
    {
        // Only a mask is logged, never the input.
        if (debug) DebugLog2.log(DebugLog2.logger, this.getClass(),
            "checkVirtualID", "(IN) hashOfIDN_R", "***");

        MessageDigest messageDigest;
        // The hash algorithm comes from the parsed structure, not from the caller.
        messageDigest= MessageDigest.getInstance(
            vidData.getHashAlgorithm().getString(),
            Environment.getJCEProvider(
            vidData.getHashAlgorithm().getString() ) );

        // This is a single hash: the caller supplies H(DER(IDN, random)), and the structure holds
        // H of that.
        byte[] hashed_vid_D = messageDigest.digest(idn);

        // Both length and content must match.
        if (!MessageDigest.isEqual(
            vidData.getHashedVirtualID().getOctets()    // hashed vid
            , hashed_vid_D) )   // identify
            throw new IdentifyException("Identify user is failed.");
    }

    /**
     * Checks the idn and random value against the virtual id.
     * 
     * @param idn identification number
     * @param random random value
     * @throws IdentifyException if they do not match
     */
    public void checkVirtualID(byte[] idn, byte[] random) throws
        IdentifyException, NoSuchAlgorithmException, NoSuchProviderException
    {
        MessageDigest messageDigest;
        messageDigest= MessageDigest.getInstance(
            vidData.getHashAlgorithm().getString(),
            Environment.getJCEProvider(
            vidData.getHashAlgorithm().getString() ) );

        IDNWithRandom idnwr = new IDNWithRandom(idn, random);
        // digest() resets the MessageDigest, so reusing it for the second hash starts from a clean
        // state.
        byte[] hashOfIDN_R = messageDigest.digest( idnwr.getDEREncoded() );
        byte[] hashed_vid_D = messageDigest.digest(hashOfIDN_R);

        if (!MessageDigest.isEqual(
            vidData.getHashedVirtualID().getOctets()    // hashed vid
            , hashed_vid_D) )   // identify
            throw new IdentifyException("Identify user is failed.");
    }
    
    public byte[] getEncoded() throws IOException
    {
        return vidData.getDEREncoded();
    }

    public String getHashAlg()
    {
        return vidData.getHashAlgorithm().getString();
    }

    public byte[] getVirtualID()
    {
        // This is the double hash stored in the structure, not the IDN itself.
        return vidData.getHashedVirtualID().getOctets();
    }

}
