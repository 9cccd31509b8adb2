/*
 * Converts string requests into one of two results: JSON-wrapped encryption or decryption output,
 * or Android Intents for the certificate list, auto-sign and certificate import screens. Every
 * Intent-building method follows the same path: check arguments, URL-decode the message, write
 * keyed values into the instance's extras Bundle, then attach that Bundle to a new Intent. State
 * is shared in two ways. The same Bundle object is reused across calls, and static holders are
 * read or written: KSW_EncDecManager (session id, server certificate), KSW_Filter (issuer and
 * policy filters) and KSW_AutoSignManager (saved auto-sign values). The AOP variants run
 * putJsonOptions before choosing the target activity, because that choice reads the Bundle it
 * fills.
 */
package com.dalleria.kswireless2.javascript;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.selvetra.ks.KSBase64;
import com.selvetra.ks.KSException;
import com.selvetra.ks.KSPem;
import com.dalleria.kswireless2.Exception.KSW_Exception;
import com.dalleria.kswireless2.activity.KSW_Activity_AutoSign;
import com.dalleria.kswireless2.activity.KSW_Activity_CertList;
import com.dalleria.kswireless2.activity.KSW_Activity_ICRSImportCert;
import com.dalleria.kswireless2.encdec.KSW_Dec;
import com.dalleria.kswireless2.encdec.KSW_Enc;
import com.dalleria.kswireless2.encdec.KSW_EncDecManager;
import com.dalleria.kswireless2.util.KSW_AutoSignManager;
import com.dalleria.kswireless2.util.KSW_CertificateListLoader;
import com.dalleria.kswireless2.util.KSW_Filter;
import com.dalleria.kswireless2.util.KSW_Intent_TransKey;
import com.dalleria.kswireless2.util.KSW_Json;
import com.dalleria.kswireless2.util.KSW_Value;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry points return either a String result, an int count or an unstarted Intent; failures are
 * reported as KSW_Exception carrying a negative code rather than as null returns.
 */
public final class KSW_JS_Extention_Intent
{
	/**
	 * Passed as the package context to each new Intent and to KSW_Dec, KSW_Enc and the certificate
	 * list loader.
	 */
	Context context;
	WebView	webView;
	/**
	 * The Bundle that every Intent-building method writes into directly through the local b; it is
	 * never replaced, so keys written by an earlier call stay in it unless a later call writes the
	 * same key.
	 */
	Bundle	extras;
	
	/**
	 * Stores the three references as given, with no null checks; a null args Bundle would make the
	 * first putString in any Intent-building method throw.
	 */
	public KSW_JS_Extention_Intent(Context ctx, WebView webView, Bundle args)
	{
		this.webView 	= webView;
		this.extras		= args;
		this.context	= ctx;
	}
	
	/**
	 * Checks run in a fixed order and the first failure wins. For example, if nextURL and
	 * serverCert are both empty, -4226 is thrown, not -4224. pkcsMsg is only tested for null, so
	 * an empty message passes this check.
	 */
	private void validateArgs(String pkcsMsg, String nextURL, String serverCert) throws KSW_Exception
	{
		if (pkcsMsg == null)
		{
    		throw new KSW_Exception(-4220);
    	}
    	if (nextURL == null || nextURL.equals(""))
    	{
    		throw new KSW_Exception(-4226);
    	}
    	if (serverCert == null || serverCert.equals(""))
    	{
    		throw new KSW_Exception(-4224);
    	}
	}
	
	/**
	 * Overload for the AOP methods, whose fourth argument is the JSON option text later handed to
	 * putJsonOptions. popOption failures reuse -4224, the code the other overload gives for
	 * serverCert. Empty jsonOptions gives -4225.
	 */
	private void validateArgs(String pkcsMsg, String nextURL, String popOption, String jsonOptions) throws KSW_Exception
	{
		if (pkcsMsg == null)
		{
    		throw new KSW_Exception(-4220);
    	}
    	if (nextURL == null || nextURL.equals(""))
    	{
    		throw new KSW_Exception(-4226);
    	}
    	if (popOption == null || popOption.equals(""))
    	{
    		throw new KSW_Exception(-4224);
    	}
    	if (jsonOptions == null || jsonOptions.equals(""))
    	{
    		throw new KSW_Exception(-4225);
    	}
	}
	
	/**
	 * Stores the raw option text in the Bundle, then derives two flag strings and two certificate
	 * filters from it. Non-JSON text takes a fixed fallback path. JSON text is read field by
	 * field, and a missing field falls back to a default for that field alone.
	 */
	private void putJsonOptions (String jsonOptions, Bundle b)
	{
		// The raw text is stored before any parsing, so it is present in the Bundle even when it
		// turns out not to be JSON.
		b.putString(KSW_Intent_TransKey.decodeString(""), jsonOptions);
		String primaryFlag = KSW_Intent_TransKey.decodeString("");
		String secondaryFlag = KSW_Intent_TransKey.decodeString("");
		
		JSONObject jObj = null;
		boolean isJson = false;
		try
		{
			// The JSONObject constructor throws JSONException for text that is not a JSON object,
			// such as abc or [1], which sends control to the catch block below.
			jObj = new JSONObject(jsonOptions);
			isJson = true;
		}
		catch(JSONException e)
		{
			// Fallback for non-JSON text: both flags get fixed values and are written at once, and
			// both filters are reset to empty. isJson stays false, so the JSON branch below is
			// skipped.
			primaryFlag = KSW_Intent_TransKey.decodeString("");
			secondaryFlag = KSW_Intent_TransKey.decodeString("");
			
			b.putString(KSW_Intent_TransKey.decodeString(""), primaryFlag);
			b.putString(KSW_Intent_TransKey.decodeString(""), secondaryFlag);
			
			KSW_Filter.setIssuerCertFilter("");
			KSW_Filter.setPolicyOidCertFilter("");
		}
		
		if (isJson)
		{
			try
			{
				// getString throws JSONException when the key is absent, and that lands in the
				// catch below. The value is then mapped three ways: empty or equal to the first
				// compared value gives one result, equal to the second compared value gives
				// another, and anything else gives a third.
				primaryFlag = jObj.getString(KSW_Intent_TransKey.decodeString(""));
				if ((primaryFlag == null) || (primaryFlag.equals(""))
					|| (primaryFlag.equals(KSW_Intent_TransKey.decodeString(""))))
				{
					primaryFlag = KSW_Intent_TransKey.decodeString("");
				}
				else if (primaryFlag.equals(KSW_Intent_TransKey.decodeString("")))
				{
					primaryFlag = KSW_Intent_TransKey.decodeString("");
				}
				else
				{
					primaryFlag = KSW_Intent_TransKey.decodeString("");
				}
			}
			catch(JSONException e)
			{
				primaryFlag = KSW_Intent_TransKey.decodeString("");
			}
			
			try
        	{
            	// The first test negates the equals, so any value other than the compared one
            	// falls into the first branch, including an empty string. A missing key gives the
            	// catch default below.
            	secondaryFlag = jObj.getString(KSW_Intent_TransKey.decodeString(""));
            	if ((secondaryFlag == null) || (secondaryFlag.equals(""))
            		|| (!secondaryFlag.equals(KSW_Intent_TransKey.decodeString(""))))
            	{
            		secondaryFlag = KSW_Intent_TransKey.decodeString("");
            	}
            	else if (secondaryFlag.equals(KSW_Intent_TransKey.decodeString("")))
            	{
            		secondaryFlag = KSW_Intent_TransKey.decodeString("");
            	}
        	}
        	catch(JSONException e)
        	{
        		secondaryFlag = KSW_Intent_TransKey.decodeString("");
        	}

			// In the JSON path the flags are written only here, after both have been resolved; the
			// non-JSON path wrote its own pair in the catch block above.
			b.putString(KSW_Intent_TransKey.decodeString(""), primaryFlag);
			b.putString(KSW_Intent_TransKey.decodeString(""), secondaryFlag);			
			
			try
        	{
            	// An absent or empty issuer field clears the filter; any other value becomes the
            	// issuer filter as given. The setting goes through static calls on KSW_Filter, not
            	// into the Bundle.
            	String tmpIssuerDn = jObj.getString(KSW_Intent_TransKey.decodeString(""));
            	if ((tmpIssuerDn == null) || (tmpIssuerDn.equals("")))
            	{
            		KSW_Filter.setIssuerCertFilter("");
            	}
            	else
            	{
            		KSW_Filter.setIssuerCertFilter(tmpIssuerDn);
            	}
        	}
        	catch(JSONException e)
        	{
        		KSW_Filter.setIssuerCertFilter("");
        	}
        	
			try
        	{
            	// Same rule as the issuer field: an absent or empty policy field clears the policy
            	// filter, otherwise the text is used as the filter.
            	String tmpPolicyOid = jObj.getString(KSW_Intent_TransKey.decodeString(""));
            	if ((tmpPolicyOid == null) || (tmpPolicyOid.equals("")))
            	{
            		KSW_Filter.setPolicyOidCertFilter("");
            	}
            	else
            	{
            		KSW_Filter.setPolicyOidCertFilter(tmpPolicyOid);
            	}
        	}
        	catch(JSONException e)
        	{
        		KSW_Filter.setPolicyOidCertFilter("");
        	}
		}
	}
	
	/**
	 * Stores the id in KSW_EncDecManager and then validates the stored value: null or empty gives
	 * -4002, and any length other than 20 gives -4215. For example, a 19-character id gives -4215.
	 * The value is stored before the checks, so it remains set in KSW_EncDecManager even when the
	 * call throws.
	 */
	public void SET_SID (String sessionId) throws KSW_Exception
	{
		KSW_EncDecManager.setSID(sessionId);
        
        // SID 체크
        if (KSW_EncDecManager.getSID() == null || KSW_EncDecManager.getSID().equals(""))
        {
        	throw new KSW_Exception(-4002);
        }
        else if (KSW_EncDecManager.getSID().length() != 20)
        {
        	throw new KSW_Exception(-4215);
        }
        KSW_EncDecManager.getSID().length();
    }
	
	/**
	 * Clears KSW_EncDecManager through clear() whatever sessionId holds; the argument is not read.
	 */
	public void DELETE_SID (String sessionId) throws KSW_Exception
	{
        KSW_EncDecManager.clear();
    }
		
	/**
	 * Runs four steps in order: reject null or empty input with -4001, URL-decode it, PEM-decode
	 * it to bytes, and store those bytes Base64-encoded in KSW_EncDecManager. Each failing step
	 * has its own code: -4223 for an unsupported encoding name, -4217 for a PEM decode failure.
	 */
	public void SET_CERT (String cert) throws KSW_Exception
	{
		
		if (cert == null || cert.equals(""))
    	{
    		throw new KSW_Exception(-4001);
    	}
    	
    	// 보안서버 인증서를 Set 한다.
    	try
        {
    		// '+' 가 포함된 (=)를 디코딩 한다.
        	cert = URLDecoder.decode(cert, KSW_Value.getEncoding());
        }
        catch(UnsupportedEncodingException e)
        {
        	throw new KSW_Exception(-4223);

        }
        
        byte[] bCert = null;
        
        try
        {
        	// A KSException from the PEM decoder is mapped to -4217, so callers see only
        	// KSW_Exception.
        	bCert = KSPem.decode(cert);
        }
        catch(KSException e)
        {
        	throw new KSW_Exception(-4217);
        }
        
        // base64 인코딩한 데이터를 저장한다.
        KSW_EncDecManager.setSERVERCERT(new String(KSBase64.encode(bCert)));
    }
	
    /**
     * Validates all three arguments in order: message -4218, signDn -4224, ip -4225. signDn and ip
     * are only checked here; the returned JSON is built from the decrypted message alone. The
     * message is URL-decoded, decrypted by KSW_Dec.decFnc, URL-encoded again, adjusted with a
     * literal replace, and wrapped by KSW_Json.makeJsonResult.
     */
    public String DEC_SOP(String pkcsMsg, String signDn, String ip) throws KSW_Exception
    {
    	if (pkcsMsg == null || pkcsMsg.equals(""))
    	{
    		throw new KSW_Exception(-4218);
    	}
    	else if (signDn == null || signDn.equals(""))
    	{
    		throw new KSW_Exception(-4224);
    	}
    	else if (ip == null || ip.equals(""))
    	{
    		throw new KSW_Exception(-4225);
    	}

        KSW_Dec kDec = null;
        kDec = new KSW_Dec(context);
        String result = null;
        String tmpResult = null;

        try
        {
        	result = kDec.decFnc(URLDecoder.decode(pkcsMsg, KSW_Value.getEncoding()));
        	// Re-encoding with the same encoding used for decoding keeps the round trip symmetric,
        	// so the decrypted text is returned in URL-encoded form.
        	result = URLEncoder.encode(result, KSW_Value.getEncoding());
        	// String.replace substitutes every literal occurrence and does not treat the pattern
        	// as a regular expression, unlike the replaceAll calls in the ICRS methods.
        	result = result.replace(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
			tmpResult = KSW_Json.makeJsonResult(result, "", KSW_Intent_TransKey.decodeString(""), "");
			return tmpResult;
        }
        catch(UnsupportedEncodingException e)
        {
        	throw new KSW_Exception(-4223);

        }
    }
    
    /**
     * Same validation and decryption as DEC_SOP. The difference is the output: the JSON result is
     * placed between signDn before it and ip after it, joined by fixed pieces.
     */
    public String DEC_AOP(String pkcsMsg, String signDn, String ip) throws KSW_Exception
    {
    	if (pkcsMsg == null || pkcsMsg.equals(""))
    	{
    		throw new KSW_Exception(-4218);
    	}
    	else if (signDn == null || signDn.equals(""))
    	{
    		throw new KSW_Exception(-4224);
    	}
    	else if (ip == null || ip.equals(""))
    	{
    		throw new KSW_Exception(-4225);
    	}

        KSW_Dec kDec = null;
        kDec = new KSW_Dec(context);
        String result = null;
        String tmpResult = null;

        // The one-argument URLDecoder.decode and URLEncoder.encode forms use the platform default
        // charset instead of KSW_Value.getEncoding(), so no UnsupportedEncodingException can arise
        // here; the toString calls return the same String.
        result = kDec.decFnc(URLDecoder.decode(pkcsMsg).toString());
       
        result = URLEncoder.encode(result).toString();
        result = result.replace(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        
        tmpResult = KSW_Json.makeJsonResult(result, "", KSW_Intent_TransKey.decodeString(""), "");
        // Builds the result in the order: piece, signDn, piece, JSON result, piece, ip, piece.
        tmpResult = KSW_Intent_TransKey.decodeString("") + signDn + KSW_Intent_TransKey.decodeString("") + tmpResult 
        			+ KSW_Intent_TransKey.decodeString("") + ip + KSW_Intent_TransKey.decodeString("");
        return tmpResult;
    }
    
    
    /**
     * Mirror of DEC_SOP for encryption. Empty input gives -4220 (not -4218), empty signCert gives
     * -4224 and empty ip gives -4225. signCert and ip are checked but not used in the output; the
     * result is the URL-encoded, replaced and JSON-wrapped output of KSW_Enc.encFnc.
     */
    public String ENC_SOP(String encMsg, String signCert, String ip) throws KSW_Exception
    {
    	if (encMsg == null || encMsg.equals(""))
    	{
    		throw new KSW_Exception(-4220);
    	}
    	else if (signCert == null || signCert.equals(""))
    	{
    		throw new KSW_Exception(-4224);
    	}
    	else if (ip == null || ip.equals(""))
    	{
    		throw new KSW_Exception(-4225);
    	}

        KSW_Enc kEnc = null;
        String result = null;
        String tmpResult = null;

        try
        {
        	// KSW_Enc is constructed inside the try, but only UnsupportedEncodingException is
        	// caught; any KSW_Exception from encFnc passes straight to the caller.
        	kEnc = new KSW_Enc(context);        	
        	result = kEnc.encFnc(URLDecoder.decode(encMsg, KSW_Value.getEncoding()));
        	result = URLEncoder.encode(result, KSW_Value.getEncoding());
        	result = result.replace(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
			tmpResult = KSW_Json.makeJsonResult(result, "", KSW_Intent_TransKey.decodeString(""), "");
			return tmpResult;
        }
        catch(UnsupportedEncodingException e)
        {
        	throw new KSW_Exception(-4223);
        }
    }
    
    /**
     * Same as ENC_SOP but uses the default-charset URL codec, and places the JSON result between
     * signCert and ip, as DEC_AOP does with signDn.
     */
    public String ENC_AOP(String encMsg, String signCert, String ip) throws KSW_Exception
    {
    	if (encMsg == null || encMsg.equals(""))
    	{
    		throw new KSW_Exception(-4220);
    	}
    	else if (signCert == null || signCert.equals(""))
    	{
    		throw new KSW_Exception(-4224);
    	}
    	else if (ip == null || ip.equals(""))
    	{
    		throw new KSW_Exception(-4225);
    	}

        KSW_Enc kEnc = null;
        String result = null;
        String tmpResult = null;

       	kEnc = new KSW_Enc(context);        	
       	result = kEnc.encFnc(URLDecoder.decode(encMsg).toString());
       	result = URLEncoder.encode(result).toString();
		result = result.replace(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
		tmpResult = KSW_Json.makeJsonResult(result, "", KSW_Intent_TransKey.decodeString(""), "");
		
		tmpResult = KSW_Intent_TransKey.decodeString("") + signCert + KSW_Intent_TransKey.decodeString("") + tmpResult 
						+ KSW_Intent_TransKey.decodeString("") + ip + KSW_Intent_TransKey.decodeString("");
		return tmpResult;
    }
    
    
    /**
     * Checks the three arguments, URL-decodes the message, and fills the shared Bundle with the
     * message, nextURL, serverCert and fixed values. It then returns an Intent for
     * KSW_Activity_CertList carrying that Bundle. No auto-sign routing happens in this non-AOP
     * form.
     */
    public Intent KOSCOM_SIMPLE (String pkcsMsg, String nextURL, String serverCert) throws KSW_Exception
    {
		Intent activity = null;	
		
		validateArgs(pkcsMsg, nextURL, serverCert);
    	// '+' 가 포함된 (=)를 디코딩 한다.
    	String plainText = null;
        
    	try
        {
        	// An unsupported encoding name from KSW_Value gives -4223; the decoded text, not the
        	// raw argument, is what goes into the Bundle.
        	plainText = URLDecoder.decode(pkcsMsg, KSW_Value.getEncoding());        	        	
        }
        catch(UnsupportedEncodingException e)
        {
        	throw new KSW_Exception(-4223);
        }
    
    	// 서명정보(bundle)를 생성하고 데이터를 넣는다.
        Bundle b = extras;
        // The first three puts store fixed values ahead of the request data; the writes into b
        // change extras directly, since b and extras are the same object.
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), plainText);
        b.putString(KSW_Intent_TransKey.decodeString(""), nextURL);
        b.putString(KSW_Intent_TransKey.decodeString(""), serverCert);
        // Stores an empty string under this key on each call, so a non-empty value left by an
        // earlier call is overwritten.
        b.putString(KSW_Intent_TransKey.decodeString(""), "");
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        
        // 공인인증서 목록 Intent를 생성한다.
    	activity = new Intent(context, KSW_Activity_CertList.class);
    	
    	// activity로 서명정보(bundle)를 넘겨준다.
        activity.putExtra(KSW_Intent_TransKey.decodeString(""), b);
    	        	
		// The Intent is returned without being started.
		return activity;
    }
	
    /**
     * The fourth argument is the JSON option text. After putJsonOptions fills the Bundle, a value
     * read back from it decides the route: KSW_Activity_AutoSign when it matches and all three
     * saved auto-sign values are non-empty, otherwise KSW_Activity_CertList.
     */
    public Intent KOSCOM_SIMPLE_AOP (String pkcsMsg, String nextURL, String popOption, String autoSign) throws KSW_Exception
    {
		Intent activity = null;	
    	
		validateArgs(pkcsMsg, nextURL, popOption, autoSign);
    	
		// '+' 가 포함된 (=)를 디코딩 한다.
    	String plainText = null;
        
    	try
        {
        	plainText = URLDecoder.decode(pkcsMsg, KSW_Value.getEncoding());        	        	
        }
        catch(UnsupportedEncodingException e)
        {
        	throw new KSW_Exception(-4223);
        }
    
    	// 서명정보(bundle)를 생성하고 데이터를 넣는다.
        Bundle b = extras;
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), plainText);
        b.putString(KSW_Intent_TransKey.decodeString(""), nextURL);
        // popOption takes the slot that serverCert has in the non-AOP form; no server certificate
        // is stored by this method.
        b.putString(KSW_Intent_TransKey.decodeString(""), popOption);
        
        // Must run before the routing check below, because that check reads from the Bundle after
        // this call has written into it.
        putJsonOptions(autoSign, b);
        
        if (b.getString(KSW_Intent_TransKey.decodeString("")).equals(KSW_Intent_TransKey.decodeString("")))
        {
        	// All three KSW_AutoSignManager values must be non-null and non-empty. For example,
        	// with dn and encPwd set but random empty, the CertList Intent is built; after
        	// RESETCERTIFICATE the CertList screen is always chosen here.
        	if ((KSW_AutoSignManager.getDn() != null && !KSW_AutoSignManager.getDn().equals(""))
    			&& (KSW_AutoSignManager.getEncPwd() != null && !KSW_AutoSignManager.getEncPwd().equals(""))
    			&& (KSW_AutoSignManager.getRandom() != null && !KSW_AutoSignManager.getRandom().equals(""))
    		)
        	{
            	// 자동서명 Intent를 생성한다.
            	activity = new Intent(context, KSW_Activity_AutoSign.class);
        	}
        	else
        	{
            	// 공인인증서 목록 Intent를 생성한다.
            	activity = new Intent(context, KSW_Activity_CertList.class);
        	}
    		
    	}
        else
        {        
        	// 공인인증서 목록 Intent를 생성한다.
        	activity = new Intent(context, KSW_Activity_CertList.class);		
        }
    	
    	// activity로 서명정보(bundle)를 넘겨준다.
        activity.putExtra(KSW_Intent_TransKey.decodeString(""), b);
    	        	
		return activity;
    }
    
    /**
     * Same steps as KOSCOM_SIMPLE: validate, URL-decode, fill the shared Bundle, and return a
     * KSW_Activity_CertList Intent.
     */
    public Intent KOSCOM_FULL (String pkcsMsg, String nextURL, String serverCert) throws KSW_Exception
    {
		Intent activity = null;	
		
		validateArgs(pkcsMsg, nextURL, serverCert);
    	// '+' 가 포함된 (=)를 디코딩 한다.
    	String plainText = null;
        
    	try
        {
        	// Decoding uses KSW_Value.getEncoding(); failure gives -4223.
        	plainText = URLDecoder.decode(pkcsMsg, KSW_Value.getEncoding());        	        	
        }
        catch(UnsupportedEncodingException e)
        {
        	throw new KSW_Exception(-4223);
        }
    
    	// 서명정보(bundle)를 생성하고 데이터를 넣는다.
        Bundle b = extras;
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), plainText);
        b.putString(KSW_Intent_TransKey.decodeString(""), nextURL);
        b.putString(KSW_Intent_TransKey.decodeString(""), serverCert);
        b.putString(KSW_Intent_TransKey.decodeString(""), "");
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        
        // 공인인증서 목록 Intent를 생성한다.
    	activity = new Intent(context, KSW_Activity_CertList.class);
    	
    	// activity로 서명정보(bundle)를 넘겨준다.
        activity.putExtra(KSW_Intent_TransKey.decodeString(""), b);
    	        	
		// Returned without being started.
		return activity;
    }
    
    
    /**
     * Same routing as KOSCOM_SIMPLE_AOP. The argument named serverCert is the fourth value
     * validateArgs checks as JSON option text, and it is what putJsonOptions parses.
     */
    public Intent KOSCOM_FULL_AOP (String pkcsMsg, String nextURL, String popOption, String serverCert) throws KSW_Exception
    {
		Intent activity = null;	
		
		validateArgs(pkcsMsg, nextURL, popOption, serverCert);
    	// '+' 가 포함된 (=)를 디코딩 한다.
    	String plainText = null;
        
    	try
        {
        	plainText = URLDecoder.decode(pkcsMsg, KSW_Value.getEncoding());        	        	
        }
        catch(UnsupportedEncodingException e)
        {
        	throw new KSW_Exception(-4223);
        }
    
    	// 서명정보(bundle)를 생성하고 데이터를 넣는다.
        Bundle b = extras;
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), plainText);
        b.putString(KSW_Intent_TransKey.decodeString(""), nextURL);
        b.putString(KSW_Intent_TransKey.decodeString(""), popOption);
        
        // The options are parsed here and no server certificate is stored in the Bundle, because
        // this argument is consumed as JSON.
        putJsonOptions(serverCert, b);
        
        // Route selection: the AutoSign activity is used only when the Bundle value matches and
        // the three saved auto-sign values are all non-empty.
        if (b.getString(KSW_Intent_TransKey.decodeString("")).equals(KSW_Intent_TransKey.decodeString("")))
        {
        	if ((KSW_AutoSignManager.getDn() != null && !KSW_AutoSignManager.getDn().equals(""))
    			&& (KSW_AutoSignManager.getEncPwd() != null && !KSW_AutoSignManager.getEncPwd().equals(""))
    			&& (KSW_AutoSignManager.getRandom() != null && !KSW_AutoSignManager.getRandom().equals(""))
    		)
        	{
            	// 자동서명 Intent를 생성한다.
            	activity = new Intent(context, KSW_Activity_AutoSign.class);
        	}
        	else
        	{
            	// 공인인증서 목록 Intent를 생성한다.
            	activity = new Intent(context, KSW_Activity_CertList.class);
        	}
    		
    	}
        else
        {        
        	// 공인인증서 목록 Intent를 생성한다.
        	activity = new Intent(context, KSW_Activity_CertList.class);		
        }
    	
    	// activity로 서명정보(bundle)를 넘겨준다.
        activity.putExtra(KSW_Intent_TransKey.decodeString(""), b);
    	        	
		return activity;
    }
    
    
    /**
     * Validates before declaring the Intent; the result is the same as KOSCOM_SIMPLE's, since the
     * validation still runs before any Bundle write.
     */
    public Intent SIGN_CMS(String pkcsMsg, String nextURL, String serverCert) throws KSW_Exception
    {
    	validateArgs(pkcsMsg, nextURL, serverCert);
        
		Intent activity = null;	
		
    	// '+' 가 포함된 (=)를 디코딩 한다.
    	String plainText = null;
        
    	try
        {
        	// Decoding uses KSW_Value.getEncoding(); failure gives -4223.
        	plainText = URLDecoder.decode(pkcsMsg, KSW_Value.getEncoding());        	        	
        }
        catch(UnsupportedEncodingException e)
        {
        	throw new KSW_Exception(-4223);
        }
    
    	// 서명정보(bundle)를 생성하고 데이터를 넣는다.
        Bundle b = extras;
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), plainText);
        b.putString(KSW_Intent_TransKey.decodeString(""), nextURL);
        b.putString(KSW_Intent_TransKey.decodeString(""), serverCert);
        b.putString(KSW_Intent_TransKey.decodeString(""), "");
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        
        // 공인인증서 목록 Intent를 생성한다.
    	activity = new Intent(context, KSW_Activity_CertList.class);
    	
    	// activity로 서명정보(bundle)를 넘겨준다.
        activity.putExtra(KSW_Intent_TransKey.decodeString(""), b);
    	        	
		// Returned without being started.
		return activity;
    }
    
    /**
     * Same routing as the other AOP methods: the fourth argument is parsed as JSON options, and
     * the saved auto-sign values decide between the AutoSign and CertList screens.
     */
    public Intent SIGN_CMS_AOP(String pkcsMsg, String nextURL, String popOption, String serverCert) throws KSW_Exception
    {
    	validateArgs(pkcsMsg, nextURL, popOption, serverCert);
    	
		Intent activity = null;	
		
    	// '+' 가 포함된 (=)를 디코딩 한다.
    	String plainText = null;
        
    	try
        {
        	plainText = URLDecoder.decode(pkcsMsg, KSW_Value.getEncoding());        	        	
        }
        catch(UnsupportedEncodingException e)
        {
        	throw new KSW_Exception(-4223);
        }
    
    	// 서명정보(bundle)를 생성하고 데이터를 넣는다.
        Bundle b = extras;
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), plainText);
        b.putString(KSW_Intent_TransKey.decodeString(""), nextURL);
        b.putString(KSW_Intent_TransKey.decodeString(""), popOption);
        
        // Runs before the route check below, which reads the Bundle after this call.
        putJsonOptions(serverCert, b);
        
        if (b.getString(KSW_Intent_TransKey.decodeString("")).equals(KSW_Intent_TransKey.decodeString("")))
        {
        	if ((KSW_AutoSignManager.getDn() != null && !KSW_AutoSignManager.getDn().equals(""))
    			&& (KSW_AutoSignManager.getEncPwd() != null && !KSW_AutoSignManager.getEncPwd().equals(""))
    			&& (KSW_AutoSignManager.getRandom() != null && !KSW_AutoSignManager.getRandom().equals(""))
    		)
        	{
            	// 자동서명 Intent를 생성한다.
            	activity = new Intent(context, KSW_Activity_AutoSign.class);
        	}
        	else
        	{
            	// 공인인증서 목록 Intent를 생성한다.
            	activity = new Intent(context, KSW_Activity_CertList.class);
        	}
    		
    	}
        else
        {        
        	// 공인인증서 목록 Intent를 생성한다.
        	activity = new Intent(context, KSW_Activity_CertList.class);		
        }
    	
    	// activity로 서명정보(bundle)를 넘겨준다.
        activity.putExtra(KSW_Intent_TransKey.decodeString(""), b);
    	        	
		// Returned without being started.
		return activity;
    }
    
    
    /**
     * Same validate, decode, fill and CertList steps as KOSCOM_SIMPLE.
     */
    public Intent SIGN_SIMPLE (String pkcsMsg, String nextURL, String serverCert) throws KSW_Exception
    {
    	validateArgs(pkcsMsg, nextURL, serverCert);
        
		Intent activity = null;	
		
    	// '+' 가 포함된 (=)를 디코딩 한다.
    	String plainText = null;
        
    	try
        {
        	// Decoding uses KSW_Value.getEncoding(); failure gives -4223.
        	plainText = URLDecoder.decode(pkcsMsg, KSW_Value.getEncoding());        	        	
        }
        catch(UnsupportedEncodingException e)
        {
        	throw new KSW_Exception(-4223);
        }
    
    	// 서명정보(bundle)를 생성하고 데이터를 넣는다.
        Bundle b = extras;
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), plainText);
        b.putString(KSW_Intent_TransKey.decodeString(""), nextURL);
        b.putString(KSW_Intent_TransKey.decodeString(""), serverCert);
        b.putString(KSW_Intent_TransKey.decodeString(""), "");
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        
        // 공인인증서 목록 Intent를 생성한다.
    	activity = new Intent(context, KSW_Activity_CertList.class);
    	
    	// activity로 서명정보(bundle)를 넘겨준다.
        activity.putExtra(KSW_Intent_TransKey.decodeString(""), b);
    	        	
		// Returned without being started.
		return activity;
    }


    /**
     * Same validate, decode, fill and CertList steps as KOSCOM_SIMPLE.
     */
    public Intent KSBVID(String pkcsMsg, String nextURL, String serverCert) throws KSW_Exception
	{
    	validateArgs(pkcsMsg, nextURL, serverCert);
        
		Intent activity = null;	
		
    	// '+' 가 포함된 (=)를 디코딩 한다.
    	String plainText = null;
        
    	try
        {
        	// Decoding uses KSW_Value.getEncoding(); failure gives -4223.
        	plainText = URLDecoder.decode(pkcsMsg, KSW_Value.getEncoding());        	        	
        }
        catch(UnsupportedEncodingException e)
        {
        	throw new KSW_Exception(-4223);
        }
    
    	// 서명정보(bundle)를 생성하고 데이터를 넣는다.
        Bundle b = extras;
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), plainText);
        b.putString(KSW_Intent_TransKey.decodeString(""), nextURL);
        b.putString(KSW_Intent_TransKey.decodeString(""), serverCert);
        b.putString(KSW_Intent_TransKey.decodeString(""), "");
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        
        // 공인인증서 목록 Intent를 생성한다.
    	activity = new Intent(context, KSW_Activity_CertList.class);
    	
    	// activity로 서명정보(bundle)를 넘겨준다.
        activity.putExtra(KSW_Intent_TransKey.decodeString(""), b);
    	        	
		// Returned without being started.
		return activity;
	}
    
    /**
     * AOP form with the same routing as KOSCOM_SIMPLE_AOP; the argument named serverCert is parsed
     * as JSON options.
     */
    public Intent KSBVID_AOP (String pkcsMsg, String nextURL, String popOption, String serverCert) throws KSW_Exception
    {
    	validateArgs(pkcsMsg, nextURL, popOption, serverCert);
        
		Intent activity = null;	
		
    	// '+' 가 포함된 (=)를 디코딩 한다.
    	String plainText = null;
        
    	try
        {
        	plainText = URLDecoder.decode(pkcsMsg, KSW_Value.getEncoding());        	        	
        }
        catch(UnsupportedEncodingException e)
        {
        	throw new KSW_Exception(-4223);
        }
    
    	// 서명정보(bundle)를 생성하고 데이터를 넣는다.
        Bundle b = extras;
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), plainText);
        b.putString(KSW_Intent_TransKey.decodeString(""), nextURL);
        b.putString(KSW_Intent_TransKey.decodeString(""), popOption);
        
        // Runs before the route check below, which reads the Bundle after this call.
        putJsonOptions(serverCert, b);
        
        if (b.getString(KSW_Intent_TransKey.decodeString("")).equals(KSW_Intent_TransKey.decodeString("")))
        {
        	if ((KSW_AutoSignManager.getDn() != null && !KSW_AutoSignManager.getDn().equals(""))
    			&& (KSW_AutoSignManager.getEncPwd() != null && !KSW_AutoSignManager.getEncPwd().equals(""))
    			&& (KSW_AutoSignManager.getRandom() != null && !KSW_AutoSignManager.getRandom().equals(""))
    		)
        	{
            	// 자동서명 Intent를 생성한다.
            	activity = new Intent(context, KSW_Activity_AutoSign.class);
        	}
        	else
        	{
            	// 공인인증서 목록 Intent를 생성한다.
            	activity = new Intent(context, KSW_Activity_CertList.class);
        	}
    		
    	}
        else
        {        
        	// 공인인증서 목록 Intent를 생성한다.
        	activity = new Intent(context, KSW_Activity_CertList.class);		
        }
        
    	// activity로 서명정보(bundle)를 넘겨준다.
        activity.putExtra(KSW_Intent_TransKey.decodeString(""), b);
    	        	
		// Returned without being started.
		return activity;
    }
    	    
    
    /**
     * AOP form with the same routing as KOSCOM_SIMPLE_AOP; the argument named serverCert is parsed
     * as JSON options.
     */
    public Intent SIGN_SIMPLE_AOP (String pkcsMsg, String nextURL, String popOption, String serverCert) throws KSW_Exception
    {
    	validateArgs(pkcsMsg, nextURL, popOption, serverCert);
        
		Intent activity = null;	
		
    	// '+' 가 포함된 (=)를 디코딩 한다.
    	String plainText = null;
        
    	try
        {
        	plainText = URLDecoder.decode(pkcsMsg, KSW_Value.getEncoding());        	        	
        }
        catch(UnsupportedEncodingException e)
        {
        	throw new KSW_Exception(-4223);
        }
    
    	// 서명정보(bundle)를 생성하고 데이터를 넣는다.
        Bundle b = extras;
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), plainText);
        b.putString(KSW_Intent_TransKey.decodeString(""), nextURL);
        b.putString(KSW_Intent_TransKey.decodeString(""), popOption);
        
        // Runs before the route check below, which reads the Bundle after this call.
        putJsonOptions(serverCert, b);
        
        if (b.getString(KSW_Intent_TransKey.decodeString("")).equals(KSW_Intent_TransKey.decodeString("")))
        {
        	if ((KSW_AutoSignManager.getDn() != null && !KSW_AutoSignManager.getDn().equals(""))
    			&& (KSW_AutoSignManager.getEncPwd() != null && !KSW_AutoSignManager.getEncPwd().equals(""))
    			&& (KSW_AutoSignManager.getRandom() != null && !KSW_AutoSignManager.getRandom().equals(""))
    		)
        	{
            	// 자동서명 Intent를 생성한다.
            	activity = new Intent(context, KSW_Activity_AutoSign.class);
        	}
        	else
        	{
            	// 공인인증서 목록 Intent를 생성한다.
            	activity = new Intent(context, KSW_Activity_CertList.class);
        	}
    		
    	}
        else
        {        
        	// 공인인증서 목록 Intent를 생성한다.
        	activity = new Intent(context, KSW_Activity_CertList.class);		
        }
        
    	// activity로 서명정보(bundle)를 넘겨준다.
        activity.putExtra(KSW_Intent_TransKey.decodeString(""), b);
    	        	
		// Returned without being started.
		return activity;
    }
    
    
    /**
     * Adds two required values to the KOSCOM_SIMPLE pattern. Base arguments are checked first, so
     * they report their own codes before these. Empty svr_cn gives -4001, the same code SET_CERT
     * uses for an empty certificate. Empty tran_cd gives -4210. Both values are stored in the
     * Bundle before the trailing fixed entries.
     */
    public Intent EVID1 (String pkcsMsg, String nextURL, String serverCert, String svr_cn, String tran_cd) throws KSW_Exception
    {
    	validateArgs(pkcsMsg, nextURL, serverCert);
        
    	if (svr_cn == null || svr_cn.equals(""))
    	{
    		throw new KSW_Exception(-4001);
    	}
    	else if (tran_cd == null || tran_cd.equals(""))
    	{
    		throw new KSW_Exception(-4210);
    	}
    	
		Intent activity = null;	
		
    	// '+' 가 포함된 (=)를 디코딩 한다.
    	String plainText = null;
        
    	try
        {
        	// Decoding uses KSW_Value.getEncoding(); failure gives -4223.
        	plainText = URLDecoder.decode(pkcsMsg, KSW_Value.getEncoding());        	        	
        }
        catch(UnsupportedEncodingException e)
        {
        	throw new KSW_Exception(-4223);
        }
    
    	// 서명정보(bundle)를 생성하고 데이터를 넣는다.
        Bundle b = extras;
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), plainText);
        b.putString(KSW_Intent_TransKey.decodeString(""), nextURL);
        b.putString(KSW_Intent_TransKey.decodeString(""), serverCert);
        b.putString(KSW_Intent_TransKey.decodeString(""), svr_cn);
        b.putString(KSW_Intent_TransKey.decodeString(""), tran_cd);
        b.putString(KSW_Intent_TransKey.decodeString(""), "");
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        
        // 공인인증서 목록 Intent를 생성한다.
    	activity = new Intent(context, KSW_Activity_CertList.class);
    	
    	// activity로 서명정보(bundle)를 넘겨준다.
        activity.putExtra(KSW_Intent_TransKey.decodeString(""), b);
    	        	
		// Returned without being started.
		return activity;
    }
    
    /**
     * The AOP counterpart of EVID1: it checks svr_cn and tran_cd after the four base arguments and
     * stores both before putJsonOptions parses autoSign. Routing then follows the same
     * AutoSign-or-CertList rule as the other AOP methods.
     */
    public Intent EVID1_AOP (String pkcsMsg, String nextURL, String popOption, String svr_cn, String tran_cd, String autoSign) throws KSW_Exception
    {
		Intent activity = null;	
		
		validateArgs(pkcsMsg, nextURL, popOption, autoSign);
		
    	if (svr_cn == null || svr_cn.equals(""))
    	{
    		throw new KSW_Exception(-4001);
    	}
    	else if (tran_cd == null || tran_cd.equals(""))
    	{
    		throw new KSW_Exception(-4210);
    	}
    	
    	// '+' 가 포함된 (=)를 디코딩 한다.
    	String plainText = null;
        
    	try
        {
        	plainText = URLDecoder.decode(pkcsMsg, KSW_Value.getEncoding());        	        	
        }
        catch(UnsupportedEncodingException e)
        {
        	throw new KSW_Exception(-4223);
        }
    
    	// 서명정보(bundle)를 생성하고 데이터를 넣는다.
        Bundle b = extras;
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), plainText);
        b.putString(KSW_Intent_TransKey.decodeString(""), nextURL);
        b.putString(KSW_Intent_TransKey.decodeString(""), popOption);
        b.putString(KSW_Intent_TransKey.decodeString(""), svr_cn);
        b.putString(KSW_Intent_TransKey.decodeString(""), tran_cd);
        
        // Runs after svr_cn and tran_cd are stored and before the route check, which reads the
        // Bundle.
        putJsonOptions(autoSign, b);
        
        if (b.getString(KSW_Intent_TransKey.decodeString("")).equals(KSW_Intent_TransKey.decodeString("")))
        {
        	// All three saved auto-sign values must be non-empty for the AutoSign screen to be
        	// chosen.
        	if ((KSW_AutoSignManager.getDn() != null && !KSW_AutoSignManager.getDn().equals(""))
    			&& (KSW_AutoSignManager.getEncPwd() != null && !KSW_AutoSignManager.getEncPwd().equals(""))
    			&& (KSW_AutoSignManager.getRandom() != null && !KSW_AutoSignManager.getRandom().equals(""))
    		)
        	{
            	// 자동서명 Intent를 생성한다.
            	activity = new Intent(context, KSW_Activity_AutoSign.class);
        	}
        	else
        	{
            	// 공인인증서 목록 Intent를 생성한다.
            	activity = new Intent(context, KSW_Activity_CertList.class);
        	}
    		
    	}
        else
        {        
        	// 공인인증서 목록 Intent를 생성한다.
        	activity = new Intent(context, KSW_Activity_CertList.class);		
        }
    	
    	// activity로 서명정보(bundle)를 넘겨준다.
        activity.putExtra(KSW_Intent_TransKey.decodeString(""), b);
    	        	
		// Returned without being started.
		return activity;
    }

    
    /**
     * Like EVID1 but without tran_cd: svr_cn is required (-4001 when null or empty) and is stored
     * after serverCert.
     */
    public Intent EVID2 (String pkcsMsg, String nextURL, String serverCert, String svr_cn) throws KSW_Exception
    {
        
    	validateArgs(pkcsMsg, nextURL, serverCert);
        
    	if (svr_cn == null || svr_cn.equals(""))
    	{
    		throw new KSW_Exception(-4001);
    	}
    	
		Intent activity = null;	
		
    	// '+' 가 포함된 (=)를 디코딩 한다.
    	String plainText = null;
        
    	try
        {
        	// Decoding uses KSW_Value.getEncoding(); failure gives -4223.
        	plainText = URLDecoder.decode(pkcsMsg, KSW_Value.getEncoding());        	        	
        }
        catch(UnsupportedEncodingException e)
        {
        	throw new KSW_Exception(-4223);
        }
    
    	// 서명정보(bundle)를 생성하고 데이터를 넣는다.
        Bundle b = extras;
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), plainText);
        b.putString(KSW_Intent_TransKey.decodeString(""), nextURL);
        b.putString(KSW_Intent_TransKey.decodeString(""), serverCert);
        b.putString(KSW_Intent_TransKey.decodeString(""), svr_cn);
        b.putString(KSW_Intent_TransKey.decodeString(""), "");
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        
        // 공인인증서 목록 Intent를 생성한다.
    	activity = new Intent(context, KSW_Activity_CertList.class);
    	
    	// activity로 서명정보(bundle)를 넘겨준다.
        activity.putExtra(KSW_Intent_TransKey.decodeString(""), b);
    	        	
		// Returned without being started.
		return activity;
    }
    
    
    /**
     * AOP form that takes svr_cn. Only the four base arguments pass through validateArgs; svr_cn
     * is stored in the Bundle as given, before putJsonOptions parses autoSign and the usual
     * AutoSign-or-CertList route is chosen.
     */
    public Intent EVID2_AOP (String pkcsMsg, String nextURL, String popOption, String svr_cn, String autoSign) throws KSW_Exception
    {
		Intent activity = null;	
		
		validateArgs(pkcsMsg, nextURL, popOption, autoSign);
    	
    	// '+' 가 포함된 (=)를 디코딩 한다.
    	String plainText = null;
        
    	try
        {
        	plainText = URLDecoder.decode(pkcsMsg, KSW_Value.getEncoding());        	        	
        }
        catch(UnsupportedEncodingException e)
        {
        	throw new KSW_Exception(-4223);
        }
    
    	// 서명정보(bundle)를 생성하고 데이터를 넣는다.
        Bundle b = extras;
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), plainText);
        b.putString(KSW_Intent_TransKey.decodeString(""), nextURL);
        b.putString(KSW_Intent_TransKey.decodeString(""), popOption);
        b.putString(KSW_Intent_TransKey.decodeString(""), svr_cn);
        
        // Runs before the route check below, which reads the Bundle after this call.
        putJsonOptions(autoSign, b);
        
        if (b.getString(KSW_Intent_TransKey.decodeString("")).equals(KSW_Intent_TransKey.decodeString("")))
        {
        	if ((KSW_AutoSignManager.getDn() != null && !KSW_AutoSignManager.getDn().equals(""))
    			&& (KSW_AutoSignManager.getEncPwd() != null && !KSW_AutoSignManager.getEncPwd().equals(""))
    			&& (KSW_AutoSignManager.getRandom() != null && !KSW_AutoSignManager.getRandom().equals(""))
    		)
        	{
            	// 자동서명 Intent를 생성한다.
            	activity = new Intent(context, KSW_Activity_AutoSign.class);
        	}
        	else
        	{
            	// 공인인증서 목록 Intent를 생성한다.
            	activity = new Intent(context, KSW_Activity_CertList.class);
        	}
    		
    	}
        else
        {        
        	// 공인인증서 목록 Intent를 생성한다.
        	activity = new Intent(context, KSW_Activity_CertList.class);		
        }
    	
    	// activity로 서명정보(bundle)를 넘겨준다.
        activity.putExtra(KSW_Intent_TransKey.decodeString(""), b);
    	        	
		// Returned without being started.
		return activity;
    }

    
    /**
     * Empties the three saved auto-sign values and both certificate filters. After this call every
     * AOP method routes to KSW_Activity_CertList until the auto-sign values are set again
     * elsewhere.
     */
    public void RESETCERTIFICATE()
    {
    	KSW_AutoSignManager.setDn("");
		KSW_AutoSignManager.setEncPwd("");
		KSW_AutoSignManager.setRandom("");
		
		KSW_Filter.setIssuerCertFilter("");
		KSW_Filter.setPolicyOidCertFilter("");
    }    
    
    /**
     * Resets both filters to empty, loads the certificate list through the shared
     * KSW_CertificateListLoader instance, and returns its size. A KSException from loading becomes
     * -4214.
     */
    public int CERT_COUNT() throws KSW_Exception
    {
    	// Both filters are set to empty before loading and stay empty after this call returns.
    	KSW_Filter.setIssuerCertFilter("");
		KSW_Filter.setPolicyOidCertFilter("");
    	
    	Vector vCerts = null;
		try
    	{
    		vCerts = KSW_CertificateListLoader.getInstance().getCertificateList(context);
    	}
    	catch(KSException e)
    	{
    		throw new KSW_Exception(-4214);
    	}
		// The count is the Vector's size, with no filtering applied in this method.
		return vCerts.size();
    }
    
    
    /**
     * Takes no arguments and performs no validation. It clears both filters, writes five entries
     * into the shared Bundle and returns a KSW_Activity_CertList Intent. No message, URL or
     * certificate is stored, so values left in extras by earlier calls remain under their keys.
     */
    public Intent MANAGE_CERT()
    {
    	KSW_Filter.setIssuerCertFilter("");
		KSW_Filter.setPolicyOidCertFilter("");
    	Intent activity = null;
    	
    	// 서명정보(bundle)를 생성하고 데이터를 넣는다.
        Bundle b = extras;
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), "");
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        // 공인인증서 목록 Intent를 생성한다.
    	activity = new Intent(context, KSW_Activity_CertList.class);
    	
    	// activity로 서명정보(bundle)를 넘겨준다.
        activity.putExtra(KSW_Intent_TransKey.decodeString(""), b);
    	        	
    	return activity;
	} 
    
    /********************************************************************************************
	 * ICRS
	 ********************************************************************************************/
    public Intent ICRS_IMPORT (String userId, String userPw, String encJson)
    {
		// Builds an Intent for KSW_Activity_ICRSImportCert. The Bundle receives fixed values, the
		// user id and password, the cleaned JSON text and trailing fixed values. No argument is
		// checked, and the method declares no checked exception.
		Intent activity = null;
		
    	// 서명정보(bundle)를 생성하고 데이터를 넣는다.
        Bundle b = extras;
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        // userId and userPw are stored exactly as passed, including null.
        b.putString(KSW_Intent_TransKey.decodeString(""), userId); 	// 로그인 아이디
        b.putString(KSW_Intent_TransKey.decodeString(""), userPw);  	// 로그인 비밀번호
        
        
        String tmpJson = null;
        try 
        {
			tmpJson = URLDecoder.decode(encJson, "");
			// replaceAll reads its first argument as a regular expression and its second as a
			// replacement, where $ and \ have special meaning. The five passes run in order, so
			// each works on the output of the one before.
			tmpJson = tmpJson.replaceAll(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
			
			tmpJson = tmpJson.replaceAll(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
			tmpJson = tmpJson.replaceAll(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
			tmpJson = tmpJson.replaceAll(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
			tmpJson = tmpJson.replaceAll(KSW_Intent_TransKey.decodeString(""), "");
			b.putString(KSW_Intent_TransKey.decodeString(""), tmpJson);
		} 
        catch (UnsupportedEncodingException e) 
		{
        	// When the decode throws UnsupportedEncodingException, a fixed value is stored under
        	// the key in place of the cleaned JSON, and building the Intent continues.
        	b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
		}
        
        b.putString(KSW_Intent_TransKey.decodeString(""), "");
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
                
        // ICRS 공인인증서 목록 Intent를 생성한다.
    	activity = new Intent(context, KSW_Activity_ICRSImportCert.class);
    	
    	// activity로 서명정보(bundle)를 넘겨준다.
        activity.putExtra(KSW_Intent_TransKey.decodeString(""), b);
        
        // Returned without being started.
        return activity;
        
	} 
    
    /**
     * Same Bundle contents and JSON cleanup as ICRS_IMPORT, but the returned Intent targets
     * KSW_Activity_CertList instead of the import screen.
     */
    public Intent ICRS_EXPORT (String userId, String userPw, String encJson)
    {
		Intent activity = null;
		
    	// 서명정보(bundle)를 생성하고 데이터를 넣는다.
        Bundle b = extras;
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), userId); 	// 로그인 아이디
        b.putString(KSW_Intent_TransKey.decodeString(""), userPw);  	// 로그인 비밀번호
        
        String tmpJson = null;
        try 
        {
			tmpJson = URLDecoder.decode(encJson, "");
			// The same five regex replaceAll passes as in ICRS_IMPORT, applied in the same order
			// to the URL-decoded text.
			tmpJson = tmpJson.replaceAll(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
			
			tmpJson = tmpJson.replaceAll(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
			tmpJson = tmpJson.replaceAll(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));            	   
			tmpJson = tmpJson.replaceAll(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));  
			tmpJson = tmpJson.replaceAll(KSW_Intent_TransKey.decodeString(""), "");

			
			b.putString(KSW_Intent_TransKey.decodeString(""), tmpJson);
		} 
        catch (UnsupportedEncodingException e) 
		{
        	// When the decode throws UnsupportedEncodingException, a fixed value replaces the
        	// cleaned JSON under the key, and the method still returns an Intent.
        	b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
		}
        
        b.putString(KSW_Intent_TransKey.decodeString(""), "");
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
        b.putString(KSW_Intent_TransKey.decodeString(""), KSW_Intent_TransKey.decodeString(""));
                
        // 공인인증서 목록 Intent를 생성한다.
    	activity = new Intent(context, KSW_Activity_CertList.class);
    	
    	// activity로 서명정보(bundle)를 넘겨준다.
        activity.putExtra(KSW_Intent_TransKey.decodeString(""), b);
    	        	
		// Returned without being started.
		return activity;
        
	}
}
