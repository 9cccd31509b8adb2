/*
 * Wraps a decoded DERUCPIDRequestInfo and exposes its fields as plain Java values: version, nonce,
 * requested person info, issuing module, ISP URL text and optional extension attributes. Instances
 * come from getInstance, either from DER bytes parsed through ASN1InputStream or from an existing
 * ASN.1 object, and getEncoded returns the DER form of the wrapped object.
 */
package com.soltato.jcaos.ucpid;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ucpid.DERUCPIDRequestInfo;
import com.soltato.jcaos.asn1.ucpid.UcpidExtension;
import com.soltato.jcaos.cms.Attribute;

import java.io.IOException;
import java.util.ArrayList;

public class UCPIDRequestInfo
{
    DERUCPIDRequestInfo asnInfo;
    
    
    UCPIDRequestInfo(DERUCPIDRequestInfo requestInfo)
    {
        this.asnInfo = requestInfo;
    }
    
    UCPIDRequestInfo(byte[] encoded) throws IOException
    {
        this(DERUCPIDRequestInfo.getInstance(
                new ASN1InputStream(encoded).readObject()));
    }
    
    /**
     * Dispatches on runtime type: bytes are parsed, an existing wrapper is returned as the same
     * instance, a DERUCPIDRequestInfo is wrapped, and anything else, including null, throws
     * IllegalArgumentException.
     */
    public static UCPIDRequestInfo getInstance(Object obj) throws IOException
    {
        if(obj instanceof byte[])
        {
            return new UCPIDRequestInfo((byte[])obj);
        }
        else if(obj instanceof UCPIDRequestInfo)
        {
            return (UCPIDRequestInfo)obj;
        }
        else if(obj instanceof DERUCPIDRequestInfo)
        {
            return new UCPIDRequestInfo((DERUCPIDRequestInfo)obj);
        }
        
        throw new IllegalArgumentException("unknown object.");
    }
    
    public static UCPIDRequestInfo getInstance(byte[] encoded) throws IOException
    {
        return new UCPIDRequestInfo(encoded);
    }
    
    /**
     * Returns null both when there is no extension and when the extension is empty; otherwise each
     * extension element becomes one Attribute, in the same order. Requests built by
     * UCPIDRequestInfoGenerator carry no extension, so they yield null here.
     */
    public ArrayList getAttributes() throws IOException
    {        
        if(this.asnInfo.getExtension() == null)
            return null;
        
        ArrayList ret = null;
        UcpidExtension ext = this.asnInfo.getExtension();
        
        if(ext.size() > 0)
        {
            ret = new ArrayList();
            for(int i = 0; i < ext.size(); i++)
            {
                ret.add(Attribute.getInstance(
                        ext.get(i)));
            }
        }
        
        return ret;
    }
    
    public byte[] getEncoded()
    {
        return this.asnInfo.getDEREncoded();
    }
    
    public String getISPUrlInfo()
    {
        return this.asnInfo.getMessage().getString();
    }
    
    public ModuleInfo getModuleInfo() throws IOException
    {
        return ModuleInfo.getInstance(this.asnInfo.getIssuer());
    }
    
    public PersonInfoReq getPersonInfoReq() throws IOException
    {
        return PersonInfoReq.getInstance(this.asnInfo.getSubject());
    }
    
    public byte[] getUCPIDNonce()
    {
        return this.asnInfo.getDigest().getOctets();
    }
    
    public int getUCPIDVersion()
    {
        return this.asnInfo.getVersion().getValue().intValue();
    }
}
