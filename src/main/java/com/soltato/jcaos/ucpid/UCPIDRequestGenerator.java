/*
 * Collects a CP code, an issuer key hash and request content through setters, then wraps them in a
 * DERUCPIDRequest when generate is called and passes that to UCPIDRequest.getInstance. The setters
 * only store values, so they may run in any order before generate; fields never set reach the DER
 * constructor as null, except cpCode, which the constructor initialises.
 */
package com.soltato.jcaos.ucpid;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.cms.ContentInfo2;
import com.soltato.jcaos.asn1.ucpid.DERUCPIDRequest;
import com.soltato.jcaos.cms.ContentInfo;

import java.io.IOException;

public class UCPIDRequestGenerator
{
    String cpCode;
    byte[] issuerKeyHash = null;
    ContentInfo2 reqInfo;
    
    public UCPIDRequestGenerator()
    {
        this.cpCode = "";
    }
    
    public UCPIDRequest generate() throws IOException
    {        
        return UCPIDRequest.getInstance(new DERUCPIDRequest(issuerKeyHash, cpCode, reqInfo));
    }
    
    public void setCpCode(String cpCode)
    {
        this.cpCode = cpCode;
    }
    
    public void setISPReqInfo(ContentInfo contentInfo) throws IOException
    {
        ContentInfo2 ci = ContentInfo2.getInstance(new ASN1InputStream(
                (byte[])contentInfo.getEncoded()).readObject());
        this.reqInfo = ci;
    }
    
    public void setIssuerKeyHash(byte[] issuerKeyHash)
    {
        this.issuerKeyHash = issuerKeyHash;
    }
}
