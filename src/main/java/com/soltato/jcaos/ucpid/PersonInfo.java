/*
 * Read-only view over a parsed person-information structure, built from DER bytes or the ASN.1
 * object. Absent optional fields read as null for strings and -1 for integers. getCpCode,
 * getCpRequestNumber, getDi, getUcpidNonce, getVersion and getCertDn read their fields without a
 * null check.
 */
package com.soltato.jcaos.ucpid;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ucpid.PersonInformation;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.x509.X500Principal;

import java.io.IOException;

public class PersonInfo {

	PersonInformation personInfo;
	
	PersonInfo(PersonInformation personInfo) {
		this.personInfo = personInfo;
	}
	
	PersonInfo(byte[] encoded) throws IOException {
		this(PersonInformation.getInstance(new ASN1InputStream(encoded).readObject()));
	}
	
	/**
	 * Unlike the other getInstance methods shown, this one turns a decoding IOException into
	 * IllegalArgumentException and so declares no checked exception. The byte[] overload still
	 * throws IOException and is chosen whenever the argument's static type is byte[].
	 */
	public static PersonInfo getInstance(Object obj) {
		
		if(obj instanceof byte[]) {
			try {
				return new PersonInfo((byte[])obj);
			} catch (IOException e) {
				throw new IllegalArgumentException("invalid encoding.");
			}
		} else if (obj instanceof PersonInfo) {
			return (PersonInfo)obj;
		} else if(obj instanceof PersonInformation) {
			return new PersonInfo((PersonInformation)obj);
		}
		
		throw new IllegalArgumentException("unknown object.");
		
	}
	
	public static PersonInfo getInstance(byte[] data) throws IOException {
		return new PersonInfo(data);
	}
	
	public String getBirthDate() {
		
		if(this.personInfo.getBirthDate() == null) {
			return null;
		}
		
		return this.personInfo.getBirthDate().getString();
	}
	
	public X500Principal getCertDn() throws IOException, ParsingException {
		
		// The DN is re-encoded to DER and parsed again into the library's X500Principal.
		return new X500Principal(this.personInfo.getCertDn().getDERObject().getDEREncoded());
	}
	
	public String getCi() {
		if(this.personInfo.getCi() == null) {
			return null;
		}
		
		return this.personInfo.getCi().getString();
	}
	
	public String getCi2() {
		
		if(this.personInfo.getCi2() == null) {
			return null;
		}
		
		return this.personInfo.getCi2().getString();
	}
	
	/**
	 * Returns -1 when the field is absent, otherwise the encoded integer through intValue;
	 * getGender and getNationalInfo use the same convention.
	 */
	public int getCiupdate() {
		
		if(this.personInfo.getCiUpdate() == null) {
			return -1;
		}
		
		return this.personInfo.getCiUpdate().getValue().intValue();
	}
	
	public String getCpCode() {
		return this.personInfo.getCpCode().getString();
	}
	
	public String getCpRequestNumber() {
		return this.personInfo.getCpRequestNumber().getString();
	}
	
	public String getDi() {
		return this.personInfo.getDi().getString();
	}
	
	public byte[] getEncoded() {
		return this.personInfo.getDEREncoded();
	}
	
	public int getGender() {
		
		if(this.personInfo.getGender() == null) {
			return -1;
		}
		
		return this.personInfo.getGender().getValue().intValue();
	}
	
	public int getNationalInfo() {
		
		if(this.personInfo.getNationalInfo() == null) {
			return -1;
		}
		
		return this.personInfo.getNationalInfo().getValue().intValue();
	}
	
	public String getRealName() {
		
		if(this.personInfo.getRealName() == null) {
			return null;
		}
		
		return this.personInfo.getRealName().getString();
	}
	
	public byte[] getUcpidNonce() {
		return this.personInfo.getUcpidNonce().getOctets();
	}
	
	public int getVersion() {
		return this.personInfo.getVersion().getValue().intValue();
	}
	
	
}
