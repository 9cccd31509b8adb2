/*
 * Wraps a decoded DERUCPIDResponse and gives access to its status, issuer key hash and the
 * person-info content it carries. The person info travels as a CMS ContentInfo;
 * getContentPersonInfo returns it as is, while getPersonInfo checks that it is enveloped data,
 * decrypts it with the recipient's certificate and private key, and parses the plaintext as
 * SignedData. Instances are created through getInstance from DER bytes or an existing ASN.1
 * object.
 */
package com.soltato.jcaos.ucpid;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.oid.CMSObjectIdentifiers;
import com.soltato.jcaos.asn1.ucpid.DERUCPIDResponse;
import com.soltato.jcaos.cms.ContentInfo;
import com.soltato.jcaos.cms.EnvelopedData;
import com.soltato.jcaos.cms.SignedData;
import com.soltato.jcaos.exception.NoSuchModeException;
import com.soltato.jcaos.exception.NotExistSignerCertException;
import com.soltato.jcaos.exception.NotForUserException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.pkcs.PKCS8PrivateKeyInfo;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class UCPIDResponse
{
    DERUCPIDResponse response;

    UCPIDResponse(DERUCPIDResponse response)
    {
        this.response = response;
    }
    
    UCPIDResponse(byte[] encoded) throws IOException
    {
        this(DERUCPIDResponse.getInstance(
                new ASN1InputStream(encoded).readObject()));
    }
    
    /**
     * Bytes are parsed, an existing UCPIDResponse is returned unchanged, a DERUCPIDResponse is
     * wrapped, and any other type or null throws IllegalArgumentException.
     */
    public static UCPIDResponse getInstance(Object obj) throws IOException
    {
        if(obj instanceof byte[])
        {
            return new UCPIDResponse((byte[])obj);
        }
        else if(obj instanceof UCPIDResponse)
        {
            return (UCPIDResponse)obj;
        }
        else if(obj instanceof DERUCPIDResponse)
        {
            return new UCPIDResponse((DERUCPIDResponse)obj);
        }
        
        throw new IllegalArgumentException("unknown object.");
    }
    
    public static UCPIDResponse getInstance(byte[] encoded) throws IOException
    {
        return new UCPIDResponse(encoded);
    }
    
    /**
     * The response field named certificate holds the contentPersonInfo; when it is absent this
     * returns null rather than throwing.
     */
    public ContentInfo getContentPersonInfo() throws IOException
    {
        if(this.response.getCertificate() == null)
            return null;
        
        return ContentInfo.getInstance(this.response.getCertificate());
    }
    
    public byte[] getEncoded()
    {
        return this.response.getDEREncoded();
    }
    
    public byte[] getIssuerKeyHash()
    {
        return this.response.getDigest().getOctets();
    }

    /**
     * Decrypts the enveloped contentPersonInfo and returns the signed data inside it.
     */
    public SignedData getPersonInfo(X509Certificate cert, PKCS8PrivateKeyInfo keyInfo)
                throws IOException, InvalidKeyException, NoSuchAlgorithmException,
                NoSuchPaddingException, NoSuchProviderException, IllegalBlockSizeException, 
                BadPaddingException, InvalidAlgorithmParameterException, ParsingException,
                NoSuchModeException, NotForUserException, InvalidKeySpecException,
                SignatureException, NotExistSignerCertException, VerifyException
    {
        ContentInfo ci = ContentInfo.getInstance(this.response.getCertificate());
        
        // Only the envelopedData content type is accepted, compared as a dotted OID string; any
        // other content type is rejected with IllegalArgumentException before any decryption is
        // tried.
        if(!ci.getContentType().equals(
                CMSObjectIdentifiers.id_envelopedData.getId()))
            throw new IllegalArgumentException("The input data is not contentPersonInfo (envelopedData).");
        
        // EnvelopedData is built from the full ContentInfo encoding, content-type wrapper
        // included.
        EnvelopedData envData = EnvelopedData.getInstance(ci.getEncoded());
        
        // decrypt
        SignedData signedData = SignedData.getInstance(envData.decrypt(cert, keyInfo));
        
        return signedData;
    }
    
    public UCPIDStatus getUcpidStatus() throws IOException
    {
        return UCPIDStatus.getInstance(this.response.getStatus());
    }
}
