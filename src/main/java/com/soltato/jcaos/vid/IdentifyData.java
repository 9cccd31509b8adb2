package com.soltato.jcaos.vid;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.vid.IdentifyStructure;
import com.soltato.jcaos.asn1.x509.AttributeTypeAndValue;

import java.io.IOException;

/**
 * identify data. Holds the real name and attributes such as the vid and
 * the hashed IDN info.
 */
public class IdentifyData
{

    /** identify structure */
    IdentifyStructure data = null;

    /**
     * constructor.
     * 
     * @param aData IdentifyStructure
     */
    IdentifyData(IdentifyStructure aData)
    {
        data = aData;
    }

    /**
     * constructor.
     * 
     * @param aData byte[]
     */
    IdentifyData(byte[] aData) throws IOException
    {
        this( IdentifyStructure.
            getInstance((new ASN1InputStream(aData)).readObject()) );
    }

    /**
     * Converts the object to an IdentifyData.
     */
    public static IdentifyData getInstance(Object obj) throws IOException
    {
        // An existing IdentifyData is returned as the same object. Any other type, including null,
        // throws IllegalArgumentException.
        if (obj instanceof byte[])
            return new IdentifyData((byte[])obj);
        else if (obj instanceof IdentifyData)
            return (IdentifyData)obj;
        else if (obj instanceof IdentifyStructure)
            return new IdentifyData((IdentifyStructure)obj);
        else
            throw new IllegalArgumentException("unknown object.");
    }

    /**
     * Parses an IdentifyData from its encoding.
     */
    public static IdentifyData getInstance(byte[] obj) throws IOException
    {
        return new IdentifyData(obj);
    }

    /**
     * Returns the value of the attribute with the given oid.
     * 
     * @param attrOid attribute oid
     * @return attribute value, or null if there is none
     */
    Object getAttribute(String attrOid)
    {
        int cnt = 0;

        if( EncryptedVID.checkCount != 0 )
        {
            ++cnt;
        }

        DERSequence attrs = data.getAttributes();

        // The attribute sequence is optional, and when it is absent every lookup returns null.
        if (attrs == null) return null;

        // This is a linear scan, so with duplicate types the first match wins.
        for (int i = 0; i < attrs.size(); i++)
        {
            AttributeTypeAndValue att = AttributeTypeAndValue.
                getInstance(attrs.getObjectAt(i));

            // This is an exact match on the dotted OID string, so the argument must be in dotted
            // form.
            if (att.getType().getId().equals(attrOid))
                return att.getValue();
            
            if( cnt != 0 )
            {
                break;
            }
        }

        return null;
    }

    /** 
     * DER encodes the identify data.
     * 
     * @return encoded value
     */
    public byte[] getEncoded() throws IOException
    {
        return data.getDEREncoded();
    }

    /**
     * Returns the value of the attribute 1.2.410.200032.2.4.1.
     * 
     * @return identify attribute
     */
    public Object getHashedIDNInfo()
    {
        // The value comes back as stored. Callers cast it to the type they expect.
        return getAttribute("1.2.410.200032.2.4.1");
    }

    /**
     * Returns the real name.
     * 
     * @return name
     */
    public String getRealName()
    {
        return data.getName().getString();
    }

    /**
     * Returns the value of the attribute 1.2.410.200004.10.1.1.1.
     * 
     * @return identify attribute
     */
    public Object getVid()
    {
        return getAttribute("1.2.410.200004.10.1.1.1");
    }
}
