/*
 * Interprets UCPID status flags held as raw bytes: each isX method tests one bit, addressed by
 * byte index and mask, and toString lists the names of all set bits in a fixed order. The static
 * flag is shared by every instance and is also read by UCPIDStatus.getStatusString, so setting it
 * changes behaviour for all callers.
 */
package com.soltato.jcaos.ucpid;

import com.soltato.jcaos.asn1.ASN1Encodable;

public class UCPIDStatusCode
{
    public static boolean flag;
    byte[] statusBytes;

    UCPIDStatusCode(byte[] statusBytes)
    {
        this.statusBytes = statusBytes;
    }
    
    public static UCPIDStatusCode getInstance(byte[] statusBytes)
    {
        return new UCPIDStatusCode(statusBytes);
    }
    
    /**
     * Returns false when the array is too short to contain the requested byte, so missing trailing
     * bytes read as clear bits; for a one-byte array, isBadSignature (byte 3) is false whatever
     * that byte holds.
     */
    boolean hasStatusBit(int index, int bitmask)
    {
        if(this.statusBytes.length < index+1)
            return false;
        
        return ((this.statusBytes[index] & bitmask) != 0);
    }
    
    public boolean isBadRequest()
    {
        return this.hasStatusBit(0, 64);
    }
    
    public boolean isBadSignature()
    {
        return this.hasStatusBit(3, 2);
    }
    
    public boolean isBadStructure()
    {
        return this.hasStatusBit(2, 8);
    }
    
    public boolean isInvalidCertificate()
    {
        return this.hasStatusBit(5, 64);
    }
    
    public boolean isInvalidSignature()
    {
        return this.hasStatusBit(4, 64);
    }
    
    public boolean isNotAllowedModule()
    {
        return this.hasStatusBit(6, 32);
    }
    
    public boolean isNotAuthorized()
    {
        return this.hasStatusBit(3, 1);
    }
    
    /**
     * Byte 0 carries four codes: mask 128 is okay, 64 badRequest, 32 tooBusy and 16 undefined; the
     * array {0x80} therefore reports only okay.
     */
    public boolean isOkay()
    {
        return this.hasStatusBit(0, 128);
    }
    
    public boolean isSuspendedByIPINAuthority()
    {
        return this.hasStatusBit(5, 16);
    }
    
    public boolean isSuspendedUCPIDService()
    {
        return this.hasStatusBit(5, 32);
    }
    
    public boolean isSystemFailure()
    {
        return this.hasStatusBit(5, 128);
    }
    
    public boolean isTooBusy()
    {
        return this.hasStatusBit(0, 32);
    }
    
    public boolean isUnableToDecode()
    {
        return this.hasStatusBit(2, 2);
    }
    
    public boolean isUndefined()
    {
        return this.hasStatusBit(0, 16);
    }
    
    public boolean isUnsupportedSignature()
    {
        return this.hasStatusBit(4, 128);
    }
    public boolean isUnsupportedVersion()
    {
        return this.hasStatusBit(2, 4);
    }
    
    /**
     * Returns the stored array itself, so changes the caller makes to it are seen by this object.
     */
    public byte[] toByteArray()
    {
        return this.statusBytes;
    }
    
    /**
     * Each set bit appends its name followed by a comma and a space, and the last two characters
     * are cut off at the end; {0x80, 0, 0, 2} yields "okay, badSignature". If none of the listed
     * bits is set, including for an empty array, IllegalArgumentException is thrown instead of
     * returning an empty string.
     */
    public String toString()
    {
        boolean flag = UCPIDStatusCode.flag;
        StringBuffer sb = new StringBuffer();
        
        if(this.isOkay())
            sb.append("okay, ");
        
        if(this.isBadRequest())
            sb.append("badRequest, ");
        
        if(this.isTooBusy())
            sb.append("tooBusy, ");
        
        if(this.isUndefined())
            sb.append("undefined, ");
        
        if(this.isBadStructure())
            sb.append("badStructure, ");
        
        if(this.isUnsupportedVersion())
            sb.append("unsupportedVersion, ");
        
        if(this.isUnableToDecode())
            sb.append("unableToDecode, ");
        
        if(this.isBadSignature())
            sb.append("badSignature, ");
        
        if(this.isNotAuthorized())
            sb.append("notAuthorized, ");
        
        if(this.isUnsupportedSignature())
            sb.append("unsupportedSignature, ");
        
        if(this.isInvalidSignature())
            sb.append("invalidSignature, ");
        
        if(this.isSystemFailure())
            sb.append("systemFailure, ");
        
        if(this.isInvalidCertificate())
            sb.append("invalidCertificate, ");
        
        if(this.isSuspendedUCPIDService())
            sb.append("suspendedUCPIDService, ");
        
        if(this.isSuspendedByIPINAuthority())
            sb.append("suspendedByIPINAuthority, ");
        
        if(this.isNotAllowedModule())
            sb.append("notAllowedModule, ");
        
        if(sb.length() < 1)
            throw new IllegalArgumentException("There is no status code selected.");
        
        String result = sb.substring(0, sb.length()-2);
        
        // While the static flag is true, every toString call flips the global
        // ASN1Encodable.toggleFlag, so repeated calls alternate its value.
        if(flag)
        {
            ASN1Encodable.toggleFlag = !ASN1Encodable.toggleFlag;
        }
        
        return result;
    }
}
