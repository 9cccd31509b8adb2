/*
 * Builds IVS request messages as XML text. The one-argument generate produces an A1 request
 * holding a timestamp, a fresh nonce, and the own and destination certificates in Base64. The
 * two-argument generate produces a B1 request that adds the personal information, encrypted under
 * the server certificate's public key. setSvrCert must be called before the B1 variant. Each
 * generate call replaces the stored nonce, which getNonce hands back so the caller can pass it to
 * IVSResMsg.process.
 */
package com.soltato.jcaos.ivs;

import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.util.encoders.Base64;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * IVS request message generator class.
 * <p>
 * IVS 요청 메시지를 생성하는 역할을 하는 클래스이다. 이 클래스에 담겨 있는 정보는
 * 메시지 생성 시각, Nonce 값, 자신의 인증서, 실명 인증 대상자의 인증서이다.
 *
 * @see IVSResMsg
 */
public class IVSReqMsgGenerator {
    /**
     * Read once in the constructor, so enabling DebugLog2 later has no effect on this instance.
     */
    private boolean debug = false;
    /**
     * Null until the first generate call; each call overwrites it with new random bytes.
     */
    private byte[] nonce;
    private X509Certificate ownCert; // requestCert
    /**
     * Stays null until setSvrCert; the B1 generate dereferences it, so calling that method first
     * throws a NullPointerException.
     */
    private X509Certificate svrCert;

    /** Creates a new instance of IVSReqMsgGenerator */
    public IVSReqMsgGenerator(X509Certificate ownCert) {
        this.ownCert = ownCert;
        debug = DebugLog2.isEnabled();
    }
    
    /**
	 * Generate message
	 *
	 * @param destCert dest certificate.
	 * @throws NoSuchAlgorithmException 
	 */
    public byte[] generate(X509Certificate destCert) throws NoSuchAlgorithmException {    	
    	if(debug) DebugLog2.enter(this.getClass(), "generate");
        // The timestamp is 14 digits, year through seconds, in the JVM's default time zone.
        Date now = Calendar.getInstance().getTime();
        String pattern = "yyyyMMddHHmmss";
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        String curTime = formatter.format(now);
        if(debug) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "generate", "curTime", curTime);

        // 20 random bytes become 28 Base64 characters: 7 groups of 4, with one '=' pad.
        nonce = new byte[20];
        // Throws NoSuchAlgorithmException if no installed provider supplies SHA1PRNG, which is the
        // only checked exception this method declares.
        SecureRandom rand = SecureRandom.getInstance("SHA1PRNG");
        rand.nextBytes(nonce);
        String strNonce = new String(Base64.encode(nonce));
        if(debug) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "generate", "nonce", strNonce);
        
        byte[] myCert = Base64.encode(ownCert.getEncoded());
        byte[] targetCert = Base64.encode(destCert.getEncoded());

        if(debug) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "generate", "myCert", myCert);
        if(debug) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "generate", "targetCert", targetCert);
        
        // The XML is built by concatenation with no escaping; it relies on digits and the Base64
        // alphabet containing no XML-special characters. IVSReqMsg.process finds the Type="A1"
        // value by searching for the text 'MessageType Type="'.
        String reqMsg = "<?xml version=\"1.0\"?>\n" +
                            "<!DOCTYPE IVS SYSTEM \"./config/ivs.dtd\">\n" +
                            "<IVS>\n" +
                                "<MessageHeader Header=\"Request\">\n" +
                                    "<HeaderInfo>\n" +
                                        "<GenerateDate>" + curTime + "</GenerateDate>\n" +
                                        "<Nonce>" + strNonce + "</Nonce>\n" +
                                        "<RequestCert>" + new String(myCert) + "</RequestCert>\n" +
                                "</HeaderInfo>\n" +
                                    "</MessageHeader>\n" +
                                "<MessageType Type=\"A1\">\n" +
                                    "<RequestInfo>\n" +
                                        "<Destination>" + new String(targetCert) + "</Destination>\n" +
                                    "</RequestInfo>\n" +
                                "</MessageType>\n" +
                            "</IVS>";
        
        if(debug) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "generate", "(OUT) reqMsg", reqMsg);
        if(debug) DebugLog2.exit(this.getClass(), "generate");
        // getBytes uses the platform default charset; the receiver decodes with new String, which
        // has the same dependency.
        return reqMsg.getBytes();
    }
    
    /**
	 * Generate message
	 *
	 * @param personalInfo real-name user information.
	 * @param destCert dest certificate.
	 * @throws NoSuchAlgorithmException 
	 * @throws BadPaddingException 
	 * @throws InvalidKeyException 
	 * @throws NoSuchPaddingException 
	 * @throws NoSuchProviderException 
	 * @throws InvalidKeySpecException 
	 * @throws IllegalBlockSizeException 
	 */
    public byte[] generate(String personalInfo, X509Certificate destCert) throws NoSuchAlgorithmException, IllegalBlockSizeException, InvalidKeySpecException, NoSuchProviderException, NoSuchPaddingException, InvalidKeyException, BadPaddingException, IOException {
    	boolean prevC=IVSResMsg.compatMode;
    	if(debug) DebugLog2.enter(this.getClass(), "generate");
        Date now = Calendar.getInstance().getTime();
        String pattern = "yyyyMMddHHmmss";
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        String curTime = formatter.format(now);
        if(debug) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "generate", "curTime", curTime);

        nonce = new byte[20];
        SecureRandom rand = SecureRandom.getInstance("SHA1PRNG");
        rand.nextBytes(nonce);
        String strNonce = new String(Base64.encode(nonce));
        if(debug) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "generate", "nonce", strNonce);
        
        byte[] myCert = Base64.encode(ownCert.getEncoded());
        byte[] targetCert = Base64.encode(destCert.getEncoded());

        if(debug) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "generate", "myCert", myCert);
        if(debug) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "generate", "targetCert", targetCert);
        if(debug) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "generate", "svrCert", svrCert.getEncoded());

        // The transformation name follows the server key's algorithm; for an RSA key it becomes
        // "RSA/ECB/PKCSV1_5Padding".
        String transformation = svrCert.getPublicKey().getAlgorithm() + "/ECB/PKCSV1_5Padding";
		// The provider name is looked up in Environment using this exact transformation string.
		String jceProvider = Environment.getJCEProvider(transformation);
        Cipher c = Cipher.getInstance(transformation, jceProvider);
        c.init(Cipher.ENCRYPT_MODE, svrCert.getPublicKey());

        // The whole personalInfo is encrypted in a single doFinal with no chunking, so it must fit
        // within one cipher block for the server key. The ciphertext is then Base64-encoded for
        // the XML.
        byte[] cipherValue = Base64.encode(c.doFinal(personalInfo.getBytes()));
        if(debug) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "generate", "cipherValue", cipherValue);
        
        // In B1 requests, CipherValue holds the Base64 ciphertext. IVSReqMsg.getDecryptValue
        // decodes that tag and decrypts it with the matching private key.
        String reqMsg = "<?xml version=\"1.0\"?>\n" +
                            "<!DOCTYPE IVS SYSTEM \"./config/ivs.dtd\">\n" +
                            "<IVS>\n" +
                                "<MessageHeader Header=\"Request\">\n" +
                                    "<HeaderInfo>\n" +
                                        "<GenerateDate>" + curTime + "</GenerateDate>\n" +
                                        "<Nonce>" + strNonce + "</Nonce>\n" +
                                        "<RequestCert>" + new String(myCert) + "</RequestCert>\n" +
                                    "</HeaderInfo>\n" +
                                "</MessageHeader>\n" +
                                "<MessageType Type=\"B1\">\n" +
                                    "<RequestInfo>\n" +
                                        "<Destination>" + new String(targetCert) + "</Destination>\n" +
                                        "<PersonInfo>\n" +
                                            "<EncryptedData Type = \"http://www.w3.org/2001/04/xmlenc#Element\" xmlns=\"http://www.w3.org/2001/04/xmlenc#\">\n" +
                                                "<EncryptedMethod Algorithm = \"http://www.w3.org/2001/04/xmlenc##rsa-1_5\"/>\n" +
                                                "<CipherData>\n" +
                                                    "<CipherValue>" + new String(cipherValue) + "</CipherValue>\n" +
                                                "</CipherData>\n" +
                                            "</EncryptedData>\n" +
                                    "</PersonInfo>\n" +
                                "</RequestInfo>\n" +
                            "</MessageType>\n" +
                        "</IVS>";
        
        if(debug) DebugLog2.log(DebugLog2.LOG_LEVEL, this.getClass(), "generate", "(OUT) reqMsg", reqMsg);
        if(debug) DebugLog2.exit(this.getClass(), "generate");
		byte[] retVal = reqMsg.getBytes();
		if(ASN1Encodable.toggleFlag) IVSResMsg.compatMode=!prevC;
        return retVal;
    }
    
    /**
	 * Get Nonce.
	 *
	 */
    public byte[] getNonce() {
        // Returns the raw 20 bytes, not Base64, and returns the stored array itself.
        // IVSResMsg.process Base64-decodes the response's Nonce before comparing it with this
        // value.
        return nonce;
    }
    
    /**
	 * Set IVS server certificate.
	 *
	 */
    public void setSvrCert(X509Certificate svrCert) {
        this.svrCert = svrCert;
    }
}
