/*
 * Obtains a session ID and a server certificate over HTTP, then uses them to encrypt payloads with
 * KSW_Enc, post them, and decode and optionally decrypt the reply with KSW_Dec. sID and serverCert
 * are cached on the instance. The request methods fetch them lazily whenever they are null, empty,
 * or hold their matching error sentinel. Network and cipher failures come back as one of the
 * ERROR_* strings rather than as exceptions, so callers test results with checkErrorResponseData.
 */
package lanranex;

import android.content.Context;

import com.dalleria.kswireless2.Exception.KSW_Exception;
import com.dalleria.kswireless2.Exception.KSW_NetException;
import com.dalleria.kswireless2.encdec.KSW_Dec;
import com.dalleria.kswireless2.encdec.KSW_Enc;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class RaonHttpClient {
    private final String RAON_REQUEST_URL_SID = "https://mobile.paygate.example/raon/sid.jsp";
    private final String RAON_REQUEST_URL_SERVERCERT = "https://mobile.paygate.example/raon/servercert.jsp";
	
	/**
	 * Error sentinels returned in place of real data. On failure they are also stored into sID or
	 * serverCert, which is why every readiness check compares against them as well as null and "".
	 */
	public static final String ERROR_REQUEST_SID 		= "ERROR_REQUEST_SID";
	public static final String ERROR_REQUEST_SERVERCERT	= "ERROR_REQUEST_SERVERCERT";
	public static final String ERROR_REQUEST_MSG		= "ERROR_REQUEST_MSG";
	
	public static final String ERROR_MAKE_ENCRYPTDATA	= "ERROR_MAKE_ENCRYPTDATA";
	public static final String ERROR_MAKE_DECODEDATA	= "ERROR_MAKE_DECODEDATA";
	public static final String ERROR_MAKE_DECRYPTDATA	= "ERROR_MAKE_DECRYPTDATA";
	
	
	private Context context;
	
	/**
	 * Cached session ID. null, "" or ERROR_REQUEST_SID all count as not yet obtained and make the
	 * request methods call requestSID.
	 */
	private String sID 			= null;
	private String serverCert	= null;
	
	String sidURL 		= null;
	String serverCertURL= null; 
	
	public RaonHttpClient(Context context) {
		this.context 	= context;
		
		sidURL 			= RAON_REQUEST_URL_SID;
		serverCertURL 	= RAON_REQUEST_URL_SERVERCERT;
	}

	/**
	 * Lets a caller resume with a previously obtained ID and certificate. Both network fetches are
	 * skipped as long as neither value is empty or an error sentinel.
	 */
	public RaonHttpClient(Context context, String sid, String servercert) {
		this.context 	= context;
		
		sidURL 			= RAON_REQUEST_URL_SID;
		serverCertURL 	= RAON_REQUEST_URL_SERVERCERT;
		
		sID 			= sid;
		serverCert 		= servercert;
	}
	
	/**
	 * Trims the reply and strips every CR and LF, so "abc\r\n" becomes "abc". sID is overwritten
	 * even on failure, where it becomes ERROR_REQUEST_SID and is retried on the next request.
	 */
	public String requestSID() {
		KSW_CS_HttpNet httpNet = new KSW_CS_HttpNet(context);
		String value;
		
		try {
			value = httpNet.send(sidURL, "", "");
			value = value.trim();
			value = value.replaceAll("\n", "");
			value = value.replaceAll("\r", "");
		} catch (KSW_NetException e) {
			e.printStackTrace();
			value = ERROR_REQUEST_SID;
		}
		
		sID = value;
		return value;
	}
	
	/**
	 * Unlike requestMsg, this always refetches the certificate and only ensures sID first. The
	 * reply is stored untrimmed, and a network failure leaves ERROR_REQUEST_SERVERCERT in
	 * serverCert.
	 */
	public String requestServerCert() {
		if(sID == null || "".equals(sID) || ERROR_REQUEST_SID.equals(sID)) {
			sID = requestSID();
		}
		
		if(sID == null || "".equals(sID) || ERROR_REQUEST_SID.equals(sID)) {
			return ERROR_REQUEST_SID;
		} else {
			KSW_CS_HttpNet httpNet = new KSW_CS_HttpNet(context);
			
			try {
				serverCert = httpNet.send(serverCertURL, "", "", sID, 10);
			} catch (KSW_NetException e) {
				e.printStackTrace();
				serverCert = ERROR_REQUEST_SERVERCERT;
			}
			
			return serverCert;
		}
	}
	
	/**
	 * Runs the stages in order: ensure sID, ensure certificate, encrypt, send, decrypt. It stops
	 * at the first failing stage and returns that stage's sentinel. An empty reply is treated the
	 * same as ERROR_REQUEST_MSG.
	 */
	public String requestMsg(String url, String data, boolean isMessageSync, int timeout) {
		if(sID == null || "".equals(sID) || ERROR_REQUEST_SID.equals(sID)) {
			sID = requestSID();
		}
		
		if(sID == null || "".equals(sID) || ERROR_REQUEST_SID.equals(sID)) {
			return ERROR_REQUEST_SID;
		} else {
			if(serverCert == null || "".equals(serverCert) || ERROR_REQUEST_SERVERCERT.equals(serverCert)) {
				serverCert = requestServerCert();
			}
			
			if(serverCert == null || "".equals(serverCert) || ERROR_REQUEST_SERVERCERT.equals(serverCert)) {
				return ERROR_REQUEST_SERVERCERT;
			} else {
				String encData = encryptData(data);
				
				if(encData == null || "".equals(encData) || ERROR_MAKE_ENCRYPTDATA.equals(encData)) {
					return ERROR_MAKE_ENCRYPTDATA;
				} else {
					String resData = sendRequest(url, encData, timeout);
					
					if(resData == null || "".equals(resData) || ERROR_REQUEST_MSG.equals(resData)) {
					    Logger.e("sendReqeust() result : "+resData);
					    Logger.WriteReportLog(context, System.currentTimeMillis(), "sendReqeust() result : "+resData);

					    return ERROR_REQUEST_MSG;
					} else {
						// In sync mode the URL-decoded reply is returned still encrypted; the
						// caller can pass it to decryptData later.
						if(isMessageSync == true) {
							return resData;
						} else {
							String rstData = decryptData(resData.trim());
							
							if(rstData == null || "".equals(rstData) || ERROR_MAKE_DECRYPTDATA.equals(rstData)) {
	                            Logger.e("decryptData() result : "+resData);
	                            Logger.WriteReportLog(context, System.currentTimeMillis(), "decryptData() result : "+resData);

	                            return ERROR_MAKE_DECRYPTDATA;
							} else {
								return rstData;
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Posts the ciphertext under the parameter name "ksbizEnc" together with sID and the caller's
	 * timeout, then URL-decodes the reply as EUC-KR. If that charset is unavailable it returns "",
	 * which requestMsg reports as ERROR_REQUEST_MSG.
	 */
	private String sendRequest(String url, String encryptValue, int timeout) {
		KSW_CS_HttpNet httpNet = new KSW_CS_HttpNet(context);
		String value 	  = "";
		
		try {
			value = httpNet.send(url, "ksbizEnc", encryptValue, sID, timeout);
			try {
			    value = URLDecoder.decode(value, "euc-kr");
			} catch (UnsupportedEncodingException ue) {
        		ue.printStackTrace();
                value = "";
			}
		} catch (KSW_NetException e) {
			Logger.e("KSW_NetException : "+e.toString());

	        // Only for URLs containing "trafficTransSync", a network failure also resets
	        // TrafficNetRequest.NetState to 0. It clears CardInterface.mCurTask when it is 1000 or
	        // 1020 and leaves other task codes as they are.
	        if(url != null && url.contains("trafficTransSync")) {
                Logger.WriteReportLog(context, System.currentTimeMillis(), "RaonHttpClient::sendRequest()-"+e.toString());
                Logger.WriteReportLog(context, System.currentTimeMillis(), "NetState:"+(int) TrafficNetRequest.NetState+", CurTask:"+CardInterface.mCurTask);
	       
				TrafficNetRequest.NetState = 0;
				if(CardInterface.mCurTask==1000||
				CardInterface.mCurTask==1020)
					CardInterface.mCurTask = 0;					
			}

            value = ERROR_REQUEST_MSG;
		}
		
		return value;
	}
	
	/**
	 * Requires serverCert and sID to be set, which requestMsg and makeEncData ensure before
	 * calling. A KSW_Exception is swallowed, leaving ERROR_MAKE_ENCRYPTDATA as the result.
	 */
	private String encryptData(String data) {
		String returnVal = ERROR_MAKE_ENCRYPTDATA;
		
		try {
			KSW_Enc ksw_Enc = new KSW_Enc(context, serverCert, sID);
			
			returnVal = ksw_Enc.encFnc(data);
		} catch (KSW_Exception e) {
		}
		
		return returnVal;
	}
	
	/**
	 * URL-decodes as EUC-KR and removes CR and LF. If the charset is unsupported it returns
	 * ERROR_MAKE_DECODEDATA.
	 */
	private String decodeData(String motoVal) {
		String returnVal = ERROR_MAKE_DECODEDATA;
		
		try {
			returnVal = URLDecoder.decode(motoVal, "EUC-KR");
			returnVal = returnVal.replaceAll("\\r","");
			returnVal = returnVal.replaceAll("\\n","");
		} catch(UnsupportedEncodingException e) {}
		
		return returnVal;
	}
	
	/**
	 * Needs only the context, not sID or the certificate. A KSW_Exception yields
	 * ERROR_MAKE_DECRYPTDATA.
	 */
	public String decryptData(String encryptValue) {
		KSW_Dec ksw_Dec   = new KSW_Dec(context);
		String returnVal  = ERROR_MAKE_DECRYPTDATA;
		
		try {
			returnVal = ksw_Dec.decFnc(encryptValue);
		} catch (KSW_Exception e) {
		}
		
		return returnVal;
	}
	
	/**
	 * Performs the same sID and certificate preparation as requestMsg but returns the ciphertext
	 * without sending it.
	 */
	public String makeEncData(String data) {
		if(sID == null || "".equals(sID) || ERROR_REQUEST_SID.equals(sID)) {
			sID = requestSID();
		}
		
		if(sID == null || "".equals(sID) || ERROR_REQUEST_SID.equals(sID)) {
			return ERROR_REQUEST_SID;
		} else {
			if(serverCert == null || "".equals(serverCert) || ERROR_REQUEST_SERVERCERT.equals(serverCert)) {
				serverCert = requestServerCert();
			}
			
			if(serverCert == null || "".equals(serverCert) || ERROR_REQUEST_SERVERCERT.equals(serverCert)) {
				return ERROR_REQUEST_SERVERCERT;
			} else {
				return encryptData(data);
			}
		}
	}

	public String getsID() {
		return sID;
	}

	/**
	 * True only on an exact match with one of the six sentinels. A null argument throws
	 * NullPointerException because equals is called on it.
	 */
	public boolean checkErrorResponseData(String data) {
		boolean returnVal = false;
		
		if(data.equals(ERROR_REQUEST_SID) || 
		   data.equals(ERROR_REQUEST_SERVERCERT) ||
		   data.equals(ERROR_REQUEST_MSG) ||
		   data.equals(ERROR_MAKE_ENCRYPTDATA) ||
		   data.equals(ERROR_MAKE_DECODEDATA) ||
		   data.equals(ERROR_MAKE_DECRYPTDATA)) {
  			returnVal = true;
		} else {
			returnVal = false;
		}
		
		return returnVal;
	}
}
