/*
 * Read-only wrapper around a parsed time-stamp request (ASN1TimeStampReq) that turns its fields
 * into Java values. getInstance builds it from DER bytes or the ASN.1 object, or returns an
 * existing wrapper. TSTInfoGenerator reads the hash algorithm, hashed message, nonce and certReq
 * flag from it. It also holds the static generationCount that both generators read and that
 * TSTInfoGenerator increments.
 */
package com.soltato.jcaos.tsp;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.tsp.ASN1TimeStampReq;

import java.io.IOException;
import java.math.BigInteger;

public class TimeStampReq {

	/**
	 * Static, so a single counter is shared by every instance and thread in the process.
	 */
	public static int generationCount = 0;
	
	ASN1TimeStampReq request;

	TimeStampReq(ASN1TimeStampReq request) {
		this.request = request;
	}

	TimeStampReq(byte[] request) throws IOException {
		this(ASN1TimeStampReq.getInstance(new ASN1InputStream(request).readObject()));
	}

	/**
	 * Any type other than the three handled here, and null, throws IllegalArgumentException; an
	 * existing TimeStampReq is returned as is.
	 */
	public static TimeStampReq getInstance(Object o) throws IOException {
		if (o instanceof byte[]) {
			return new TimeStampReq((byte[]) o);
		} else if (o instanceof TimeStampReq) {
			return (TimeStampReq) o;
		} else if (o instanceof ASN1TimeStampReq) {
			return new TimeStampReq((ASN1TimeStampReq) o);
		} else
			throw new IllegalArgumentException("unknown object.");
	}

	public static TimeStampReq getInstance(byte[] request) throws IOException {
		return new TimeStampReq(request);
	}
	
	public boolean getCertReq() {
		return request.getCertReq().isTrue();
	}

	public byte[] getEncoded() {
		return request.getDEREncoded();
	}
	
	public String getExtnOid(int idx) {
		if(request.getExtensions() == null) return null;
		return request.getExtensions().getExtension(idx).getOid().getId();
	}
	
	public int getExtnSize() {
		if(request.getExtensions() == null) return 0;
		return request.getExtensions().size();
	}
	
	/**
	 * Returns null when there are no extensions or none has the OID; otherwise returns the
	 * contents of the extnValue OCTET STRING.
	 */
	public byte[] getExtnValue(String oid ) {
		if(request.getExtensions() == null) return null;
		if(request.getExtensions().getExtension(new DERObjectIdentifier(oid)) == null) return null;
		return request.getExtensions().getExtension(new DERObjectIdentifier(oid)).getValue().getOctets();
	}

	public String getHashAlgorithm() {
		return request.getMessageImprint().getHashAlgorithm().getString();
	}

	public byte[] getHashedMessage() {
		return request.getMessageImprint().getHashedMessage().getOctets();
	}
	
	public BigInteger getNonce() {
		// The nonce is optional in the request, so this can return null.
		if(request.getNonce() == null) return null;
		return request.getNonce().getValue();
	}

	public String getReqPolicy() {
		// The requested policy is optional; returns null when it is absent.
		if(request.getReqPolicy() == null) return null;
		return request.getReqPolicy().getId();
	}
	
	public int getVersion() {
		return request.getVersion().getValue().intValue();
	}

}
