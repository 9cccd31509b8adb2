/*
 * Bridges JavaScript running in a WebView to native certificate selection, signing, encryption and
 * decryption. Each @JavascriptInterface method receives URL-encoded data and JavaScript function
 * names from the page. Most of them hop onto the UI thread, fill the shared bundle field and
 * launch a certificate list, auto-sign or import activity, or run KSW_Enc/KSW_Dec and send the
 * result back through a private evaluate overload that builds a script for
 * webView.evaluateJavascript. The _AOP variants first run parseAndApplyFilters on a JSON option
 * string, which writes bundle entries and the static KSW_Filter issuer and policy OID filters.
 * They choose the auto-sign screen only when KSW_AutoSignManager holds a DN, an encrypted password
 * and a random value. The _SOP methods run on the calling bridge thread and return a JSON string
 * instead of calling back.
 */
package com.dalleria.kswireless2.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.common.strings.StringDecoder;
import com.selvetra.ks.KSBase64;
import com.selvetra.ks.KSException;
import com.selvetra.ks.KSPem;
import com.dalleria.kswireless2.Exception.KSW_Exception;
import com.dalleria.kswireless2.activity.KSW_Activity_AutoSign;
import com.dalleria.kswireless2.activity.KSW_Activity_CertList;
import com.dalleria.kswireless2.activity.KSW_Activity_ICRSImportCert;
import com.dalleria.kswireless2.encdec.KSW_Dec;
import com.dalleria.kswireless2.encdec.KSW_Enc;
import com.dalleria.kswireless2.encdec.KSW_EncDecData;
import com.dalleria.kswireless2.encdec.KSW_EncDecManager;
import com.dalleria.kswireless2.makeValue.KSW_Manage;
import com.dalleria.kswireless2.makeValue.KSW_Util;
import com.dalleria.kswireless2.util.KSW_AutoSignManager;
import com.dalleria.kswireless2.util.KSW_CertificateListLoader;
import com.dalleria.kswireless2.util.KSW_Encoder;
import com.dalleria.kswireless2.util.KSW_Filter;
import com.dalleria.kswireless2.util.KSW_Intent_TransKey;
import com.dalleria.kswireless2.util.KSW_Json;
import com.dalleria.kswireless2.util.KSW_Value;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the activity, WebView and bundle handed to the constructor; every bridge method reads
 * these three fields, so they must be non-null before the page makes its first call.
 */
public final class KSW_JS_Extention {

	/**
	 * Target of every callback script built by the evaluate helpers; it is only used inside
	 * runOnUiThread, because evaluateJavascript has to run on the UI thread.
	 */
	WebView webView;
	/**
	 * One Bundle instance reused by every activity-launching method; each call writes its own keys
	 * and attaches this same object to the intent, so a key that a call does not rewrite keeps
	 * whatever value an earlier call left there.
	 */
	Bundle bundle;
	/**
	 * Supplies the UI thread, the context for KSW_Enc, KSW_Dec and the certificate loader, and
	 * starts the certificate screens; where startActivityForResult is used, the result returns to
	 * this activity with request code 0.
	 */
	Activity activity;
	
	/**
	 * Wipes the stored auto-sign values and both certificate filters on the UI thread; it calls
	 * nothing back to the page.
	 */
	@JavascriptInterface
	public void RESETCERTIFICATE(){
		
		activity.runOnUiThread( new Runnable() {
			@Override
			public void run() {
				// The _AOP methods need all three of these values non-empty before they open the
				// auto-sign screen, so after this reset their next call falls back to the
				// certificate list.
				KSW_AutoSignManager.setDn("");
				KSW_AutoSignManager.setEncPwd("");
				KSW_AutoSignManager.setRandom("");
				
				// The filters are static, so without this reset a filter set by an earlier _AOP
				// call would still narrow the next certificate list.
				KSW_Filter.setIssuerCertFilter("");
				KSW_Filter.setPolicyOidCertFilter("");
			}
		});
	} 
	
	
	/**
	 * Opens the certificate list for this request type: URL-decodes the input, writes fixed
	 * entries, the decoded data and the callback names into the shared bundle, then starts the
	 * activity for a result.
	 */
	@JavascriptInterface
	public void KOSCOM_SIMPLE(final String m_sInCompData, 
			final String m_strCallbackParamName, 
			final String m_strNormalCallback) {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Decoding runs before any bundle write, so an UnsupportedEncodingException
					// leaves the bundle exactly as the previous call left it and only the error
					// callback fires.
					String decMsgData2 = URLDecoder.decode(m_sInCompData, KSW_Value.getEncoding());
					Intent i = null;

					
					i = new Intent(activity, KSW_Activity_CertList.class);
			
					// The keys and values in these fixed entries come from decoder helpers; the
					// decoded request data is the fourth entry.
					bundle.putString(KSW_EncDecData.decode(""), StringDecoder.decode(""));
					bundle.putString(KSW_EncDecData.decode(""), StringDecoder.decode(""));
					bundle.putString(KSW_EncDecData.decode(""), StringDecoder.decode(""));
					bundle.putString(KSW_EncDecData.decode(""), decMsgData2);

					// The page's callback parameter name and callback function travel in the
					// bundle so the launched activity can report its result to the page.
					bundle.putString(StringDecoder.decode(""),
							m_strCallbackParamName);
	 
					bundle.putString(KSW_EncDecData.decode(""), m_strNormalCallback);
					 
					// An empty value is written explicitly so a value that an earlier call stored
					// under this key in the shared bundle does not leak into this request.
					bundle.putString(StringDecoder.decode(""), ""); 

					bundle.putString(KSW_EncDecData.decode(""), StringDecoder.decode(""));
					bundle.putString(KSW_EncDecData.decode(""), StringDecoder.decode(""));
					// The whole bundle rides as one nested extra; the same object is also reused
					// by later calls.
					i.putExtra(KSW_EncDecData.decode(""), bundle);
					activity.startActivityForResult(i, 0);

				} catch (UnsupportedEncodingException e1) {
					// The encoding failure is reported through the two-argument evaluate, with
					// -4223 as the data and a function name from a decoder rather than the
					// caller's callback.
					evaluate(StringDecoder.decode(""), Integer
							.toString(-4223));
				}
			}

		});
	}

	/**
	 * Same launch as KOSCOM_SIMPLE, but it also reads the JSON options in callbackParamName and
	 * may open the auto-sign screen instead of the certificate list.
	 */
	@JavascriptInterface
	public void KOSCOM_SIMPLE_AOP(final String m_sInCompData, 
			final String m_strCallbackParamName, 
			final String m_strNormalCallback,
			final String callbackParamName) {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					String decMsgData2 = URLDecoder.decode(m_sInCompData, KSW_Value.getEncoding());
					Intent i = null;

					bundle.putString(KSW_Manage.decode(""), KSW_Manage.decode(""));
					bundle.putString(KSW_Manage.decode(""), KSW_Manage.decode(""));
					bundle.putString(KSW_Manage.decode(""), KSW_Manage.decode(""));
					bundle.putString(KSW_Manage.decode(""), decMsgData2);

					bundle.putString(KSW_Manage.decode(""),
							m_strCallbackParamName);

					bundle.putString(KSW_Manage.decode(""), m_strNormalCallback);
					
					// Runs before the screen choice below, because that choice reads back a value
					// this call has just written into the bundle.
					parseAndApplyFilters(callbackParamName, bundle);
					
					// The auto-sign path needs two things: this bundle entry must equal a fixed
					// decoder value, and the stored auto-sign state must be complete; otherwise
					// the certificate list opens.
					if(bundle.getString(KSW_Manage.decode("")).equals(KSW_Manage.decode(""))){
						// Each of DN, encrypted password and random value must be non-null and
						// non-empty; for example a stored DN with an empty password still leads to
						// the certificate list.
						if(KSW_AutoSignManager.getDn() != null && !KSW_AutoSignManager.getDn().equals("") &&
						   KSW_AutoSignManager.getEncPwd() != null && !KSW_AutoSignManager.getEncPwd().equals("") &&
						   KSW_AutoSignManager.getRandom() != null && !KSW_AutoSignManager.getRandom().equals("") )
						{
							// 자동서명
							
							i = new Intent(activity, KSW_Activity_AutoSign.class);
						}
						else
						{
							i = new Intent(activity, KSW_Activity_CertList.class);
						}
					}
					else{
						i = new Intent(activity, KSW_Activity_CertList.class);
					}
					
					// The chosen activity receives the same bundle under one extra and reports
					// back through onActivityResult with request code 0.
					i.putExtra(KSW_Manage.decode(""), bundle);
					activity.startActivityForResult(i, 0);

				} catch (UnsupportedEncodingException e1) {
					// AOP-style error report: the code -4223 goes in the third JSON slot and
					// callbackParamName is passed as the second script argument.
					evaluate(m_strNormalCallback, "", "", Integer.toString(-4223), "", callbackParamName);
				}
			}

		});
	}

	/**
	 * Same flow as KOSCOM_SIMPLE for another request type; keys and values come from
	 * KSW_Intent_TransKey and KSW_EncDecData, and the screen is always the certificate list.
	 */
	@JavascriptInterface
	public void KOSCOM_FULL(final String m_sInCompData, 
			final String m_strCallbackParamName, 
			final String m_strNormalCallback) {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					String decMsgData2 = URLDecoder.decode(m_sInCompData, KSW_Value.getEncoding());
					Intent i = null;

					i = new Intent(activity, KSW_Activity_CertList.class);

					// Three fixed entries come first, then the URL-decoded request data.
					bundle.putString(KSW_Intent_TransKey.decode(""),
							KSW_EncDecData.decode(""));
					bundle.putString(KSW_Intent_TransKey.decode(""),
							KSW_EncDecData.decode(""));
					bundle.putString(KSW_Intent_TransKey.decode(""),
							KSW_EncDecData.decode(""));
					bundle.putString(KSW_Intent_TransKey.decode(""), decMsgData2);

					bundle.putString(KSW_EncDecData.decode(""), m_strCallbackParamName);

					 bundle.putString(KSW_Intent_TransKey.decode(""), m_strNormalCallback);
					 
					// An empty value resets this key in the shared bundle for this request.
					bundle.putString(KSW_EncDecData.decode(""), ""); 

					bundle.putString(KSW_Intent_TransKey.decode(""),
							KSW_EncDecData.decode(""));
					bundle.putString(KSW_Intent_TransKey.decode(""),
							KSW_EncDecData.decode(""));
					// Starts the certificate list for a result with request code 0.
					i.putExtra(KSW_Intent_TransKey.decode(""), bundle);
					activity.startActivityForResult(i, 0);

				} catch (UnsupportedEncodingException e1) {
					// Reports -4223 to a fixed function name through the two-argument evaluate.
					evaluate(KSW_EncDecData.decode(""), Integer
							.toString(-4223));
				}
			}

		});
	}

	/**
	 * AOP variant of KOSCOM_FULL: same entries, plus the JSON options and the auto-sign choice.
	 */
	@JavascriptInterface
	public void KOSCOM_FULL_AOP(final String m_sInCompData, 
			final String m_strCallbackParamName, 
			final String m_strNormalCallback,
			final String callbackParamName) {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					String decMsgData2 = URLDecoder.decode(m_sInCompData, KSW_Value.getEncoding());
					Intent i = null;
					
					bundle.putString(KSW_Util.decode(""),
									KSW_Util.decode(""));
					bundle.putString(KSW_Util.decode(""),
									KSW_Util.decode(""));
					bundle.putString(KSW_Util.decode(""),
									KSW_Util.decode(""));
					bundle.putString(KSW_Util.decode(""), decMsgData2);
	
					bundle.putString(KSW_Util.decode(""), m_strCallbackParamName);
	
					 bundle.putString(KSW_Util.decode(""), m_strNormalCallback);
					 
					 // Must run before the comparison below, which reads an entry this call
					 // writes.
					 parseAndApplyFilters(callbackParamName, bundle);
					 
					 // Auto-sign is chosen only when this entry matches the fixed value and all
					 // three stored auto-sign values are present.
					 if(bundle.getString(KSW_Util.decode("")).equals(KSW_Util.decode(""))){
							if(KSW_AutoSignManager.getDn() != null && !KSW_AutoSignManager.getDn().equals("") &&
							   KSW_AutoSignManager.getEncPwd() != null && !KSW_AutoSignManager.getEncPwd().equals("") &&
							   KSW_AutoSignManager.getRandom() != null && !KSW_AutoSignManager.getRandom().equals("") )
							{
								// 자동서명
								
								i = new Intent(activity, KSW_Activity_AutoSign.class);
							}
							else {
								 i = new Intent(activity, KSW_Activity_CertList.class);
							}
						}
						else{
							 i = new Intent(activity, KSW_Activity_CertList.class);
						}
					
					i.putExtra(KSW_Util.decode(""), bundle);
					activity.startActivityForResult(i, 0);
	
				} catch (UnsupportedEncodingException e1) {
					// Errors go to the caller's callback with -4223 in the third slot.
					evaluate(m_strNormalCallback, "", "", Integer.toString(-4223), "", callbackParamName);
				}
			}

		});
	}
	
	/**
	 * Certificate-list launch for this request type; unlike its siblings, it builds the intent
	 * before decoding, which has no effect on the error path because the intent is only started on
	 * success.
	 */
	@JavascriptInterface
	public void KSBVID(final String m_sInCompData, 
			final String m_strCallbackParamName, 
			final String m_strNormalCallback) {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent i = new Intent(activity, KSW_Activity_CertList.class);

				try {
					// Only an unsupported encoding name is caught; when it is thrown, no bundle
					// entry is written and the activity is not started.
					String decMsgData2 = URLDecoder.decode(m_sInCompData, KSW_Value.getEncoding());

					bundle.putString(KSW_Encoder.decode(""),
							KSW_EncDecData.decode(""));
					bundle.putString(KSW_Encoder.decode(""),
							KSW_EncDecData.decode(""));
					bundle.putString(KSW_Encoder.decode(""),
							KSW_EncDecData.decode(""));
					bundle.putString(KSW_Encoder.decode(""), decMsgData2);

					bundle.putString(KSW_EncDecData.decode(""), m_strCallbackParamName);

					 bundle.putString(KSW_Encoder.decode(""), m_strNormalCallback);
					 
					// Clears this key in the shared bundle for this request.
					bundle.putString(KSW_EncDecData.decode(""), ""); 

					bundle.putString(KSW_Encoder.decode(""),
							KSW_EncDecData.decode(""));
					bundle.putString(KSW_Encoder.decode(""),
							KSW_EncDecData.decode(""));
					i.putExtra(KSW_Encoder.decode(""), bundle);
					activity.startActivityForResult(i, 0);

				} catch (UnsupportedEncodingException e1) {
					// Encoding failure goes to a fixed function name with -4223.
					evaluate(KSW_EncDecData.decode(""), Integer
							.toString(-4223));
				}
			}

		});
	}
	
	/**
	 * AOP variant of KSBVID with the JSON options and the auto-sign choice.
	 */
	@JavascriptInterface
	public void KSBVID_AOP(final String m_sInCompData, 
			final String m_strCallbackParamName, 
			final String m_strNormalCallback,
			final String callbackParamName) {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					String decMsgData2 = URLDecoder.decode(m_sInCompData, KSW_Value.getEncoding());
					Intent i = null;

					bundle.putString(KSW_Util.decode(""), KSW_Encoder.decode(""));
					bundle.putString(KSW_Util.decode(""), KSW_Encoder.decode(""));
					bundle.putString(KSW_Util.decode(""), KSW_Encoder.decode(""));
					bundle.putString(KSW_Util.decode(""), decMsgData2);

					bundle.putString(KSW_Encoder.decode(""),
							m_strCallbackParamName);

					bundle.putString(KSW_Util.decode(""), m_strNormalCallback);
					
					// Writes the option-derived entries and the static filters before the screen
					// is chosen.
					parseAndApplyFilters(callbackParamName, bundle);
					
					// Reads back an entry this call has just written and compares it with a fixed
					// decoder value; a mismatch always leads to the certificate list.
					if(bundle.getString(KSW_Encoder.decode("")).equals(KSW_Util.decode(""))){
						if(KSW_AutoSignManager.getDn() != null && !KSW_AutoSignManager.getDn().equals("") &&
						   KSW_AutoSignManager.getEncPwd() != null && !KSW_AutoSignManager.getEncPwd().equals("") &&
						   KSW_AutoSignManager.getRandom() != null && !KSW_AutoSignManager.getRandom().equals("") )
						{
							// 자동서명
							
							i = new Intent(activity, KSW_Activity_AutoSign.class);
						}
						else {
							 i = new Intent(activity, KSW_Activity_CertList.class);
						}
					}
					else{
						 i = new Intent(activity, KSW_Activity_CertList.class);
					}
					
					i.putExtra(KSW_Encoder.decode(""), bundle);
					activity.startActivityForResult(i, 0);

				} catch (UnsupportedEncodingException e1) {
					// Errors reach the caller's callback with -4223 in the third JSON slot.
					evaluate(m_strNormalCallback, "", "", Integer.toString(-4223), "", callbackParamName);
				}
			}

		});
	}
	
	
	/**
	 * Like the other certificate-list launches, but it passes two callback parameter names into
	 * the bundle.
	 */
	@JavascriptInterface
	public void EVID2(final String m_sInCompData, 
			final String m_strCallbackParamName, 
			final String m_strCallbackParamName2, 
			final String m_strNormalCallback) {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					String decMsgData2 = URLDecoder.decode(m_sInCompData, KSW_Value.getEncoding());
					Intent i = null;

					i = new Intent(activity, KSW_Activity_CertList.class);

					bundle.putString(StringDecoder.decode(""),
							KSW_Encoder.decode(""));
					bundle.putString(StringDecoder.decode(""),
							KSW_Encoder.decode(""));
					bundle.putString(StringDecoder.decode(""),
							KSW_Encoder.decode(""));
					bundle.putString(StringDecoder.decode(""), decMsgData2);

					// Both callback parameter names are stored under separate keys so the launched
					// activity can use each one.
					bundle.putString(KSW_Encoder.decode(""), m_strCallbackParamName);

					bundle.putString(StringDecoder.decode(""), m_strCallbackParamName2);

					bundle.putString(KSW_Encoder.decode(""), m_strNormalCallback);
					 
					// An empty value resets this key in the shared bundle.
					bundle.putString(StringDecoder.decode(""), ""); 

					bundle.putString(KSW_Encoder.decode(""),
							StringDecoder.decode(""));
					bundle.putString(KSW_Encoder.decode(""),
							StringDecoder.decode(""));
					i.putExtra(KSW_Encoder.decode(""), bundle);
					activity.startActivityForResult(i, 0);

				} catch (UnsupportedEncodingException e1) {
					// Encoding failure goes to a fixed function name with -4223.
					evaluate(StringDecoder.decode(""), Integer
							.toString(-4223));
				}
			}

		});
	}
	
	/**
	 * AOP variant of EVID2 with the JSON options and the auto-sign choice.
	 */
	@JavascriptInterface
	public void EVID2_AOP(final String m_sInCompData, 
			final String m_strCallbackParamName, 
			final String m_strCallbackParamName2, 
			final String m_strNormalCallback,
			final String callbackParamName) {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					String decMsgData2 = URLDecoder.decode(m_sInCompData, KSW_Value.getEncoding());
					Intent i = null;

					bundle.putString(StringDecoder.decode(""), KSW_Manage.decode(""));
					bundle.putString(StringDecoder.decode(""), KSW_Manage.decode(""));
					bundle.putString(StringDecoder.decode(""), KSW_Manage.decode(""));
					bundle.putString(StringDecoder.decode(""), decMsgData2);

					bundle.putString(KSW_Manage.decode(""), m_strCallbackParamName);

					bundle.putString(StringDecoder.decode(""), m_strCallbackParamName2);

					bundle.putString(KSW_Manage.decode(""), m_strNormalCallback);
					
					// Writes the option entries and the filters before the comparison below reads
					// the bundle.
					parseAndApplyFilters(callbackParamName, bundle);
					
					// Opens the auto-sign screen only when this entry matches and the stored DN,
					// encrypted password and random value are all non-empty.
					if(bundle.getString(StringDecoder.decode("")).equals(KSW_Manage.decode(""))){
						if(KSW_AutoSignManager.getDn() != null && !KSW_AutoSignManager.getDn().equals("") &&
						   KSW_AutoSignManager.getEncPwd() != null && !KSW_AutoSignManager.getEncPwd().equals("") &&
						   KSW_AutoSignManager.getRandom() != null && !KSW_AutoSignManager.getRandom().equals("") )
						{
							// 자동서명
							
							i = new Intent(activity, KSW_Activity_AutoSign.class);
						}
						else {
							 i = new Intent(activity, KSW_Activity_CertList.class);
						}
					}
					else{
						 i = new Intent(activity, KSW_Activity_CertList.class);
					}
					
					i.putExtra(StringDecoder.decode(""), bundle);
					activity.startActivityForResult(i, 0);

				} catch (UnsupportedEncodingException e1) {
					// In this variant the error callback function is m_strCallbackParamName2, and
					// callbackParamName is passed as the second script argument.
					evaluate(m_strCallbackParamName2, "", "", Integer.toString(-4223), "", callbackParamName);
				}
			}

		});
	}
	
	/**
	 * Certificate-list launch that carries four callback parameter names in the bundle.
	 */
	@JavascriptInterface
	public void EVID1(final String m_sInCompData, 
			final String m_strCallbackParamName, 
			final String m_strCallbackParamName2, 
			final String m_strCallbackParamName3, 
			final String m_strCallbackParamName4) {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					String decMsgData2 = URLDecoder.decode(m_sInCompData, KSW_Value.getEncoding());
					Intent i = null;

					i = new Intent(activity, KSW_Activity_CertList.class);

					bundle.putString(StringDecoder.decode(""),
							StringDecoder.decode(""));
					bundle.putString(StringDecoder.decode(""),
							StringDecoder.decode(""));
					bundle.putString(StringDecoder.decode(""),
							StringDecoder.decode(""));
					bundle.putString(StringDecoder.decode(""), decMsgData2);

					// The four names are written under separate keys, in the order the page passed
					// them.
					bundle.putString(StringDecoder.decode(""), m_strCallbackParamName);

					bundle.putString(StringDecoder.decode(""), m_strCallbackParamName2);

					bundle.putString(StringDecoder.decode(""), m_strCallbackParamName3);

					bundle.putString(StringDecoder.decode(""), m_strCallbackParamName4);
					 
					// An empty value resets this key for the new request.
					bundle.putString(StringDecoder.decode(""), ""); 

					bundle.putString(StringDecoder.decode(""),
							StringDecoder.decode(""));
					bundle.putString(StringDecoder.decode(""),
							StringDecoder.decode(""));
					i.putExtra(StringDecoder.decode(""), bundle);
					activity.startActivityForResult(i, 0);

				} catch (UnsupportedEncodingException e1) {
					// Encoding failure goes to a fixed function name with -4223.
					evaluate(StringDecoder.decode(""), Integer
							.toString(-4223));
				}
			}

		});
	}
	
	/**
	 * AOP variant of EVID1 with the JSON options and the auto-sign choice.
	 */
	@JavascriptInterface
	public void EVID1_AOP(final String m_sInCompData, 
			final String m_strCallbackParamName, 
			final String m_strCallbackParamName2, 
			final String m_strCallbackParamName3, 
			final String m_strCallbackParamName4,
			final String callbackParamName) {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					String decMsgData2 = URLDecoder.decode(m_sInCompData, KSW_Value.getEncoding());
					Intent i = null;

					bundle.putString(KSW_Manage.decode(""), KSW_Intent_TransKey.decode(""));
					bundle.putString(KSW_Manage.decode(""), KSW_Intent_TransKey.decode(""));
					bundle.putString(KSW_Manage.decode(""), KSW_Intent_TransKey.decode(""));
					bundle.putString(KSW_Manage.decode(""), decMsgData2);

					bundle.putString(KSW_Intent_TransKey.decode(""), m_strCallbackParamName);

					bundle.putString(KSW_Manage.decode(""), m_strCallbackParamName2);

					bundle.putString(KSW_Intent_TransKey.decode(""), m_strCallbackParamName3);

					bundle.putString(KSW_Manage.decode(""), m_strCallbackParamName4);
					
					// Option parsing fills the entry that the comparison below reads and sets the
					// static filters.
					parseAndApplyFilters(callbackParamName, bundle);
					
					// Auto-sign requires this entry to match and all three stored auto-sign values
					// to be non-empty.
					if(bundle.getString(KSW_Intent_TransKey.decode("")).equals(KSW_Manage.decode(""))){
						if(KSW_AutoSignManager.getDn() != null && !KSW_AutoSignManager.getDn().equals("") &&
						   KSW_AutoSignManager.getEncPwd() != null && !KSW_AutoSignManager.getEncPwd().equals("") &&
						   KSW_AutoSignManager.getRandom() != null && !KSW_AutoSignManager.getRandom().equals("") )
						{
							// 자동서명
							
							i = new Intent(activity, KSW_Activity_AutoSign.class);
						}
						else {
							 i = new Intent(activity, KSW_Activity_CertList.class);
						}
					}
					else{
						 i = new Intent(activity, KSW_Activity_CertList.class);
					}

					i.putExtra(KSW_Intent_TransKey.decode(""), bundle);
					activity.startActivityForResult(i, 0);

				} catch (UnsupportedEncodingException e1) {
					// Errors go to m_strCallbackParamName2 with -4223 in the third slot.
					evaluate(m_strCallbackParamName2, "","",Integer.toString(-4223), "", callbackParamName);
				}
			}

		});
	}
	
	
	/**
	 * Certificate-list launch for this request type, with the same bundle layout as SIGN_SIMPLE
	 * but keys and values from KSW_Intent_TransKey and StringDecoder.
	 */
	@JavascriptInterface
	public void SIGN_CMS(final String m_sInCompData,
			final String m_strCallbackParamName, final String m_strNormalCallback) {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {

					String decMsgData2 = URLDecoder.decode(m_sInCompData, KSW_Value.getEncoding());
					Intent i = null;

					i = new Intent(activity, KSW_Activity_CertList.class);

					bundle.putString(KSW_Intent_TransKey.decode(""),
							StringDecoder.decode(""));
					bundle.putString(KSW_Intent_TransKey.decode(""),
							StringDecoder.decode(""));
					bundle.putString(KSW_Intent_TransKey.decode(""),
							StringDecoder.decode(""));
					bundle.putString(KSW_Intent_TransKey.decode(""), decMsgData2);

					// The callback parameter name and the callback function go into the bundle for
					// the activity to use when it answers the page.
					bundle.putString(StringDecoder.decode(""),
							m_strCallbackParamName);
		 
					bundle.putString(KSW_Intent_TransKey.decode(""), m_strNormalCallback);
					
					// Empties this key in the shared bundle, then adds two fixed entries.
					bundle.putString(StringDecoder.decode(""), ""); 
					bundle.putString(KSW_Intent_TransKey.decode(""), StringDecoder.decode(""));
					bundle.putString(KSW_Intent_TransKey.decode(""), StringDecoder.decode(""));
					i.putExtra(KSW_Intent_TransKey.decode(""), bundle);
					activity.startActivityForResult(i, 0);

				} catch (UnsupportedEncodingException e1) {
					// Encoding failure goes to a fixed function name with -4223.
					evaluate(StringDecoder.decode(""), Integer
							.toString(-4223));
				}
			}

		});
	}


	/**
	 * Certificate-list launch for this request type with keys from KSW_Encoder and values from
	 * KSW_EncDecData.
	 */
	@JavascriptInterface
	public void SIGN_SIMPLE(final String m_sInCompData,
			final String m_strCallbackParamName, final String m_strNormalCallback) {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {

					String decMsgData2 = URLDecoder.decode(m_sInCompData, KSW_Value.getEncoding());
					Intent i = null;

					i = new Intent(activity, KSW_Activity_CertList.class);

					bundle.putString(KSW_Encoder.decode(""),
							KSW_EncDecData.decode(""));
					bundle.putString(KSW_Encoder.decode(""),
							KSW_EncDecData.decode(""));
					bundle.putString(KSW_Encoder.decode(""),
							KSW_EncDecData.decode(""));
					bundle.putString(KSW_Encoder.decode(""), decMsgData2);

					bundle.putString(KSW_EncDecData.decode(""),
							m_strCallbackParamName);
		 
					bundle.putString(KSW_Encoder.decode(""), m_strNormalCallback);
					
					// Resets this key in the shared bundle for this request.
					bundle.putString(KSW_EncDecData.decode(""), ""); 
					bundle.putString(KSW_Encoder.decode(""), KSW_EncDecData.decode(""));
					bundle.putString(KSW_Encoder.decode(""), KSW_EncDecData.decode(""));
					i.putExtra(KSW_Encoder.decode(""), bundle);
					activity.startActivityForResult(i, 0);

				} catch (UnsupportedEncodingException e1) {
					// Encoding failure goes to a fixed function name with -4223.
					evaluate(KSW_EncDecData.decode(""), Integer
							.toString(-4223));
				}
			}

		});
	}
	
	/**
	 * AOP variant of SIGN_SIMPLE with the JSON options and the auto-sign choice.
	 */
	@JavascriptInterface
	public void SIGN_SIMPLE_AOP(final String m_sInCompData,
			final String m_strCallbackParamName, 
			final String m_strNormalCallback,
			final String callbackParamName) {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {

					String decMsgData2 = URLDecoder.decode(m_sInCompData, KSW_Value.getEncoding());
					Intent i = null;

					bundle.putString(StringDecoder.decode(""), KSW_Encoder.decode(""));
					bundle.putString(StringDecoder.decode(""), KSW_Encoder.decode(""));
					bundle.putString(StringDecoder.decode(""), KSW_Encoder.decode(""));
					bundle.putString(StringDecoder.decode(""), decMsgData2);
					bundle.putString(KSW_Encoder.decode(""),
							m_strCallbackParamName);
					bundle.putString(StringDecoder.decode(""), m_strNormalCallback);
					
					// Must come before the comparison below, which reads an entry written here.
					parseAndApplyFilters(callbackParamName, bundle);

					// Auto-sign is picked only when this entry matches and the auto-sign state is
					// complete; every other case opens the certificate list.
					if(bundle.getString(KSW_Encoder.decode("")).equals(StringDecoder.decode(""))){
						if(KSW_AutoSignManager.getDn() != null && !KSW_AutoSignManager.getDn().equals("") &&
						   KSW_AutoSignManager.getEncPwd() != null && !KSW_AutoSignManager.getEncPwd().equals("") &&
						   KSW_AutoSignManager.getRandom() != null && !KSW_AutoSignManager.getRandom().equals("") )
						{
							// 자동서명
							
							i = new Intent(activity, KSW_Activity_AutoSign.class);
						}
						else {
							 i = new Intent(activity, KSW_Activity_CertList.class);
						}
					}
					else{
						 i = new Intent(activity, KSW_Activity_CertList.class);
					}

					i.putExtra(KSW_Encoder.decode(""), bundle);
					activity.startActivityForResult(i, 0);

				} catch (UnsupportedEncodingException e1) {
					// Errors go to the caller's callback with -4223 in the third JSON slot.
					evaluate(m_strNormalCallback, "","", Integer.toString(-4223), "", callbackParamName);
				}
			}

		});
	}
	
	/**
	 * AOP variant of SIGN_CMS with the JSON options and the auto-sign choice.
	 */
	@JavascriptInterface
	public void SIGN_CMS_AOP(final String m_sInCompData, 
			final String m_strCallbackParamName, 
			final String m_strNormalCallback,
			final String callbackParamName) {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					String decMsgData2 = URLDecoder.decode(m_sInCompData, KSW_Value.getEncoding());
					Intent i = null;

					bundle.putString(KSW_Encoder.decode(""), KSW_Util.decode(""));
					bundle.putString(KSW_Encoder.decode(""), KSW_Util.decode(""));
					bundle.putString(KSW_Encoder.decode(""), KSW_Util.decode(""));
					bundle.putString(KSW_Encoder.decode(""), decMsgData2);
					bundle.putString(KSW_Util.decode(""),
							m_strCallbackParamName);

					bundle.putString(KSW_Encoder.decode(""), m_strNormalCallback);
					// Parsing here writes the entry read just below and sets the static
					// certificate filters.
					parseAndApplyFilters(callbackParamName, bundle);
					
					// The auto-sign screen is used only when this bundle entry matches and DN,
					// encrypted password and random value are all present.
					if(bundle.getString(KSW_Util.decode("")).equals(KSW_Encoder.decode(""))){
						if(KSW_AutoSignManager.getDn() != null && !KSW_AutoSignManager.getDn().equals("") &&
						   KSW_AutoSignManager.getEncPwd() != null && !KSW_AutoSignManager.getEncPwd().equals("") &&
						   KSW_AutoSignManager.getRandom() != null && !KSW_AutoSignManager.getRandom().equals("") )
						{
							// 자동서명
							
							i = new Intent(activity, KSW_Activity_AutoSign.class);
						}
						else {
							 i = new Intent(activity, KSW_Activity_CertList.class);
						}
					}
					else{
						 i = new Intent(activity, KSW_Activity_CertList.class);
					}
					
					i.putExtra(KSW_Util.decode(""), bundle);
					activity.startActivityForResult(i, 0);

				} catch (UnsupportedEncodingException e1) {
					// Errors go to the caller's callback with -4223 in the third slot.
					evaluate(m_strNormalCallback, "","", Integer.toString(-4223), "", callbackParamName);
				}
			}

		});
	}
	
	/**
	 * Synchronous decryption for the page: it returns a JSON string from KSW_Json.makeJsonResult
	 * directly and starts no activity and no callback.
	 */
	@JavascriptInterface
	public String DEC_SOP(String m_strLotId, String m_sInCompData, String m_szUserKey) {
	    // Inputs are checked in order, and the first empty one sets the code: lot id -4218, data
	    // -4224, user key -4225.
	    if(m_strLotId != null && !m_strLotId.equals("")) {
	        if(m_sInCompData != null && !m_sInCompData.equals("")) {
	            if(m_szUserKey != null && !m_szUserKey.equals("")) {
	                KSW_Dec dec = new KSW_Dec(activity);
	                try {
	                    // The value handed to decFnc is the URL-decoded m_strLotId; the other two
	                    // arguments are only checked for being non-empty. The plaintext is
	                    // URL-encoded, one decoder string is swapped for another, and it goes into
	                    // the first JSON slot with a fixed code in the third.
	                    return KSW_Json.makeJsonResult(URLEncoder.encode(dec.decFnc(URLDecoder.decode(m_strLotId, KSW_Value.getEncoding())),
	                        KSW_Value.getEncoding()).replace(KSW_Encoder.decode(""), KSW_Manage.decode("")), "", KSW_Encoder.decode(""), "");
	                } catch (UnsupportedEncodingException e) {
	                    return KSW_Json.makeJsonResult("", "", Integer
	                        .toString(-4223), "");
	                } catch(KSW_Exception kswEx) {
	                    // The KSW_Exception message goes into both the third and the fourth JSON
	                    // slots.
	                    return KSW_Json.makeJsonResult("", "", kswEx.getMessage(),
	                        kswEx.getMessage());
	                }
	            } else {
	                return KSW_Json.makeJsonResult("", "", Integer
	                    .toString(-4225), "");
	            }
	        } else {
	            return KSW_Json.makeJsonResult("", "", Integer
	                .toString(-4224), "");
	        }
	    } else {
	        return KSW_Json.makeJsonResult("", "", Integer
	            .toString(-4218), "");
	    }
	}
	
	/**
	 * Decrypts URL-encoded data on the UI thread and passes the URL-encoded plaintext to
	 * m_strNormalCallback through the two-argument evaluate.
	 */
	@JavascriptInterface
	public void DEC(final String m_sInCompData, final String m_strNormalCallback) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Decoding uses the configured encoding; if that encoding is unsupported, the
					// -4223 branch below runs.
					String decMsgData2 = URLDecoder.decode(m_sInCompData, KSW_Value.getEncoding());

					KSW_Dec dec = new KSW_Dec(activity);
					// decFnc output is URL-encoded again before being embedded in the script, and
					// one decoder string is replaced by another in the encoded text.
					evaluate(m_strNormalCallback, URLEncoder.encode(dec.decFnc(decMsgData2), KSW_Value.getEncoding()).replace(KSW_EncDecData.decode("")
									, KSW_Manage.decode("")));
				} catch (UnsupportedEncodingException e1) {
					// Errors go to fixed function names produced by decoders, not to
					// m_strNormalCallback; a KSW_Exception passes on its message.
					evaluate(KSW_Manage.decode(""), Integer
							.toString(-4223));
				} catch (KSW_Exception kswEx) {
					evaluate(KSW_EncDecData.decode(""), kswEx.getMessage());
				}
			}
		});
	}
	
	/**
	 * Same as DEC, but every result and error also carries m_strNormalCallback2 as a second script
	 * argument through the three-argument evaluate.
	 */
	@JavascriptInterface
	public void DEC_OP(final String m_sInCompData, final String m_strNormalCallback, final String m_strNormalCallback2) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					String decMsgData2 = URLDecoder.decode(m_sInCompData, KSW_Value.getEncoding());

					KSW_Dec dec = new KSW_Dec(activity);
					// The encoded plaintext is the first script argument and m_strNormalCallback2
					// the second.
					evaluate(m_strNormalCallback, URLEncoder.encode(dec.decFnc(decMsgData2), KSW_Value.getEncoding()).replace(StringDecoder.decode(""),
							KSW_Manage.decode("")), m_strNormalCallback2);
				} catch (UnsupportedEncodingException e1) {
					// Errors still use fixed function names, and they also pass
					// m_strNormalCallback2.
					evaluate(KSW_Manage.decode(""), Integer
							.toString(-4223), m_strNormalCallback2);
				} catch (KSW_Exception kswEx) {
					evaluate(StringDecoder.decode(""), kswEx.getMessage(), m_strNormalCallback2);
				}
			}
		});
	}

	/**
	 * AOP-style decryption: it rejects empty or sentinel input, decrypts, and reports success or
	 * failure to m_strNormalCallback with m_strNormalCallback2 as the second script argument.
	 */
	@JavascriptInterface
	public void DEC_AOP(final String m_sInCompData, final String m_strNormalCallback, final String m_strNormalCallback2) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Logs the callback names, and further down the lengths of the decoded input,
					// the plaintext and the encoded result, at error level.
					Log.e(KSW_Intent_TransKey.decode(""), m_strNormalCallback);
					Log.e(KSW_Encoder.decode(""), m_strNormalCallback2);
					
					// Null, empty or either of two fixed decoder values is rejected by throwing
					// IOException, which the IOException catch below turns into -4223.
					if(m_sInCompData == null || m_sInCompData.equals("") || m_sInCompData.equals(KSW_Intent_TransKey.decode("")) || m_sInCompData.equals(KSW_Encoder.decode("")))
						throw new IOException(Integer.toString(-4223));
					
					// The one-argument URLDecoder.decode uses the platform default charset, not
					// KSW_Value.getEncoding().
					String decMsgData2 = URLDecoder.decode(m_sInCompData);
					Log.e(KSW_Intent_TransKey.decode(""), String.valueOf(decMsgData2.length()));
					
					KSW_Dec dec = new KSW_Dec(activity);
					String tmp = dec.decFnc(decMsgData2);
					Log.e(KSW_Encoder.decode(""), String.valueOf(tmp.length()));
					
					String tmp2 = URLEncoder.encode(tmp);
					Log.e(KSW_Intent_TransKey.decode(""), String.valueOf(tmp2.length()));
					
					// One decoder string is replaced by another in the encoded plaintext before it
					// is embedded in the script.
					String encoded = tmp2.replace(KSW_Encoder.decode(""), KSW_Intent_TransKey.decode(""));
					
					// Success: encoded plaintext in the first JSON slot and a fixed status code in
					// the third.
					evaluate(m_strNormalCallback, encoded, "", KSW_Encoder.decode(""), "", m_strNormalCallback2);

					Log.e(KSW_Intent_TransKey.decode(""), m_strNormalCallback);
				} catch (KSW_Exception kswEx) {
					kswEx.printStackTrace();
					// A decryption failure reports the exception message as the code through the
					// same callback pair.
					evaluate(m_strNormalCallback, "","", kswEx.getMessage(), "", m_strNormalCallback2);
				} catch (IOException ioEx) {
					ioEx.printStackTrace();
					// Reached for the sentinel-input IOException thrown above.
					evaluate(m_strNormalCallback, "","", Integer.toString(-4223), "", m_strNormalCallback2);
				}
			}
		});
	}
	
	// Stores the JSON options in the bundle and applies the issuer and policy OID certificate filters
	private void parseAndApplyFilters(String m_strJsonData, Bundle bundle){
		String tmpStr;
		String mNullValue;
		
		JSONObject jsonData = null;
		// The raw option string is stored before parsing, so it is in the bundle even when the
		// JSON is invalid.
		bundle.putString(KSW_Encoder.decode(""), m_strJsonData);
		int returnState = 1;
		String tmpListState = KSW_Manage.decode("");
		String tmpOrder = KSW_Encoder.decode("");
		
		try{
			// Invalid JSON takes the catch below: two default entries are written, both filters
			// are cleared, and returnState 0 skips every later step.
			jsonData = new JSONObject(m_strJsonData);
		}catch(JSONException jsonE){
			mNullValue = KSW_Manage.decode("");
			tmpListState = KSW_Encoder.decode("");
			bundle.putString(KSW_Manage.decode(""), mNullValue);
			bundle.putString(KSW_Encoder.decode(""), tmpListState);
			returnState = 0;					
			KSW_Filter.setIssuerCertFilter("");
			KSW_Filter.setPolicyOidCertFilter("");
		}
		
		// Each option is read in its own try, so a missing key only sends that option to its
		// default and the rest are still read.
		if(returnState == 1){					
			try{
				// The list state is reduced to one of two decoder values; a missing, empty or
				// particular value falls to the default.
				tmpListState = jsonData.getString(KSW_Manage.decode(""));
				if(tmpListState != null && !tmpListState.equals("") && !tmpListState.equals(KSW_Encoder.decode(""))){
					if(tmpListState.equals(KSW_Encoder.decode(""))){
						tmpListState = KSW_Manage.decode("");
					}else{
						tmpListState = KSW_Encoder.decode("");
					}
				}else{
					tmpListState = KSW_Manage.decode("");
				}
			}catch(JSONException e){
				tmpListState = KSW_Manage.decode("");
			}
			
			try{
				// The order option is kept only when it equals one fixed value; any other string
				// becomes a KSW_Encoder value, while a missing key becomes a KSW_Manage value.
				tmpOrder = jsonData.getString(KSW_Encoder.decode(""));
				if(tmpOrder != null && !tmpOrder.equals("") && tmpOrder.equals(KSW_Manage.decode(""))){

					if(tmpOrder.equals(KSW_Manage.decode(""))){
						tmpOrder = KSW_Encoder.decode("");
					}
				}else{
					tmpOrder = KSW_Encoder.decode("");
				}
			}catch(JSONException e){
				tmpOrder = KSW_Manage.decode("");
			}
			
			// Both normalized options are written only after both reads finish, so each key always
			// gets a value on the valid-JSON path.
			bundle.putString(KSW_Encoder.decode(""), tmpListState);
			bundle.putString(KSW_Manage.decode(""), tmpOrder);
			
			// A missing or empty issuer option clears the static filter instead of leaving a
			// filter from an earlier call in place.
			try{
				tmpStr = jsonData.getString(KSW_Encoder.decode(""));
				if(tmpStr != null && !tmpStr.equals("")){
					KSW_Filter.setIssuerCertFilter(tmpStr);
				}else{
					KSW_Filter.setIssuerCertFilter("");
				}
			}catch(JSONException e){
				KSW_Filter.setIssuerCertFilter("");
			}
	
			// The policy OID filter follows the same rule: a non-empty value sets it, otherwise it
			// is cleared.
			try{
				tmpStr = jsonData.getString(KSW_Manage.decode(""));
				if(tmpStr != null && !tmpStr.equals("")){
					KSW_Filter.setPolicyOidCertFilter(tmpStr);
				}else{
					KSW_Filter.setPolicyOidCertFilter("");
				}
					
			}catch(JSONException e){
				KSW_Filter.setPolicyOidCertFilter("");
			}					
		}
	}
	
	/**
	 * Opens the certificate list as a management screen: it clears both filters so no issuer or
	 * policy restriction applies, then launches with fixed bundle entries.
	 */
	@JavascriptInterface
	public void MANAGE_CERT(){
		activity.runOnUiThread( new Runnable() {
			@Override
			public void run() {
				
				KSW_Filter.setIssuerCertFilter("");
				KSW_Filter.setPolicyOidCertFilter("");
				
			        
				Intent i = new Intent(activity, KSW_Activity_CertList.class);

				bundle.putString(KSW_Encoder.decode(""), KSW_Encoder.decode(""));
				bundle.putString(KSW_Encoder.decode(""), KSW_Encoder.decode(""));
				// An empty value resets this key in the shared bundle.
				bundle.putString(KSW_Encoder.decode(""), "");
				bundle.putString(KSW_Encoder.decode(""), KSW_Encoder.decode(""));
				bundle.putString(KSW_Encoder.decode(""), KSW_Encoder.decode(""));
				i.putExtra(KSW_Encoder.decode(""), bundle);
				// Started for a result with request code 0, like the signing screens.
				activity.startActivityForResult(i, 0);
			}
		});
	}

	
	/**
	 * Keeps the given references for the bridge methods to use; no work is done until the page
	 * calls a method.
	 */
	public KSW_JS_Extention(Activity activity, WebView webView, Bundle bundle) {
		this.webView = webView;		
		this.bundle = bundle;
		this.activity = activity;
	}
	
	
	/**
	 * Counts certificates and passes the count as a decimal string to the callback; it runs on the
	 * bridge thread, and evaluate itself posts the script to the UI thread.
	 */
	@JavascriptInterface
	public void CERT_COUNT(final String callback) throws KSException {
		
		KSW_Filter.setIssuerCertFilter("");
		KSW_Filter.setPolicyOidCertFilter("");
		// Both filters are cleared first, so the count is taken with no filter set; a KSException
		// from loading propagates to the caller.
		evaluate(callback, Integer.toString(KSW_CertificateListLoader.getInstance().getCertificateList(activity).size()));

	}
	
	/**
	 * Same count as the one-argument form, sent AOP-style: the count goes in the third JSON slot
	 * and callback2 is the second script argument.
	 */
	@JavascriptInterface
	public void CERT_COUNT(final String callback, final String callback2) throws KSException {
		
		KSW_Filter.setIssuerCertFilter("");
		KSW_Filter.setPolicyOidCertFilter("");
		evaluate(callback, "", "", Integer.toString(KSW_CertificateListLoader.getInstance().getCertificateList(activity).size()), "", callback2);

	}
	
	/**
	 * Encrypts URL-encoded data on the UI thread and passes the URL-encoded ciphertext to
	 * m_strNormalCallback through the two-argument evaluate.
	 */
	@JavascriptInterface
	public void ENC(final String m_sInCompData, final String m_strNormalCallback) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					String enData = URLDecoder.decode(m_sInCompData, KSW_Value.getEncoding());
					KSW_Enc enc = new KSW_Enc(activity);
					// The ciphertext is URL-encoded, and one decoder string is replaced by another
					// before it goes into the script.
					evaluate(m_strNormalCallback, URLEncoder.encode(enc.encFnc(enData), KSW_Value.getEncoding()).replace(StringDecoder.decode(""),
							KSW_Manage.decode("")));
				} catch (KSW_Exception kswEx) {
					// Errors go to fixed function names: a KSW_Exception passes its message, and
					// an unsupported encoding gives -4223.
					evaluate(StringDecoder.decode(""), kswEx.getMessage());
				} catch (UnsupportedEncodingException e1) {
					evaluate(KSW_Manage.decode(""), Integer
									.toString(-4223));
				}
			}
		});
	}
	
	
	
	/**
	 * Same as ENC, with m_strNormalCallback2 added as the second script argument on both the
	 * success and the error paths.
	 */
	@JavascriptInterface
	public void ENC_OP(final String m_sInCompData, final String m_strNormalCallback, final String m_strNormalCallback2) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					String enData = URLDecoder.decode(m_sInCompData, KSW_Value.getEncoding());
					KSW_Enc enc = new KSW_Enc(activity);
				    
					// The encoded ciphertext is the first script argument and m_strNormalCallback2
					// the second.
					evaluate(m_strNormalCallback, URLEncoder.encode(enc.encFnc(enData), KSW_Value.getEncoding()).replace(KSW_Encoder.decode(""),
							KSW_Util.decode("")),
							m_strNormalCallback2);
				} catch (KSW_Exception kswEx) {
					evaluate(KSW_Encoder.decode(""), kswEx.getMessage(), m_strNormalCallback2);
				} catch (UnsupportedEncodingException e1) {
					evaluate(KSW_Util.decode(""), Integer
									.toString(-4223), m_strNormalCallback2);
				}
			}
		});
	}
	
	
	/**
	 * AOP-style encryption reporting to m_strNormalCallback with m_strNormalCallback2, mirroring
	 * DEC_AOP.
	 */
	@JavascriptInterface
	public void ENC_AOP(final String m_sInCompData, final String m_strNormalCallback, final String m_strNormalCallback2) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Null, empty or fixed sentinel input throws IOException, which becomes -4223
					// below.
					if(m_sInCompData == null || m_sInCompData.equals("") || (m_sInCompData.equals(KSW_Util.decode(""))) || (m_sInCompData.equals(KSW_Util.decode("")))) {
						throw new IOException(Integer.toString(-4223));
					}
					
					// The one-argument decode uses the platform default charset.
					String enData = URLDecoder.decode(m_sInCompData);
					KSW_Enc enc = new KSW_Enc(activity);
					String encrypted;
				    
					encrypted = URLEncoder.encode(enc.encFnc(enData)).toString().replace(KSW_Util.decode(""), KSW_Util.decode(""));
					// Success puts the ciphertext in the first JSON slot and a fixed status code
					// in the third.
					evaluate(m_strNormalCallback, encrypted, "", KSW_Util.decode(""), "", m_strNormalCallback2);
				} catch (KSW_Exception kswEx) {
					evaluate(m_strNormalCallback, "", "", kswEx.getMessage(), "", m_strNormalCallback2);
				} catch (IOException ioEx) {
					// Catches the sentinel-input IOException and reports -4223 through the same
					// callback pair.
					evaluate(m_strNormalCallback, "", "", Integer.toString(-4223), "", m_strNormalCallback2);
				}
			}
		});
	}
	
	/**
	 * Installs a server certificate given as URL-encoded PEM: it decodes the URL text, PEM-decodes
	 * it with KSPem, re-encodes it as Base64, stores it with KSW_EncDecManager.setSERVERCERT, and
	 * reports the outcome AOP-style.
	 */
	@JavascriptInterface
	public void SET_CERT(String m_strCert, final String m_strNormalCallback) {
		// A final copy lets the anonymous Runnable capture the parameter.
		final String strCert = m_strCert;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String strTmpCert="";
				// isSuccess chains the stages, so the first failing stage reports its own code
				// (-4223 for URL decoding, -4217 for PEM) and the later stages are skipped.
				boolean isSuccess = true;
				try {
					strTmpCert = URLDecoder.decode(strCert, KSW_Value.getEncoding());
				} catch (UnsupportedEncodingException e1) {
					evaluate(m_strNormalCallback, "", "", Integer
							.toString(-4223), "", "");
					isSuccess = false;
				}
				
				byte[] tmpCert = null;

				if (isSuccess) {
					try {
						tmpCert = KSPem.decode(strTmpCert);
					} catch (KSException kse) {
						// 잘못된 서버인증서
						evaluate(m_strNormalCallback, "", "", Integer
								.toString(-4217), "", "");
						isSuccess = false;
					}
				}
				
				String tmpCertString = null;
				if(isSuccess){
					// The stored form is the Base64 text of the DER bytes that KSPem returned.
					tmpCertString = new String(KSBase64.encode(tmpCert));
				}
				if (isSuccess) {
					KSW_EncDecManager.setSERVERCERT(tmpCertString);
					// Success gives a fixed code in the third JSON slot; failures have already
					// called back above, so each call produces one callback.
					evaluate(m_strNormalCallback, "", "", KSW_EncDecData.decode(""), "", "");
				}
			}
		});
	}

	/**
	 * Same certificate install without a success callback; failures go to a fixed function name
	 * through the two-argument evaluate.
	 */
	@JavascriptInterface
	public void SET_CERT(final String m_sCert) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String strTmpCert="";
				boolean isSuccess = true;
				try {
					// Resetting isSuccess to true here has no effect, since it starts as true.
					strTmpCert = URLDecoder.decode(m_sCert, KSW_Value.getEncoding());
					isSuccess = true;
				} catch (UnsupportedEncodingException e1) {
				evaluate(KSW_Intent_TransKey.decode(""), Integer
							.toString(-4223));
					isSuccess = false;
				}
				
				byte[] tmpCert = null;
				if(isSuccess){
					try {
						tmpCert = KSPem.decode(strTmpCert);
					} catch (KSException kse) {
						evaluate(KSW_Intent_TransKey.decode(""), Integer
								.toString(-4217));
						isSuccess = false;
					}
				}
				if (isSuccess) {
					// Only reached when both decoding stages succeeded.
					KSW_EncDecManager.setSERVERCERT(new String(KSBase64.encode(tmpCert)));
				}
			}
		});
	}



	/**
	 * Synchronous encryption returning a JSON string, the counterpart of DEC_SOP.
	 */
	@JavascriptInterface
	public String ENC_SOP(String m_strLotId, String m_sInCompData, String m_szUserKey) {
		// Empty-input codes, checked in order: lot id -4220, data -4224, user key -4225.
		if(m_strLotId != null && !m_strLotId.equals("")) {
			if(m_sInCompData != null && !m_sInCompData.equals("")) {
				if(m_szUserKey != null && !m_szUserKey.equals("")) {

					try {
						KSW_Enc enc = new KSW_Enc(activity);
						
						// As in DEC_SOP, the input to encFnc is the URL-decoded m_strLotId; the
						// ciphertext is URL-encoded, one decoder string is swapped for another,
						// and a fixed code goes in the third slot.
						return KSW_Json.makeJsonResult(URLEncoder.encode(enc.encFnc(URLDecoder.decode(m_strLotId, KSW_Value.getEncoding())), KSW_Value.getEncoding())
								.replace(KSW_Manage.decode(""), KSW_Encoder.decode("")), "", KSW_Manage.decode("")
								, "");
						
					} catch (KSW_Exception kswEx) {
						// Unlike DEC_SOP, only the third slot carries the exception message.
						return KSW_Json.makeJsonResult("", "", kswEx.getMessage(), "");
					} catch (UnsupportedEncodingException e) {
						return KSW_Json.makeJsonResult("", "", Integer
                                .toString(-4223), "");
					}
				} else {
					return KSW_Json.makeJsonResult("", "", Integer
                            .toString(-4225), "");
				}
			}
			else{
				return KSW_Json.makeJsonResult("", "", Integer
                        .toString(-4224), "");
			}
		}
		else{
			return KSW_Json.makeJsonResult("", "", Integer
                    .toString(-4220), "");
		}
	}

	/**
	 * Launches the certificate import screen with the two parameters and the cleaned-up input data
	 * in the shared bundle.
	 */
	@JavascriptInterface
    public void ICRS_IMPORT(final String m_sParam, final String m_sParam2, final String m_sInCompData) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Intent i = null;
                bundle.putString(KSW_Manage.decode(""),
                        KSW_Util.decode(""));
                bundle.putString(KSW_Manage.decode(""),
                        KSW_Util.decode(""));
                bundle.putString(KSW_Manage.decode(""),
                        KSW_Util.decode(""));
                // Both parameters are stored unchanged, without URL decoding.
                bundle.putString(KSW_Manage.decode(""), m_sParam);
                bundle.putString(KSW_Util.decode(""), m_sParam2);
                try {
                    // Each replaceAll treats its first argument as a regular expression; the first
                    // four replace matches with decoder values and the last deletes its matches.
                    bundle.putString(KSW_Manage.decode(""), URLDecoder.decode(m_sInCompData, "")
                            .replaceAll(KSW_Util.decode(""), KSW_Manage.decode(""))
                            .replaceAll(KSW_Util.decode(""), KSW_Manage.decode(""))
                            .replaceAll(KSW_Util.decode(""), KSW_Manage.decode(""))
                            .replaceAll(KSW_Util.decode(""), KSW_Manage.decode(""))
                            .replaceAll(KSW_Util.decode(""), ""));
                } catch (UnsupportedEncodingException e) {
                    // If decoding throws UnsupportedEncodingException, a fixed fallback value is
                    // stored under the same key, so the screen still opens.
                    bundle.putString(KSW_Manage.decode(""), KSW_Util.decode(""));
                }
                // Resets this key in the shared bundle before the fixed entries that follow.
                bundle.putString(KSW_Manage.decode(""), "");
                bundle.putString(KSW_Util.decode(""), KSW_Manage.decode(""));
                bundle.putString(KSW_Util.decode(""), KSW_Manage.decode(""));

                i = new Intent(activity, KSW_Activity_ICRSImportCert.class);

                i.putExtra(KSW_Util.decode(""), bundle);
                // The import screen is started for a result with request code 0.
                activity.startActivityForResult(i, 0);
            }
        });
    }
	
	/**
	 * Same bundle preparation as ICRS_IMPORT, but it opens the certificate list.
	 */
	@JavascriptInterface
	public void ICRS_EXPORT(final String m_sParam, final String m_sParam2, final String m_sInCompData) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				Intent i = null;
				bundle.putString(KSW_Manage.decode(""),
						KSW_Manage.decode(""));
				bundle.putString(KSW_Manage.decode(""),
						KSW_Manage.decode(""));
				bundle.putString(KSW_Manage.decode(""),
						KSW_Manage.decode(""));
				bundle.putString(KSW_Manage.decode(""), m_sParam);
				bundle.putString(KSW_Manage.decode(""), m_sParam2);
				try {
					// A chain of regex replacements over the decoded data; the last call removes
					// its matches.
					bundle.putString(KSW_Manage.decode(""), URLDecoder.decode(m_sInCompData, "")
							.replaceAll(KSW_Manage.decode(""), KSW_Manage.decode(""))
							.replaceAll(KSW_Manage.decode(""), KSW_Manage.decode(""))
							.replaceAll(KSW_Manage.decode(""), KSW_Manage.decode(""))
							.replaceAll(KSW_Manage.decode(""), KSW_Manage.decode(""))
							.replaceAll(KSW_Manage.decode(""), ""));
				} catch (UnsupportedEncodingException e) {
					bundle.putString(KSW_Manage.decode(""), KSW_Manage.decode(""));
				}
				bundle.putString(KSW_Manage.decode(""), "");
				bundle.putString(KSW_Manage.decode(""), KSW_Manage.decode(""));
				bundle.putString(KSW_Manage.decode(""), KSW_Manage.decode(""));

				i = new Intent(activity, KSW_Activity_CertList.class);

				i.putExtra(KSW_Manage.decode(""), bundle);
				// Uses startActivity, so unlike the other launches, this screen sends no result
				// back to the activity.
				activity.startActivity(i);
			}

		});
	}
	
	/**
	 * Calls KSW_EncDecManager.clear() on the UI thread; the SID argument plays no part.
	 */
	@JavascriptInterface
	public void DELETE_SID(String m_sSID){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				KSW_EncDecManager.clear();
			}

		});


	}
	
	/**
	 * Stores the session id, then reports whether the stored value is valid; it runs on the bridge
	 * thread and reports AOP-style with the code in the third JSON slot.
	 */
	@JavascriptInterface
	public void SET_SID(String m_sSID, final String m_strCallback){

		// The value is stored before validation, so a rejected SID still stays in
		// KSW_EncDecManager.
		KSW_EncDecManager.setSID(m_sSID);
		
		// The check reads the value back from KSW_EncDecManager, not the argument; null or empty
		// gives -4002.
		if (KSW_EncDecManager.getSID() != null
				&& !KSW_EncDecManager.getSID().equals("")) {
			// Exactly 20 characters are required: for example, 19 gives -4215 and 20 gives the
			// success code.
			if (KSW_EncDecManager.getSID().length() != 20) {
				evaluate(m_strCallback, "", "", Integer.toString(-4215), "", "");
			} else {
				if(KSW_EncDecManager.getSID().length() == 20){
					evaluate(m_strCallback, "", "", KSW_Manage.decode(""), "", "");
				}
			}
		}
		else{
			evaluate(m_strCallback, "", "", Integer.toString(-4002), "", "");
		}
		
	}

	/**
	 * Builds a callback script from a JSON result and two names, then runs it in the WebView on
	 * the UI thread; the script's own return value is ignored.
	 */
	private void evaluate(String callbackName, String encData,
			String errCode, String dn, String serial, final String callback2) { 

		
		// The JSON slots follow makeJsonResult's parameter order, so callers that pass a status
		// code as the fourth argument put it in the third slot.
		final String stringPara = KSW_Json.makeJsonResult(encData, errCode, dn,
				serial);
		// Decoder strings are concatenated around the callback name, the JSON and callback2 to
		// form the script text.
		final String stringPara2 =KSW_Encoder.decode("")
				+ callbackName + KSW_Manage.decode("") + stringPara +
				KSW_Encoder.decode("") + callback2
				+ KSW_Manage.decode("");

		// Posted to the UI thread so bridge-thread callers such as SET_SID and CERT_COUNT can use
		// this helper directly.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {  
				webView.evaluateJavascript(stringPara2, new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String value) {
					}
				});
			} 
		});
	}

	/**
	 * Variant with two plain string arguments and no JSON wrapping, used by the _OP methods.
	 */
	private void evaluate(String callbackName, String jsonData, String jsonData2)
	{
		// The data and the second string are placed between decoder pieces after the function
		// name.
		final String stringPara2 = KSW_Encoder.decode("")
				+ callbackName + KSW_Manage.decode("") + jsonData + 
				KSW_Encoder.decode("")+ jsonData2 +
				KSW_Manage.decode("");

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				webView.evaluateJavascript(stringPara2, new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String value) {
					}
				});
			} 
		});
	}

	
	/**
	 * Simplest variant: one function name and one string argument, used by the non-AOP methods for
	 * both results and error codes.
	 */
	private void evaluate(String callbackParam, String jsonData)
	{
		// The script is just the function name and the data wrapped in decoder pieces.
		final String stringPara2 = KSW_Encoder.decode("")
				+ callbackParam + KSW_Manage.decode("") + jsonData +
				KSW_Encoder.decode("");
		
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				webView.evaluateJavascript(stringPara2, new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String value) {
					}
				});
			} 
		});
	}

}
