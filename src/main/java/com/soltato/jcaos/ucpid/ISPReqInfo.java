/*
 * Read-only view over a parsed ISP request info structure. It can be built from DER bytes, from
 * the ASN.1 object, or from the content of a ContentInfo or SignedData that carries it. Each
 * getter reads one field of the wrapped object, and getIspKmCert and getSignedPersonInfoReq
 * re-parse their field into the library's certificate and SignedData types.
 */
package com.soltato.jcaos.ucpid;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ucpid.ISPRequestInfo;
import com.soltato.jcaos.cms.ContentInfo;
import com.soltato.jcaos.cms.SignedData;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;

public class ISPReqInfo {

	ISPRequestInfo request;
	
	ISPReqInfo(ISPRequestInfo request) {
		this.request = request;
	}
	
	ISPReqInfo(byte[] encoded) throws IOException {
		this(ISPRequestInfo.getInstance(new ASN1InputStream(encoded).readObject()));
	}
	
	public static ISPReqInfo getInstance(Object obj) throws IOException {
		
		if(obj instanceof byte[]) {
			return new ISPReqInfo((byte[])obj);
		} else if (obj instanceof ISPReqInfo) {
			// An existing ISPReqInfo is returned as the same instance.
			return (ISPReqInfo)obj;
		} else if (obj instanceof ISPRequestInfo) { 
			return new ISPReqInfo((ISPRequestInfo)obj);
		} else if (obj instanceof ContentInfo) {
			// For a ContentInfo or SignedData wrapper, the inner content bytes are parsed as the
			// request info, so the wrapper must carry this structure as its content.
			ContentInfo ci = ContentInfo.getInstance((ContentInfo)obj);
			return new ISPReqInfo(ci.getContent());
		} else if (obj instanceof SignedData) {
			SignedData sd = SignedData.getInstance((SignedData)obj);
			return new ISPReqInfo(sd.getContent());
		}
		
		throw new IllegalArgumentException("unknown object.");
		
	}
	
	public static ISPReqInfo getInstance(byte[] data) throws IOException {
		return new ISPReqInfo(data);
	}
	
	public String cpRequestNumber() {
		return this.request.getCpRequestNumber().getString();
	}
	
	public byte[] getEncoded() {
		return this.request.getDEREncoded();
	}
	
	public X509Certificate getIspKmCert() throws IOException {
		return X509Certificate.getInstance(this.request.getIspKmCert());
	}
	
	public SignedData getSignedPersonInfoReq() throws IOException {
		return SignedData.getInstance(this.request.getSignedPersonInfoReq());
	}
	
	public byte[] getUcpidNonce() {
		return this.request.getUcpidNonce().getOctets();
	}
	
	public int getVersion() {
		return this.request.getVersion().getValue().intValue();
	}
	
}
