package com.soltato.jcaos.ivs;

import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.util.encoders.Base64;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * IVSReqMsg (DS XCBF(IVS) protocol message) class.
 * <p>
 * DS XCBF(IVS)에서 요청 메시지를 미리 해석하는 역할을 한다. 이 클래스에서는 요청
 * 메시지 타입, 상대편 인증서, 메시지 생성 시각, Nonce값, 실명인증 대상자의 암호화
 * 정보가 담기는 자료구조를 판별하고 적절한 메소드를 통해 정보를 가져올 수 있다.
 *
 * @see IVSResMsg
 * @see IVSReqMsgGenerator
 */
public class IVSReqMsg {
	static boolean logEnabled = false;
    String messageType;
    String message;
    
    IVSReqMsg(byte[] reqMsg) {
        message = new String(reqMsg);
    }
    
    /**
	 * Returns a new recode instance of the type of the object. 
	 * 
	 * @param encoding xml
	 * @return a recode instance of the type of the object.
	 * @throws NullPointerException if encoding is null.
	 */
	public static IVSReqMsg getInstance(byte[] encoding) {
        logEnabled = DebugLog2.isEnabled();
		
		IVSReqMsg reqMsg = new IVSReqMsg(encoding);
		
		return reqMsg;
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
    	
        int b = message.indexOf(begin);
        if(b==-1) throw new ParsingException("The tag(" + begin + ") is not found.");
        
        int e = message.indexOf(end);
    	if(e==-1) throw new ParsingException("The tag(" + end + ") is not found.");
        
        if(includeTag) {
        	e=e+end.length();
			if(IVSResMsg.compatMode) b=b+begin.length();
			
        } else {
        	b=b+begin.length();
        }

    	String val = message.substring(b, e);
        
        if(!includeTag && isBase64Decode)
        	return Base64.decode(val.getBytes());
        
        return val.getBytes();
    }
    
    /**
	 * Get Cipher Value.
	 *
	 */
    public String getCipherValue() throws ParsingException {
        if(messageType.equals("B1") == false)
            throw new ParsingException("cipherData exists only in MessageType B1.");
        
        byte[] cipherValue = extractTag("CipherValue", false, false);
        
        return new String(cipherValue);
    }
    
    /**
	 * Get Decrypt Value.
	 *
	 */
    public byte[] getDecryptValue(PrivateKey ivskmPri) throws ParsingException, InvalidKeyException, NoSuchProviderException, NoSuchAlgorithmException, InvalidKeySpecException, IOException, IllegalBlockSizeException, BadPaddingException, NoSuchPaddingException {
    	if(logEnabled) DebugLog2.enter(this.getClass(), "getDecryptValue");
        if(messageType.equals("B1") == false)
            throw new ParsingException("cipherData exists only in MessageType B1.");
        
        byte[] cipherValue = extractTag("CipherValue", false, true);
        
        if(logEnabled) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "getDecryptValue", "(IN) ivsKmPriKey algorithm", ivskmPri.getAlgorithm());
        String transformation = ivskmPri.getAlgorithm() + "/ECB/PKCSV1_5Padding";
			Cipher c = Cipher.getInstance(transformation, "JCAOS");
        c.init(Cipher.DECRYPT_MODE, ivskmPri);
        byte[] plainData = c.doFinal(cipherValue);
        if(logEnabled) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "getDecryptValue", "(OUT) decrypt data", plainData);
        
        if(logEnabled) DebugLog2.exit(this.getClass(), "getDecryptValue");
        return plainData;
    }
    
    /**
	 * Get Destination.
	 *
	 */
    public X509Certificate getDestination() throws ParsingException, IOException {
        byte[] destination = extractTag("Destination", false, true);
        
        return X509Certificate.getInstance(destination);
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
	 * Get Request Certificate.
	 *
	 */
    public X509Certificate getRequestCert() throws ParsingException, IOException {
        byte[] reqCert = extractTag("RequestCert", false, true);
        
        return X509Certificate.getInstance(reqCert);
    }
    
    /**
	 * Parse IVS request message.(Message Type)
	 *
	 */
    public void process() throws VerifyException, ParsingException {
    	if(logEnabled) DebugLog2.enter(this.getClass(), "process");
    	if(logEnabled) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "process", "(IN) IVS ReqMsg",message);
    	String msgType = "MessageType Type=\"";
		int idx = message.indexOf(msgType);
		if(idx==-1) throw new ParsingException("The message type(" + msgType + ") is not found.");
		int b = msgType.length() + idx;
		int e = message.indexOf("\"", b);
		messageType = message.substring(b, e);
		if(logEnabled) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "process", " msgType", messageType);

        if(messageType.equals("A1") == true || messageType.equals("B1") == true) {
			// 정상처리
		} else {
			throw new VerifyException("Unknown message type(" + messageType + ").");
		}
    	if(logEnabled) DebugLog2.exit(this.getClass(), "process");
    }
}
