/*
 * Exposes the name, vendor and version of a module from a parsed UcpidIssuer structure, built from
 * DER bytes or the ASN.1 object. getModuleVersion turns the numeric version parts into a dotted
 * string.
 */
package com.soltato.jcaos.ucpid;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ucpid.ModuleVersion;
import com.soltato.jcaos.asn1.ucpid.UcpidIssuer;

import java.io.IOException;

public class ModuleInfo {

	UcpidIssuer moduleInfo;
	
	ModuleInfo(UcpidIssuer attrs) {
		this.moduleInfo = attrs;
	}
	
	ModuleInfo(byte[] encoded) throws IOException {
		this(UcpidIssuer.getInstance(new ASN1InputStream(encoded).readObject()));
	}
	
	public static ModuleInfo getInstance(Object obj) throws IOException {
		
		if(obj instanceof byte[]) {
			return new ModuleInfo((byte[])obj);
		} else if (obj instanceof ModuleInfo) {
			// An existing ModuleInfo is returned as the same instance.
			return (ModuleInfo)obj;
		} else if (obj instanceof UcpidIssuer) {
			return new ModuleInfo((UcpidIssuer)obj);
		}
		
		throw new IllegalArgumentException("unknown object.");
		
	}
	
	public static ModuleInfo getInstance(byte[] data) throws IOException {
		return new ModuleInfo(data);
	}
	
	public byte[] getEncoded() {
		return this.moduleInfo.getDEREncoded();
	}
	
	public String getModuleName() {
		return this.moduleInfo.getModuleName().getString();
	}
	
	public String getModuleVendorName() {
		return this.moduleInfo.getModuleVendorName().getString();
	}
	
	public String getModuleVersion() {
		
		ModuleVersion version = this.moduleInfo.getModuleVersion();
		StringBuffer tmp = new StringBuffer();
		
		tmp.append(version.getMajor().getValue().intValue());
		tmp.append(".");
		tmp.append(version.getMinor().getValue().intValue());
		
		// opt가 있으면...
		if(version.getOption() != null) {
			tmp.append(".");
			tmp.append(version.getOption().getValue().intValue());
		}
		
		if(version.getRelease()!= null) {
			
			// opt가 없고 release가 존재하면....
			if(version.getOption() == null) {
				// Without an option, the release still gets a placeholder position: major 1, minor
				// 2 and release 5 give "1.2.-.5".
				tmp.append(".-");
				
			}
			
			tmp.append(".");
			tmp.append(version.getRelease().getValue().intValue());
		}
		
		return tmp.toString();
		
	}
	
}
