/*
 * Wraps the ASN.1 request of the same name, parsed from DER bytes or taken as an object, and
 * exposes three of its fields under names of its own. getCpCode reads the identifier field,
 * getISPReqInfo parses the certificate field as a ContentInfo, and getIssuerKeyHash returns the
 * octets of the data field.
 */
package com.soltato.jcaos.ucpid;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.cms.ContentInfo;

import java.io.IOException;

public class UCPIDRequest {
	
	/**
	 * The ASN.1 type is fully qualified because it shares its simple name with this class.
	 */
	com.soltato.jcaos.asn1.ucpid.UCPIDRequest ucpidRequest;
	
	UCPIDRequest(com.soltato.jcaos.asn1.ucpid.UCPIDRequest ucpidRequest) {
		this.ucpidRequest = ucpidRequest;
	}
	
	UCPIDRequest(byte[] encoded) throws IOException {
		this(com.soltato.jcaos.asn1.ucpid.UCPIDRequest.getInstance(new ASN1InputStream(encoded).readObject()));
	}
	
	public static UCPIDRequest getInstance(Object obj) throws IOException {
		
		if(obj instanceof byte[]) {
			return new UCPIDRequest((byte[])obj);
		} else if (obj instanceof UCPIDRequest) {
			// An existing UCPIDRequest is returned as the same instance.
			return (UCPIDRequest)obj;
		}  else if (obj instanceof com.soltato.jcaos.asn1.ucpid.UCPIDRequest) {
			return new UCPIDRequest((com.soltato.jcaos.asn1.ucpid.UCPIDRequest)obj);
		}
		
		throw new IllegalArgumentException("unknown object.");
		
	}
	
	public static UCPIDRequest getInstance(byte[] data) throws IOException {
		return new UCPIDRequest(data);
	}
	
	public String getCpCode() {
		
		return this.ucpidRequest.getIdentifier().getString();
		
	}
	
	public byte[] getEncoded() {
		
		return this.ucpidRequest.getDEREncoded();
		
	}
	
	public ContentInfo getISPReqInfo() throws IOException {
		
		return ContentInfo.getInstance(this.ucpidRequest.getCertificate());
		
	}
	
	public byte[] getIssuerKeyHash() {
		
		return this.ucpidRequest.getData().getOctets();
		
	}
	
}
