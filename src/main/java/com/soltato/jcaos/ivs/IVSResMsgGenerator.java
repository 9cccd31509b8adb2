package com.soltato.jcaos.ivs;

import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.pkcs.PKCS8PrivateKeyInfo;
import com.soltato.jcaos.util.encoders.Base64;
import com.soltato.jcaos.x509.X509Certificate;

import java.security.MessageDigest;
import java.security.Signature;

/**
 * 응답메시지 생성기
 */
public class IVSResMsgGenerator {
    /** 정상 응답 코드 */
    public static final int RESP_GOOD = 0;
    /** 폐지된 인증서 응답 코드 */
    public static final int RESP_CERT_REVOKED = 10001;
    /** 인증서 상태 알 수 없음 */
    public static final int RESP_CERT_UNKNOWN = 10002;
    /** 인증서 만료 응답 코드 */
    public static final int RESP_CERT_OUT_OF_DATE = 10003;
    /** 인증서의 서명을 검증하지 못한 경우 응답 코드 */
    public static final int RESP_CERT_SIGNATURE_VALIDATION_FAIL = 10004;
    /** 인증서의 정책을 검증하지 못한 경우 응답 코드 */
    public static final int RESP_CERT_POLICY_VALIDATION_FAIL = 10005;
    /** 인증서의 경로를 검증하지 못한 경우 응답 코드 */
    public static final int RESP_CERT_PATH_VALIDATION_FAIL = 10006;
    /** 상위인증서목록을 찾을 수 없는 경우 응답 코드 */
    public static final int RESP_CERT_NOT_FOUND_CA_CERTS = 10007;
    /** CRL 목록을 찾을 수 없는 경우 응답 코드 */
    public static final int RESP_CERT_NOT_FOUND_CRL = 10008;
    /** VID 인증서가 폐지된 경우 응답 코드 */
    public static final int RESP_VID_GOOD_BUT_REVOKED_CERT = 20001;
    /** VID 인증서의 유효성을 확인할 수 없는 경우 응답 코드 */
    public static final int RESP_VID_GOOD_BUT_INVALID_CERT = 20002;
    /** VID 인증서가 범위를 벗어난 경우 응답 코드 */
    public static final int RESP_VID_OUT_OF_BOUND_CERT = 20003;
    /** VID 개인정보가 유효하지 않은 경우 응답 코드 */
    public static final int RESP_VID_INVALID_PESONAL_INFO = 20004;
    /** VID 내부 오류가 발생한 경우 응답 코드 */
    public static final int RESP_VID_INTERNAL_ERROR = 20005;
    /** VID 상위인증서를 찾을 수 없는 경우 응답 코드 */
    public static final int RESP_VID_NOT_FOUND_CA_CERTS = 20006;
    /** VID 복호화를 실패한 경우 응답 코드 */
    public static final int RESP_VID_DECRYPT_FAIL = 20007;
    /** TSA 초기화를 실패한 경우 응답 코드 */
    public static final int RESP_TSA_INITIALIZTION_FAIL = 30001;
    /** TSA 응답 값이 없을 경우 응답 코드 */
    public static final int RESP_TSA_NOT_FOUND_TSA_RESPONSE = 30002;
    /** TSA 인증서가 범위를 벗어난 경우 응답 코드 */
    public static final int RESP_TSA_OUT_OF_BOUND_CERT = 30003;
    /** TSA 응답 값이 유효하지 않을 경우 응답 코드 */
    public static final int RESP_TSA_INVALID_DATA = 30004;
    /** 대상 인증서의 포맷이 잘못된 경우 응답 코드 */
    public static final int RESP_SYS_TARGERT_CERT_FORMAT_ERROR = 50001;
    /** 요청자 인증서가 폐지된 경우 응답 코드 */
    public static final int RESP_SYS_REVOKED_REQUESTER_CERT = 50002;
    /** 요청자 인증서가 유효하지 않을 경우 응답 코드 */
    public static final int RESP_SYS_INVALID_REQUESTER_CERT = 50003;
    /** 허가되지 않은 사용자 응답 코드 */
    public static final int RESP_SYS_UNAUTHORIZED = 50004;
    /** 대상인증서와 요청자의 주체가 일치하지 않는 경우 응답 코드 */
    public static final int RESP_SYS_MISMATCH_CN_AND_CERT = 50005;
    /** 요청자 인증서의 포맷이 잘못된 경우 응답 코드 */
    public static final int RESP_SYS_REQUESTER_CERT_FORMAT_ERROR = 50006;
    /** 태그나 속성을 찾을 수 없는 경우 응답 코드 */
    public static final int RESP_SYS_NOT_FOUND_TAG_OR_ATTRIBUTE = 50007;
    /** 필요한 값이 없는 경우 응답 코드 */
    public static final int RESP_SYS_NOT_FOUND_VALUES = 50008;
    /** 값의 타입이 유효하지 않은 경우 응답 코드 */
    public static final int RESP_SYS_INVALID_VALUES_TYPE = 50009;
    /** 정의되지 않은 서비스의 응답 코드 */
    public static final int RESP_SYS_UN_DEFINED_SERVICE = 50010;
    /** 요청자 CRL 목록을 찾을 수 없는 경우 응답 코드 */
    public static final int RESP_SYS_NOT_FOUND_REQUESTER_CRL = 50011;
    /** 정의되지 않은 XML 포맷인 경우의 응답 코드 */
    public static final int RESP_SYS_UN_DEFINED_XML_FORMAT = 50012;
    /** 요청자 상위인증서를 찾을 수 없는 경우 응답 코드 */
    public static final int RESP_SYS_NOT_FOUND_REQUESTER_CA_CERTS = 50013;
    /** 해쉬 알고리즘 */
    String hashAlg = "SHA1";
    /** 응답 코드 */
    int respCode;
    /** 응답 설명 */
    String respDesc;
    /** 요청 메시지 */
    IVSReqMsg reqMsg;
    /** SHA256 해시 알고리즘의 URI */
    static final String sha256Uri = "http://www.w3.org/2001/04/xmlenc#sha256";
    /** SHA1 해시 알고리즘의 URI */
    static final String sha1Uri   = "http://www.w3.org/2000/09/xmldsig#sha1";
    /** SHA512 해시 알고리즘의 URI */ 
    static final String sha512Uri = "http://www.w3.org/2001/04/xmlenc#sha512";
    
    /**
     * Shared by all instances and refreshed by each constructor call.
     */
    static boolean debug = false;
 
    /**
     * 생성자
     * 
     */
    public IVSResMsgGenerator(IVSReqMsg reqMsg) {
        this.reqMsg = reqMsg;
        // The flag is static, so each new instance resets debug logging for every instance.
        debug = DebugLog2.isEnabled() ;
    }

    /**
     * 응답 코드로부터 응답 설명을 구한다.
     * 
     * @param	respCode 응답 코드
     * @return	응답 설명
     */

    String respCode2Desc(int respCode){
        String respDesc = "NOT_FOUND_CA_CERTS";

    	// Copied once on entry, so a change to IVSResMsg.compatMode during the switch has no
    	// effect on this call.
    	boolean compatMode   = IVSResMsg.compatMode;
      if (debug) {
          DebugLog2.enter(getClass(), "respCode2Desc");
          DebugLog2.log(DebugLog2.DEBUG, getClass(), "respCode2Desc", "(IN) respCode", Integer.toString(respCode));
      }
    	
        // compatMode 이면 모든 코드가 아래로 흘러 UNKNOWN 이 된다
        switch(respCode){
            case RESP_GOOD:
                if (!compatMode) {
                    respDesc = "GOOD";
                    break;
                }
            case RESP_CERT_REVOKED		    			:
                if (!compatMode) {
                    respDesc = "REVOKED";
                    break;
                }
            case RESP_CERT_UNKNOWN:
                if (!compatMode) {
                    respDesc = "UNKNOWN";
                    break;
                }
            case RESP_CERT_OUT_OF_DATE	    			:		
                if (!compatMode) {
                    respDesc = "OUT_OF_DATE";
                    break;
                }
            case RESP_CERT_SIGNATURE_VALIDATION_FAIL	:
                if (!compatMode) {
                    respDesc = "SIGNATURE_VALIDATION_FAIL";
                    break;
                }
            case RESP_CERT_POLICY_VALIDATION_FAIL	    :
                if (!compatMode) {
                    respDesc = "POLICY_VALIDATION_FAIL";
                    break;
                }
            case RESP_CERT_PATH_VALIDATION_FAIL	    	:
                if (!compatMode) {
                    respDesc = "PATH_VALIDATION_FAIL";
                    break;
                }
            case RESP_CERT_NOT_FOUND_CA_CERTS	        :
                if (!compatMode) {
                    respDesc = "NOT_FOUND_CA_CERTS";
                    break;
                }
            case RESP_CERT_NOT_FOUND_CRL				:
                if (!compatMode) {
                    respDesc = "NOT_FOUND_CRL";
                    break;
                }
            case RESP_VID_GOOD_BUT_REVOKED_CERT	    	:
                if (!compatMode) {
                    respDesc = "GOOD_BUT_REVOKED_CERT";
                    break;
                }
            case RESP_VID_GOOD_BUT_INVALID_CERT	    	:
                if (!compatMode) {
                    respDesc = "GOOD_BUT_INVALID_CERT";
                    break;
                }
            case RESP_VID_OUT_OF_BOUND_CERT	    		:			
                if (!compatMode) {
                    respDesc = "OUT_OF_BOUND_CERT";
                    break;
                }
            case RESP_VID_INVALID_PESONAL_INFO	    	:
                if (!compatMode) {
                    respDesc = "INVALID_PESONAL_INFO";
                    break;
                }
            case RESP_VID_INTERNAL_ERROR	    		:
                if (!compatMode) {
                    respDesc = "INTERNAL_ERROR";
                    break;
                }
            case RESP_VID_NOT_FOUND_CA_CERTS	        :
                if (!compatMode) {
                    respDesc = "NOT_FOUND_CA_CERTS";
                    break;
                }
            case RESP_VID_DECRYPT_FAIL	    			:			 	    	
                if (!compatMode) {
                    respDesc = "DECRYPT_FAIL";
                    break;
                }
            case RESP_TSA_INITIALIZTION_FAIL	    	:
                if (!compatMode) {
                    respDesc = "TSA_INITIALIZTION_FAIL";
                    break;
                }
            case RESP_TSA_NOT_FOUND_TSA_RESPONSE	    :
                if (!compatMode) {
                    respDesc = "NOT_FOUND_TSA_RESPONSE";
                    break;
                }
            case RESP_TSA_OUT_OF_BOUND_CERT	    		:
                if (!compatMode) {
                    respDesc = "TSA_OUT_OF_BOUND_CERT";
                    break;
                }
            case RESP_TSA_INVALID_DATA					:
                if (!compatMode) {
                    respDesc = "INVALID_DATA";
                    break;
                }
            case RESP_SYS_TARGERT_CERT_FORMAT_ERROR	    :
                if (!compatMode) {
                    respDesc = "TARGERT_CERT_FORMAT_ERROR";    
                    break;
                }
            case RESP_SYS_REVOKED_REQUESTER_CERT	    :		
                if (!compatMode) {
                    respDesc = "REVOKED_REQUESTER_CERT";
                    break;
                }
            case RESP_SYS_INVALID_REQUESTER_CERT		:			  
                if (!compatMode) {
                    respDesc = "INVALID_REQUESTER_CERT";
                    break;
                }
            case RESP_SYS_NOT_FOUND_REQUESTER_CRL   	:
                if (!compatMode) {
                    respDesc = "NOT_FOUND_REQUESTER_CRL";
                    break;
                }
            case RESP_SYS_UNAUTHORIZED		    		:
                if (!compatMode) {
                    respDesc = "UNAUTHORIZED";
                    break;
                }
            case RESP_SYS_MISMATCH_CN_AND_CERT          :
                if (!compatMode) {
                    respDesc = "MISMATCH_CN_AND_CERT";
                    break;
                }
            case RESP_SYS_REQUESTER_CERT_FORMAT_ERROR	:
                if (!compatMode) {
                    respDesc = "REQUESTER_CERT_FORMAT_ERROR";
                    break;
                }
            case RESP_SYS_NOT_FOUND_TAG_OR_ATTRIBUTE    :
                if (!compatMode) {
                    respDesc = "NOT_FOUND_TAG_OR_ATTRIBUTE";
                    break;
                }
            case RESP_SYS_NOT_FOUND_VALUES				:
                if (!compatMode) {
                    respDesc = "NOT_FOUND_VALUES";
                    break;
                }
            case RESP_SYS_INVALID_VALUES_TYPE		    :
                if (!compatMode) {
                    respDesc = "INVALID_VALUES_TYPE";
                    break;
                }
            case RESP_SYS_UN_DEFINED_SERVICE		    :
                if (!compatMode) {
                    respDesc = "UN_DEFINED_SERVICE";
                    break;
                }
            case RESP_SYS_UN_DEFINED_XML_FORMAT		    :
                if (!compatMode) {
                    respDesc = "UN_DEFINED_XML_FORMAT";
                    break;
                }
            case RESP_SYS_NOT_FOUND_REQUESTER_CA_CERTS	:
                if (!compatMode) {
                    respDesc = "NOT_FOUND_REQUESTER_CA_CERTS";
                    break;
                }
            // Codes not listed above also land here, so an unset or foreign code gives UNKNOWN
            // rather than an exception.
            default:
                // The only branch reached in compat mode.
                respDesc = "UNKNOWN";
        }

      if (debug) {
          DebugLog2.log(DebugLog2.DEBUG, getClass(), "respCode2Desc", "(OUT) respDesc", respDesc);
          DebugLog2.exit(getClass(), "respCode2Desc");
      }
        // Never null, because every path through the switch assigns a value.
        return respDesc;
    } 


    /**
     * 서명된 응답 메시지를 생성한다.
     * 
     * @param	signCert 전자서명용 인증서
     * @param	signPriKeyInfo 전자서명용 개인키
     * @return	response 응답 메시지
     */
    public byte []generate(X509Certificate signCert, PKCS8PrivateKeyInfo signPriKeyInfo) 
        throws  java.security.NoSuchAlgorithmException, 
                ParsingException, 
                java.security.NoSuchProviderException, 
                java.security.spec.InvalidKeySpecException, 
                java.io.IOException, 
                java.security.InvalidKeyException, 
                java.security.SignatureException, VerifyException {
    	// Read once per call, so the SHA256 branch below and respCode2Desc each use the value
    	// current when they run.
    	boolean compatMode = IVSResMsg.compatMode;
        if (debug) {
            DebugLog2.enter(getClass(), "generate");
            DebugLog2.log(DebugLog2.DEBUG, getClass(), "generate", "(IN) signCert", signCert.getEncoded());
            DebugLog2.log(DebugLog2.DEBUG, getClass(), "generate", "(IN) signPriKeyInfo", "[omitted]");
        }

        // Runs before any request getter below is read.
        reqMsg.process();

        // Request-derived values are escaped so they cannot close or add elements. respCode is
        // numeric and the description comes from the fixed table, so neither is escaped.
        String respXML = 
            "<IVS>" + "\n" + 

                "<MessageHeader Header=\"Response\">" + "\n" + 
                    "<HeaderInfo>" + "\n" + 
                        "<GenerateDate>" + escapeXml(reqMsg.getGenerateDate()) + "</GenerateDate>" + "\n" + 
                        "<Nonce>" + escapeXml(reqMsg.getNonce()) + "</Nonce>" + "\n" + 
                    "</HeaderInfo>" + "\n" + 
                "</MessageHeader>" + "\n" + 

                "<MessageType Type=\"" + escapeXml(reqMsg.getMessageType()) + "\">" + "\n" + 
                    "<ResponseInfo>" + "\n" + 
                        "<RespCode>" + Integer.toString(respCode) + "</RespCode>" + "\n" + 
                        "<RespDesc>" + respCode2Desc(respCode) + "</RespDesc>" + "\n" + 
                    "</ResponseInfo>" + "\n" + 
                "</MessageType>" + "\n" + 
            "</IVS>";

        if (debug) {
            DebugLog2.log(DebugLog2.DEBUG, getClass(), "generate", "tbh", respXML.getBytes());
        }

        // Throws NoSuchAlgorithmException when no provider supplies hashAlg, before anything is
        // signed.
        MessageDigest md = MessageDigest.getInstance(hashAlg, Environment.getJCEProvider(hashAlg));
        // The digest covers respXML only and is placed, Base64-encoded, in DigestValue below.
        byte[] digest = md.digest(respXML.getBytes());
        if (debug) {
            DebugLog2.log(DebugLog2.DEBUG, getClass(), "generate", "digest", digest);
        }

	    // Any hash name other than exactly SHA256 or SHA512 keeps the SHA1 URI. Matching is
	    // case-sensitive, so the digest may use a different algorithm from the one the URI names.
	    String hashAlgURI = sha1Uri;
        if (hashAlg.equals("SHA256")){
        	hashAlgURI = sha256Uri;
        	// The static flag is shared by all ASN1Encodable users and is inverted on every SHA256
        	// response in compat mode. Two such calls return it to its earlier value, so the state
        	// depends on how many calls came before.
        	if (compatMode)
        	    ASN1Encodable.toggleState = !ASN1Encodable.toggleState;
        }

        if(hashAlg.equals("SHA512")){
	   	 	hashAlgURI = sha512Uri;
        }
      if (debug) {
          DebugLog2.log(DebugLog2.DEBUG, getClass(), "generate", "hashAlg", hashAlg);
      }
      if (debug) {
          DebugLog2.log(DebugLog2.DEBUG, getClass(), "generate", "HashAlgURI", hashAlgURI);
      }

	    // For example, hashAlg SHA256 with an RSA public key gives SHA256withRSA. The provider is
	    // looked up per algorithm name.
	    String signAlg = hashAlg + "with" + signCert.getPublicKey().getAlgorithm();
        Signature sig = Signature.getInstance(signAlg, Environment.getJCEProvider(signAlg));
        // The private key must match the public key in signCert, because signCert is what the
        // receiver is given in KeyInfo.
        sig.initSign(signPriKeyInfo.getPrivateKey());
        // The signed bytes are exactly those hashed above: respXML in the platform default
        // charset. The XML prolog, DOCTYPE and trailing newline added below are outside both the
        // digest and the signature.
        sig.update(respXML.getBytes());
        byte[] signValue = sig.sign();
        if (debug) {
            DebugLog2.log(DebugLog2.DEBUG, getClass(), "generate", "signAlg", signAlg);
            DebugLog2.log(DebugLog2.DEBUG, getClass(), "generate", "tbs", respXML.getBytes());
            DebugLog2.log(DebugLog2.DEBUG, getClass(), "generate", "signValue", signValue);
        }

        // The signature block follows respXML as a sibling rather than being embedded inside the
        // IVS element.
        String respMessage = "<?xml version=\"1.0\"?>" + "\n" + 
			                 "<!DOCTYPE IVS SYSTEM \"./config/ivs.dtd\">" + "\n" + 
                             respXML + "\n" + 

    	        "<Signature xmlns=\"http://www.w3.org/TR/2002/REC-xmldsig-core-20020212\">" + "\n" + 
                    "<SignedInfo>" + "\n" + 

                        "<CanonicalizationMethod Algorithm=\"http://www.w3.org/TR/2001/REC-xmldsig-c14n-20010315\"/>" + "\n" + 
                        "<SignatureMethod Algorithm=\"" + hashAlg + "withKCDSA(www.itta.or.kr;TTAS.KO-120001/R1)\"/>" + "\n" + 
                                       
                        "<Reference URI=\"\">" + "\n" + 
                            "<DigestMethod Algorithm=\"" + hashAlgURI + "\"/>" + "\n" + 
                            "<DigestValue>" + new String(Base64.encode(digest)) + "</DigestValue>" + "\n" + 
                        "</Reference>" + "\n" + 

                    "</SignedInfo>" + "\n" + 

                    "<SignatureValue>" + new String(Base64.encode(signValue)) + "</SignatureValue>" + "\n" + 

                    "<KeyInfo>" + "\n" + 
                        "<X509Data>" + "\n" + 
                            "<X509Certificate>" + new String(Base64.encode(signCert.getEncoded())) + "</X509Certificate>" + "\n" + 
                        "</X509Data>" + "\n" + 
                    "</KeyInfo>" + "\n" + 
                "</Signature>" + "\n";

        // Uses the same default charset as the digest and signature, so the embedded respXML
        // matches the signed bytes only while that charset is unchanged between these calls.
        byte[] resMsg = respMessage.getBytes();

            if (debug) {
              DebugLog2.log(DebugLog2.DEBUG, getClass(), "generate", "(OUT) resMsg", resMsg);
              DebugLog2.exit(getClass(), "generate");
            }

      return resMsg;
    }

    /**
     * 해쉬 알고리즘을 지정한다
     * 
     * @param hashAlg   해쉬 알고리즘의 이름
     */
    public void setHashAlg(String hashAlg) {
	  // The name is passed as given to MessageDigest and Signature lookups, so it must be a name
	  // the provider accepts, such as SHA1, SHA256 or SHA512.
	  this.hashAlg = hashAlg;
    }

    /**
     * 응답 코드를 지정한다
     * 
     * @param respCode   응답 코드
     */
    public void setRespCode(int respCode) {
	  // If this is never called, respCode stays 0, which equals RESP_GOOD.
	  this.respCode = respCode;
    }

    /**
     * XML 텍스트 및 속성 값으로 쓰기 위해 특수 문자를 엔티티로 변환한다.
     */
    private static String escapeXml(Object value) {
        // A null value becomes the text "null" rather than failing.
        String s = String.valueOf(value);
        // The initial capacity is only a hint. The buffer grows when entities lengthen the text.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Escapes the five XML special characters, so the result is usable both as text and
            // inside double-quoted attributes. For example, a<b&"c" becomes
            // a&lt;b&amp;&quot;c&quot;.
            switch (c) {
                case '&':  sb.append("&amp;");  break;
                case '<':  sb.append("&lt;");   break;
                case '>':  sb.append("&gt;");   break;
                case '"':  sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default:   sb.append(c);
            }
        }
        return sb.toString();
    }
}
