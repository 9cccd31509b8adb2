package com.soltato.jcaos.vid;

import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.vid.VirtualInfoStructure;
import com.soltato.jcaos.exception.IdentifyException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.util.ByteUtil;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

/**
 * virtual personal info object
 */
public class VirtualPersonalInfo
{

    /** debugmode */
    boolean debug = false;

    /** virtual info structure */
    VirtualInfoStructure infoStructure = null;

    /**
     * constructor.
     */
    VirtualPersonalInfo(VirtualInfoStructure aInfoStructure)
    {
        infoStructure = aInfoStructure;
    }

    /**
     *  constructor.
     */
    VirtualPersonalInfo(byte[] aInfo) throws IOException
    {
        this( VirtualInfoStructure.
            getInstance((new ASN1InputStream(aInfo)).readObject()) );
        
        // debug is set only on this path. Instances built from a VirtualInfoStructure keep debug
        // false and never log.
        debug = DebugLog2.isEnabled();
    }

    /**
     * personal info object.
     */
    public static VirtualPersonalInfo getInstance(Object obj) throws IOException
    {
        // An existing VirtualPersonalInfo is returned as the same object. Any other type,
        // including null, throws IllegalArgumentException.
        if (obj instanceof byte[])
            return new VirtualPersonalInfo((byte[])obj);
        else if (obj instanceof VirtualPersonalInfo)
            return (VirtualPersonalInfo)obj;
        else if (obj instanceof VirtualInfoStructure)
            return new VirtualPersonalInfo((VirtualInfoStructure)obj);
        else
            throw new IllegalArgumentException("unknown object.");
    }

    /**
     * getInstance.
     * 
     * @param obj byte[]
     * @return VirtualPersonalInfo
     * @throws IOException
     */
    public static VirtualPersonalInfo getInstance(byte[] obj) throws IOException
    {
        return new VirtualPersonalInfo(obj);
    }

    /** 
     * validate VPI.
     * 
     * @param birthDate birth date
     * @param gender gender
     * @param nation nation
     * @param random random value
     * @throws IdentifyException identify exception
     */
    public void checkVirtualInfo(
        String birthDate, int gender, int nation, byte[] random) throws
        IdentifyException, NoSuchAlgorithmException, NoSuchProviderException,
        ParsingException
    {
        int cnt = EncryptedVID.checkCount;

        if (debug)
        {
            DebugLog2.enter(this.getClass(), "checkVirtualInfo");
            DebugLog2.log(DebugLog2.logger, this.getClass(),
                "checkVirtualInfo", "(IN) birthDate", birthDate);

            DebugLog2.log(DebugLog2.logger, this.getClass(),
                "checkVirtualInfo", "(IN) gender", Integer.toString(gender));

            DebugLog2.log(DebugLog2.logger, this.getClass(),
                "checkVirtualInfo", "(IN) nation", Integer.toString(nation));

            DebugLog2.log(DebugLog2.logger, this.getClass(),
                "checkVirtualInfo", "(IN) random", "***");
        }
        
        // The ID-number field is required. When it is missing, the check fails before any hashing.
        if (infoStructure.getVirtualIDNumber() == null)
            throw new ParsingException(
                "there is no VirtualInfoIDNumber field.");

        String hashAlg = infoStructure.getHashAlg().getString();
        // The hash algorithm comes from the structure. The input is birthDate, plus the suffix
        // from VirtualPersonalInfoGenerator.buildSuffix, plus random. Strings go through the
        // default charset, so the generator must build the input the same way.
        MessageDigest messageDigest = MessageDigest.getInstance(
            hashAlg, Environment.getJCEProvider(hashAlg) );

        // VPI to be hashed = birthDate + suffix from birthDate, gender and nation + random
        byte[] tbh = ByteUtil.concat(
            (birthDate +
             VirtualPersonalInfoGenerator.
                 buildSuffix(birthDate, gender ,nation)).getBytes() ,
            random);

        if (debug)
            DebugLog2.log(DebugLog2.logger, this.getClass(),
                "checkVirtualInfo", "(IN) tbh", "***");

        // This is the inner hash. The stored value is the hash of this digest.
        byte[] hashOfIDN_R = messageDigest.digest(tbh);
        
        if (debug)
        {
            DebugLog2.log(DebugLog2.logger, this.getClass(),
                "checkVirtualInfo", " hashAlg", hashAlg);

            DebugLog2.log(DebugLog2.logger, this.getClass(),
                "checkVirtualInfo", " getVirtualIDNumber",
                infoStructure.getVirtualIDNumber().getOctets());

            // digest() resets the MessageDigest, so the extra digest logged here leaves the
            // comparison below unaffected.
            DebugLog2.log(DebugLog2.logger, this.getClass(),
                "checkVirtualInfo", " calculate VirtualIDNumber ",
                messageDigest.digest(hashOfIDN_R));
        }

        // Both length and content must match. Without a match, IdentifyException is thrown.
        if (!MessageDigest.isEqual(
            infoStructure.getVirtualIDNumber().getOctets()    // hashed vid
            , messageDigest.digest(hashOfIDN_R)) )   // identify
            throw new IdentifyException("verify virtual person info is failed.");

        if (debug)
            DebugLog2.log(DebugLog2.logger, this.getClass(),
            "checkVirtualInfo", " verify VPI by VirtualIDNumber success.", "");

        if (debug) DebugLog2.exit(this.getClass(), "checkVirtualInfo");

        if( ASN1Encodable.debug )
        {
            cnt++;
            EncryptedVID.checkCount = cnt;
        }
    }

    /** 
     * validate VPI.
     * 
     * @param phoneNumber phone number
     * @param random random value
     * @throws IdentifyException identify exception
     */
    public void checkVirtualInfo(String phoneNumber, byte[] random) throws
        IdentifyException, NoSuchAlgorithmException, NoSuchProviderException,
        ParsingException
    {
        if (debug)
        {
            DebugLog2.enter(this.getClass(), "checkVirtualInfo");
            DebugLog2.log(DebugLog2.logger, this.getClass(),
                "checkVirtualInfo", "(IN) phoneNumber", phoneNumber);

            DebugLog2.log(DebugLog2.logger, this.getClass(),
                "checkVirtualInfo", "(IN) random", "***");
        }

        // The phone-number field is required. When it is missing, the check fails before any
        // hashing.
        if (infoStructure.getVirtualPhoneNumber() == null)
            throw new ParsingException(
                "there is no VirtualInfoPhoneNumber field.");

        String hashAlg = infoStructure.getHashAlg().getString();
        MessageDigest messageDigest = MessageDigest.getInstance(
            hashAlg, Environment.getJCEProvider(hashAlg) );

        // VPI to be hashed = phoneNumber + random
        byte[] tbh = ByteUtil.concat( phoneNumber.getBytes() , random);

        if (debug)
            DebugLog2.log(DebugLog2.logger, this.getClass(),
                "checkVirtualInfo", "(IN) tbh", "***");

        byte[] hashOfIDN_R = messageDigest.digest(tbh);
        
        if (debug)
        {
            DebugLog2.log(DebugLog2.logger, this.getClass(),
                "checkVirtualInfo", " hashAlg", hashAlg);

            DebugLog2.log(DebugLog2.logger, this.getClass(),
                "checkVirtualInfo", " getVirtualPhoneNumber",
                infoStructure.getVirtualPhoneNumber().getOctets());

            DebugLog2.log(DebugLog2.logger, this.getClass(),
                "checkVirtualInfo", " calculate VirtualPhoneNumber ",
                messageDigest.digest(hashOfIDN_R));
        }

        // The stored value is H(H(phoneNumber + random)).
        if (!MessageDigest.isEqual(
            infoStructure.getVirtualPhoneNumber().getOctets()   // hashed vid
            , messageDigest.digest(hashOfIDN_R)) )   // identify
            throw new IdentifyException("verify virtual person info is failed.");

        if (debug)
            DebugLog2.log(DebugLog2.logger, this.getClass(),
            "checkVirtualInfo", " verify VPI by Phone Number success.", "");

        if (debug) DebugLog2.exit(this.getClass(), "checkVirtualInfo");
    }

    /** 
     * VPI structure encoding.
     * 
     * @return DER encoded structure
     */
    public byte[] getEncoded()
    {
        return infoStructure.getDEREncoded();
    }

    /**
     * hash algorithm.
     * 
     * @return hash algorithm
     */
    public String getHashAlg()
    {
        return infoStructure.getHashAlg().getString();
    }

    /**
     * getVirtualInfoIDNumber.
     * 
     * @return virtual info idnumber
     */
    public byte[] getVirtualInfoIDNumber()
    {
        // This returns null when the field is absent, while checkVirtualInfo throws
        // ParsingException in that case.
        if (infoStructure.getVirtualIDNumber() == null)
            return null;
        else
            return infoStructure.getVirtualIDNumber().getOctets();
    }

    /** 
     * getVirtualInfoPhoneNumber.
     * 
     * @return virtual info phone number
     */
    public byte[] getVirtualInfoPhoneNumber()
    {
        // This returns null when the field is absent, while checkVirtualInfo throws
        // ParsingException in that case.
        if (infoStructure.getVirtualPhoneNumber() == null)
            return null;
        else
            return infoStructure.getVirtualPhoneNumber().getOctets();
    }
}
