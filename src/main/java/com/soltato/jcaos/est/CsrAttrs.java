/*
 * Holds an ordered list of ASN.1 entries and encodes them as one DER SEQUENCE. The list is filled
 * in one of two ways: by parsing DER bytes through getInstance(byte[]), which copies the elements
 * of the top-level SEQUENCE in order, or by add calls on an empty instance. getAttr reads an entry
 * back by index, returning an object identifier as its getId() string and converting any other
 * entry through Attribute.getInstance. getEncoded wraps whatever the list holds at that moment.
 */
package com.soltato.jcaos.est;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.objects.AeroxSignLogger;
import com.soltato.jcaos.cms.Attribute;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;

public class CsrAttrs
{
  public static boolean toggleFlag = false;
  
  /**
   * Entries in parse or insertion order; getAttr indexes this vector and getEncoded serializes it
   * as it stands.
   */
  ASN1EncodableVector attributes = null;
  
  public CsrAttrs()
  {
    this.attributes = new ASN1EncodableVector();
  }
  
  /**
   * Only the first object in the bytes is read; a top level that is not a SEQUENCE throws
   * IllegalArgumentException.
   */
  CsrAttrs(byte[] paramArrayOfByte)
    throws IOException
  {
    boolean bool = toggleFlag;
    DERObject localDERObject = new ASN1InputStream(paramArrayOfByte).readObject();
    if (!(localDERObject instanceof ASN1Sequence)) {
      throw new IllegalArgumentException("The input data is not CsrAttrs.");
    }
    this.attributes = new ASN1EncodableVector();
    int i = 0;
    if (bool) {
    	ASN1Encodable.stateFlag = !ASN1Encodable.stateFlag;
    } else {
    	// An empty SEQUENCE returns here with an empty vector, because the do-while below reads
    	// index 0 before it checks the bound.
    	if (i >= ((ASN1Sequence)localDERObject).size()) {
    		return;
        }
	}
	do {
	    this.attributes.add(((ASN1Sequence)localDERObject).getObjectAt(i));
	    i++;
	  } while (i < ((ASN1Sequence)localDERObject).size());
	}
  
  /**
   * Only casts an existing CsrAttrs; any other object, null included, throws
   * IllegalArgumentException.
   */
  public static CsrAttrs getInstance(Object paramObject)
    throws IOException
  {
    if (!(paramObject instanceof CsrAttrs)) {
      throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
    }
    return (CsrAttrs)paramObject;
  }
  
  public static CsrAttrs getInstance(byte[] paramArrayOfByte)
    throws IOException
  {
    return new CsrAttrs(paramArrayOfByte);
  }
  
  /**
   * Stores the attribute's ASN.1 form, so getAttr later builds a new Attribute from it rather than
   * returning this instance.
   */
  public void add(Attribute paramAttribute)
  {
    this.attributes.add(paramAttribute.toASN1Object());
  }
  
  public void add(String paramString)
  {
    this.attributes.add(new AeroxSignLogger(paramString));
  }
  
  public Object getAttr(int paramInt)
    throws IOException
  {
    boolean bool = toggleFlag;
    DEREncodable localDEREncodable = this.attributes.get(paramInt);
    if ((localDEREncodable instanceof DERObjectIdentifier)) {
      return ((DERObjectIdentifier)localDEREncodable).getId();
    }
    Attribute localAttribute = Attribute.getInstance(localDEREncodable);
    if (ASN1Encodable.stateFlag) {
      toggleFlag = !bool;
    }
    return localAttribute;
  }
  
  /**
   * Re-encodes on every call, so entries added after a parse follow the parsed ones in the output.
   */
  public byte[] getEncoded()
  {
    return new DERSequence(this.attributes).getDEREncoded();
  }
  
  public int size()
  {
    return this.attributes.size();
  }
}
