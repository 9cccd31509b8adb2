/*
 * Parses and checks an IVS response held as text. process takes the first <IVS>...</IVS> block and
 * reads the message type and nonce from it, then compares the nonce with the request's. It
 * recomputes the block's digest against DigestValue and requires the embedded certificate to match
 * the expected server certificate. It then verifies the signature over the same block and returns
 * the numeric RespCode. The public getters search the whole message by plain substring matching.
 * getMessageType stays null until process accepts a type.
 */
package com.soltato.jcaos.ivs;

import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.Environment;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.util.encoders.Base64;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

/**
 * DS XCBF(IVS) protocol response message class.
 * <p>
 * DS XCBF(IVS)에서 응답 메시지를 미리 해석하는 역할을 수행하는 클래스.
 * 응답 메시지 타입, 상대편 인증서, 메시지 생성 시각, Nonce값 등 메시지의 구조를
 * 파악하고 적절한 메소드를 통해 정보를 파악하기 위해 필요한 클래스
 *
 * @see IVSReqMsg
 * @see IVSReqMsgGenerator
 */
public class IVSResMsg {
	/**
	 * Static and shared by all instances; each constructor overwrites it with the current
	 * DebugLog2 setting.
	 */
	static boolean logEnabled = false;

	public static boolean compatMode = false;

    /**
     * Assigned only inside process, after the type has been checked against A1 and B1.
     */
    String messageType;
    String message;
    
    IVSResMsg(byte[] resMsg) {
        message = new String(resMsg);
    	logEnabled = DebugLog2.isEnabled();
    }
    
    /**
	 * Returns a new recode instance of the type of the object. 
	 * 
	 * @param encoding xml
	 * @return a recode instance of the type of the object.
	 * @throws NullPointerException if encoding is null.
	 */
	public static IVSResMsg getInstance(byte[] encoding) {
		IVSResMsg resMsg = new IVSResMsg(encoding);
		
		return resMsg;
	}
	
	/**
	 * 
	 * This method return the document's attribute value  for search
     *
	 * @param attribute
	 * @return string attribute value
	 */
    String getAttributeValue(String attribute) {
        // Returns the text between the end of the first match of attribute and the next double
        // quote. For example, with 'DigestMethod Algorithm="' and '...DigestMethod
        // Algorithm="X"...', it returns "X".
        int b = attribute.length() + message.indexOf(attribute);

        int e = message.indexOf("\"", b);
        
        return message.substring(b, e);
    }
    
    /**
	 * Get tag
	 * 
	 *
	 * @param tagName tag name.
	 * @param includeTag get include tag flag.
	 * @param isBase64Decode Base64 Decode flag.
	 * @return tag(etc. "<a>abc</a>") or tag value(etc. "abc").
	 */
    byte[] extractTag(String tagName, boolean includeTag, boolean isBase64Decode) throws ParsingException {
    	String begin = "<" + tagName + ">";
        String end = "</" + tagName + ">";
    	
        // Each tag's first occurrence is found on its own, and the closing tag is also searched
        // from the start of the message. With repeated tags, the first closing tag in the message
        // ends the value.
        int b = message.indexOf(begin);
        if(b==-1) throw new ParsingException("The tag(" + begin + ") is not found.");
        
        int e = message.indexOf(end);
        if(e==-1) throw new ParsingException("The tag(" + end + ") is not found.");
        
        if(includeTag) {
			e=e+end.length();
			if(compatMode) b=b+begin.length();
        } else {
        	b=b+begin.length();
        }

    	String val = message.substring(b, e);
        
        // Base64 decoding applies only when the inner value is returned; with includeTag the raw
        // text is always returned.
        if(!includeTag && isBase64Decode)
        	return Base64.decode(val.getBytes());
        
        return val.getBytes();
    }

    /**
     * Works like getAttributeValue but within the given block only. It throws ParsingException
     * when the attribute or its closing quote is missing.
     */
    private static String attributeValueIn(String block, String attribute) throws ParsingException {
        int b = block.indexOf(attribute);
        if(b==-1) throw new ParsingException("The attribute(" + attribute + ") is not found.");
        b = b + attribute.length();
        int e = block.indexOf("\"", b);
        if(e==-1) throw new ParsingException("The attribute(" + attribute + ") is not terminated.");
        return block.substring(b, e);
    }

    /**
     * Unlike extractTag, this searches for the closing tag only after the opening one, so the
     * value always lies inside the matched pair.
     */
    private static byte[] tagValueIn(String block, String tagName, boolean isBase64Decode) throws ParsingException {
        String begin = "<" + tagName + ">";
        String end = "</" + tagName + ">";
        int b = block.indexOf(begin);
        if(b==-1) throw new ParsingException("The tag(" + begin + ") is not found.");
        b = b + begin.length();
        int e = block.indexOf(end, b);
        if(e==-1) throw new ParsingException("The tag(" + end + ") is not found.");
        String val = block.substring(b, e);
        if(isBase64Decode)
            return Base64.decode(val.getBytes());
        return val.getBytes();
    }
    
    /**
	 * This method parse description value in response message.
	 *
	 */
    public String getDescreption() {
        // Any failure, including a missing RespDesc tag, yields an empty string instead of an
        // exception.
        String desc;
		
		try {
            byte[] descr = extractTag("RespDesc", false, false);

            desc = new String(descr);
		}
		catch(Exception e) {
            desc = "";
		}
        
        return desc;
	}
    
    /**
	 * Get Digest AlgorithmURI.
	 *
	 */
    public String getDigestAlgorithmURI() {
        // Reads the first DigestMethod attribute anywhere in the message; process maps this URI to
        // a digest name.
        return getAttributeValue("DigestMethod Algorithm=\"");
    }
    
    /**
	 * Get Digest Value.
	 *
	 */
    public byte[] getDigestValue(boolean base64decode) throws ParsingException {
        // With base64decode false, the Base64 text is returned as bytes, as it appears in the
        // message.
        byte[] digest = extractTag("DigestValue", false, base64decode);
        
        return digest;
    }
    
    /**
	 * Get Generate Date.
	 *
	 */
	public String getGenerateDate() throws ParsingException {
        byte[] genTime = extractTag("GenerateDate", false, false);
        
        return new String(genTime);
    }
    
    /**
	 * Get Message Type.
	 *
	 */
    public String getMessageType() {
        return messageType;
    }
    
    /**
	 * Get Nonce.
	 *
	 */
    public String getNonce() throws ParsingException {
        byte[] nonce = extractTag("Nonce", false, false);
        
        return new String(nonce);
    }
    
    /**
	 * Get Sign Certificate.
	 *
	 */
    public X509Certificate getSignCertificate() throws ParsingException, IOException {
        // Decodes the first X509Certificate tag in the message from Base64 before parsing it as a
        // certificate.
        byte[] cert = extractTag("X509Certificate", false, true);
        
        return X509Certificate.getInstance(cert);
    }
    
    /**
	 * Get Signature Algorithm.
	 *
	 */
    public String getSignatureAlgorithm() {
        return getAttributeValue("SignatureMethod Algorithm=\"");
    }
    
    /**
	 * Get Signature Value.
	 *
	 */
    public byte[] getSignatureValue(boolean base64decode) throws ParsingException {
        byte[] signature = extractTag("SignatureValue", false, base64decode);
        
        return signature;
    }
    
    /**
	 * Check and parse IVS response message.(Message header ,Message Type ,digest value, verify signature)
	 *
	 */
    public int process(byte[] oldNonce, X509Certificate ivsMyCert) throws VerifyException, ParsingException, NoSuchProviderException, NoSuchAlgorithmException, InvalidKeySpecException, InvalidKeyException, SignatureException, IOException {
    	// oldNonce must be the raw bytes from IVSReqMsgGenerator.getNonce, and ivsMyCert the IVS
    	// server certificate the caller expects. Any failed check throws before RespCode is read.
    	if(logEnabled) DebugLog2.enter(this.getClass(), "process");

		if(logEnabled) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "process", "(IN)", oldNonce);
		if(logEnabled) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "process", "(IN)svrCert", ivsMyCert.getEncoded());
		
		// Header and body fields are read from the IVS block covered by the signature
		byte[] tbhData = extractTag("IVS", true, false);
		// "<!DOCTYPE IVS" does not match "<IVS>", so the block starts at the real element. The
		// type, nonce and RespCode are read only from inside this block, which the digest and
		// signature also cover.
		String ivsBlock = new String(tbhData);

		// Only A1 and B1 are accepted; an unknown type throws before messageType is changed.
		String msgType = attributeValueIn(ivsBlock, "MessageType Type=\"");
		if(msgType.equals("A1") == true || msgType.equals("B1") == true) {
            messageType = msgType;
			// 정상 처리
		}
		else {
			throw new VerifyException("Unknown message type(" + msgType + ").");
		}
		if(logEnabled) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "process", "msgType", messageType);
		
		// ResNonce
		byte[] resNonce = tagValueIn(ivsBlock, "Nonce", true);
        if(logEnabled)  DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "process", "resNonce", resNonce);
		if(!ByteUtil.equals(oldNonce, resNonce))
			throw new VerifyException("The nonce is diffierent from input nonce");
		
		// Verify msg and signature value
        if(logEnabled) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "process", "tbhData", tbhData);
        // The sha256 URI selects SHA256, the sha512 URI selects SHA512, and any other URI,
        // including a missing match, falls back to SHA1.
        String digestURI = getDigestAlgorithmURI();
        String digestAlg = "SHA1";
        
        if(digestURI.equals("http://www.w3.org/2001/04/xmlenc#sha256")) {
        	digestAlg = "SHA256";
        }
        
        if(digestURI.equals("http://www.w3.org/2001/04/xmlenc#sha512"))
        	digestAlg = "SHA512";

        String jceProvider = Environment.getJCEProvider(digestAlg);
		MessageDigest md = MessageDigest.getInstance(digestAlg, jceProvider);
        // The hash covers the exact bytes of the IVS block, tags included, so any change to
        // whitespace or text inside it changes the digest.
        byte[] ivsHash = md.digest(tbhData);
        // DigestValue, SignatureValue and X509Certificate are read from the whole message rather
        // than from ivsBlock.
        byte[] digest = extractTag("DigestValue", false, true);
        if(logEnabled) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "process", "ivsHash", ivsHash);
        if(logEnabled) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "process", "DigestValue", digest);

        if(!ByteUtil.equals(ivsHash,digest)) {
			throw new VerifyException("The msg may be modified");
		}
		
		byte[] signVal = extractTag("SignatureValue", false, true);
		byte[] svrCert = extractTag("X509Certificate", false, true);
        if(logEnabled) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "process", "signature", signVal);
        if(logEnabled) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "process", "resSvrCert", svrCert);
		// The embedded certificate must equal the caller's certificate byte for byte. The
		// signature is then checked with the caller's key, not the embedded one.
		if(!ByteUtil.equals(svrCert, ivsMyCert.getEncoded()))
			throw new VerifyException("The ivs server cert can't trust.");
		
		// For example, SHA256 with an RSA key gives "SHA256withRSA", so the signature digest
		// always follows the DigestMethod URI.
		String signatureMethod = digestAlg + "with" + ivsMyCert.getPublicKey().getAlgorithm();
		if(logEnabled) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "process", "signAlg", signatureMethod);
		if(logEnabled) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "process", "tbhData", tbhData);
		if(logEnabled) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "process", "signature", signVal);

		String sigProvider = Environment.getJCEProvider(signatureMethod);
		Signature sig = Signature.getInstance(signatureMethod, sigProvider);
		sig.initVerify(ivsMyCert.getPublicKey());
		// The signature is verified over the same tbhData that was hashed above.
		sig.update(tbhData);
		if(!sig.verify(signVal))
			throw new VerifyException("The msg can't trust.");
		
		// RespCode
        byte[] respCodeVal = tagValueIn(ivsBlock, "RespCode", false);
		// RespCode is parsed as a decimal integer; non-numeric text throws NumberFormatException,
		// which is unchecked and not declared.
		Integer respCode = new Integer(new String(respCodeVal));
		if(logEnabled) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "process", "respCode", respCode.toString());
		
		if(logEnabled) DebugLog2.exit(this.getClass(), "process");
		return respCode.intValue();
    }

	/**
	 * Returns the response exactly as it was decoded from the constructor's bytes.
	 */
	public String toString() {
		return message;
	}
}
