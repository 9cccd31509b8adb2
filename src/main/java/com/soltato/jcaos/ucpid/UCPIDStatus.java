/*
 * Wraps an ASN.1 Status from a UCPID response: getStatus turns its flag bits into a
 * UCPIDStatusCode and getStatusString returns its detail texts. Both getInstance overloads accept
 * DER bytes, and the Object overload also accepts a Status or an existing UCPIDStatus.
 */
package com.soltato.jcaos.ucpid;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.text.TextSequence;
import com.soltato.jcaos.asn1.ucpid.Status;

import java.io.IOException;

public class UCPIDStatus
{
    Status statusInfo;

    UCPIDStatus(Status statusInfo)
    {
        this.statusInfo = statusInfo;
    }
    
    public static UCPIDStatus getInstance(Object obj) throws IOException
    {
        if(obj instanceof UCPIDStatus)
        {
            return (UCPIDStatus)obj;
        }
        else if(obj instanceof Status)
        {
            return new UCPIDStatus((Status)obj);
        }
        else if(obj instanceof byte[])
        {
            return new UCPIDStatus(Status.getInstance(new ASN1InputStream(
                    (byte[])obj).readObject()));
        }
        
        throw new IllegalArgumentException("unknown object.");
    }
    
    public static UCPIDStatus getInstance(byte[] encoded) throws IOException
    {
        return new UCPIDStatus(
                Status.getInstance(new ASN1InputStream(encoded).readObject()));
    }
    
    public byte[] getEncoded() throws IOException
    {
        return this.statusInfo.getDEREncoded();
    }
    
    public UCPIDStatusCode getStatus()
    {
        return UCPIDStatusCode.getInstance(this.statusInfo.getFlags().getBytes());
    }
    
    /**
     * Returns null when the status has no detail. When the static UCPIDStatusCode.flag is true the
     * loop stops after the first entry, so for three details the result is {first, null, null};
     * otherwise every detail text is copied in order.
     */
    public String[] getStatusString()
    {
        boolean flag = UCPIDStatusCode.flag;
        TextSequence detail = this.statusInfo.getDetail();
        
        if(detail == null)
            return null;
        
        String strings[] = new String[detail.size()];
        
        for(int i = 0; i < detail.size(); i++)
        {
            strings[i] = detail.get(i).getString();
            
            if(flag)
                break;
        }
        
        return strings;
    }
}
