/*
 * Wraps a parsed UcpidSubject request, built from DER bytes or the ASN.1 object. It exposes the
 * user agreement text and the agreement flags decoded from the request's bit string.
 */
package com.soltato.jcaos.ucpid;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ucpid.UcpidSubject;

import java.io.IOException;

public class PersonInfoReq {
	
	UcpidSubject personInfoReq;
	
	PersonInfoReq(UcpidSubject ucpidSubject) {
		this.personInfoReq = ucpidSubject;
	}
	
	PersonInfoReq(byte[] encoded) throws IOException {
		this(UcpidSubject.getInstance(new ASN1InputStream(encoded).readObject()));
	}
	
	public static PersonInfoReq getInstance(Object obj) throws IOException {
		
		if(obj instanceof byte[]) {
			return new PersonInfoReq((byte[])obj);
		} else if (obj instanceof PersonInfoReq) {
			return (PersonInfoReq)obj;
		} else if (obj instanceof UcpidSubject) {
			return new PersonInfoReq((UcpidSubject)obj);
		}
		
		throw new IllegalArgumentException("unknown object.");
		
	}
	
	public static PersonInfoReq getInstance(byte[] data) throws IOException {
		return new PersonInfoReq(data);
	}

	public byte[] getEncoded() {
		return this.personInfoReq.getDEREncoded();
	}
	
	/**
	 * Reads the five highest bits of the first byte, most significant first. A first byte of 0xA8
	 * (1010 1000) gives true, false, true, false, true. The lower three bits and any later bytes
	 * are ignored, and bytes[0] must exist.
	 */
	public boolean[] getUserAgreeInfo() {
		
		// Every flag starts false, so each unset bit leaves its entry false.
		boolean[] userAgreeInfo = new boolean[]{
			false,
			false,
			false,
			false,
			false,
		};
		
		byte[] bytes = this.personInfoReq.getUserAgreeInfo().getBytes();
		
		if((bytes[0] & 128) == 128) {
			userAgreeInfo[0] = true;
		}
		
		if((bytes[0] & 64) == 64) {
			userAgreeInfo[1] = true;
		}
		
		if((bytes[0] & 32) == 32) {
			userAgreeInfo[2] = true;
		}
		
		if((bytes[0] & 16) == 16) {
			userAgreeInfo[3] = true;
		}
		
		if((bytes[0] & 8) == 8) {
			userAgreeInfo[4] = true;
		}
		
		return userAgreeInfo;
		
	}
	
	public String getUserAgreement() {
		return this.personInfoReq.getUserAgreement().getString();
	}
}
