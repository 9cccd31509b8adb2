/*
 * Holds a detection policy for one target: a service number, a bitmask of enabled threat
 * categories, three optional lists of package-name exceptions, and the JSON it came from.
 * newPolicy parses that JSON by starting from the all-enabled mask and clearing the bit of each
 * category whose serviceItems entry is false. newDefaultPolicy uses a lazily built JSON that marks
 * every category true. isEnabled tests the mask. Every field is fixed at construction except
 * rcDeviceInfo, which starts null and is set later through setDeviceInfo.
 */
package com.telsarix.enginesdk.atsc;

import com.telsarix.enginesdk.SDKLogger;
import com.telsarix.enginesdk.mdti.ThreatAppInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ATSCPolicy {
	private static final String TAG = ATSCPolicy.class.getSimpleName();
	private final String target;
	private final int serviceNumber;
	private final int categoryFlag;
	private final JSONObject jsonObject;

	// nullable
	private final String[] exceptions;

	// nullable
	private final String[] rcRemoteExceptions;

	// nullable
	private final String[] rcVpnExceptions;

	// nullable
	private String rcDeviceInfo;

	private static class JSON_KEY {
		// number
		static final String SERVICE_NUMBER = "serviceNumber";
		static final String REGISTRATION_DATE = "registrationDate";
		// JSONObject
		static final String SERVICE_ITEMS = "serviceItems";
		// nullable
		// JSONArray
		static final String EXCEPTIONS = "exceptions";
		// String
		static final String PACKAGE_NAME = "packageName";
		// nullable
		// JSONArray
		static final String RC_REMOTE_EXCEPTIONS = "rcRemoteExceptions";
		// nullable
		// JSONArray
		static final String RC_VPN_EXCEPTIONS = "rcVpnExceptions";
	}

	public static class DEVICE_JSON_KEY {
		public static final String REGISTRATION_DATE = "registrationDate";
		public static final String IDENTIFICATION = "identification";
		public static final String TYPE = "type";
		public static final String REMOTE_PACKAGE_NAME = "remotePackageName";
	}

	public static class IDENTIFICATION_TYPE {
		public static final int ANDROID_ID = 1;
	}

	/**
	 * Rejects a null JSON object or target. newDefaultPolicy can pass null here when the default
	 * JSON could not be built, and the call then throws IllegalArgumentException.
	 */
	private ATSCPolicy(JSONObject jsonObject, String target, int serviceNumber, String[] exceptions, String[] rcRemoteExceptions, String[] rcVpnExceptions, int categoryFlag) {
		if (jsonObject == null) {
			throw new IllegalArgumentException("Invalid argument : jsonObject is null");
		}
		
		if (null == target) {
			throw new IllegalArgumentException("Invalid argument : target is null");
		}

		this.jsonObject = jsonObject;
		this.target = target;
		this.serviceNumber = serviceNumber;
		this.exceptions = exceptions;
		this.categoryFlag = categoryFlag;
		this.rcRemoteExceptions = rcRemoteExceptions;
		this.rcVpnExceptions = rcVpnExceptions;
		this.rcDeviceInfo = null;
	}

	public String getTarget() {
		return target;
	}

	public String[] getExceptions() {
		return exceptions;
	}

	public int getServiceNumber() {
		return serviceNumber;
	}

	public int getCategoryFlag() {
		return categoryFlag;
	}

	public String[] getRcRemoteExceptions() {
		return rcRemoteExceptions;
	}


	public String[] getRcVpnExceptions() {
		return rcVpnExceptions;
	}

	public String getRcDeviceInfo() {
		return rcDeviceInfo;
	}

	public void setDeviceInfo(String deviceInfo) {
		rcDeviceInfo = deviceInfo;
	}

	public JSONObject getJsonObject() {
		return this.jsonObject;
	}

	public static ATSCPolicy newDefaultPolicy(String target) {
		// service number -1, every detection category enabled
		return new ATSCPolicy(DefaultPolicy.getJSONObject(), target, -1, null, null, null, 1015);
	}

	/**
	 * Fails with JSONException if serviceItems or serviceNumber is missing, or if a present
	 * exception entry lacks a string packageName. The failure is logged and then rethrown
	 * unchanged.
	 */
	public static ATSCPolicy newPolicy(String target, JSONObject policyJson) throws JSONException {
		try {
			JSONObject serviceItems = policyJson.getJSONObject(JSON_KEY.SERVICE_ITEMS);
			// start with every detection category enabled, then clear the disabled ones
			int categoryFlag = 1015;

			for (ThreatAppInfo.ThreatCategory category : ThreatAppInfo.THREAT_CATEGORY_MAP.values()) {
				// A category missing from serviceItems stays enabled because optBoolean defaults
				// to true. Categories with flag 0 are skipped because clearing them would change
				// nothing. For example, a category with flag 2 set to false turns 1015 into 1015 &
				// ~2 = 1013.
				if ((category.flag != 0) && !serviceItems.optBoolean(category.name, true)) {
					categoryFlag &= ~category.flag;
				}
			}

			String[] exceptions = null;
			// An empty exceptions array gives a zero-length array, but the two rc lists below stay
			// null when their arrays are empty. Callers must handle both null and empty.
			if(policyJson.has(JSON_KEY.EXCEPTIONS)){
				JSONArray exceptionsArray = policyJson.getJSONArray(JSON_KEY.EXCEPTIONS);
				int length = exceptionsArray.length();
				exceptions = new String[length];
				for(int i=0;i<exceptionsArray.length();i++){
					JSONObject jobj = exceptionsArray.getJSONObject(i);
					// Each element must be an object with a packageName. A bare string in the
					// array makes getJSONObject throw. Names are trimmed so that padded entries
					// still match.
					String str = jobj.getString(JSON_KEY.PACKAGE_NAME);
					exceptions[i] = str.trim();
				}
			}

			String[] rcRemoteExceptions = null;

			if (policyJson.has(JSON_KEY.RC_REMOTE_EXCEPTIONS)) {
				JSONArray array = policyJson.getJSONArray(JSON_KEY.RC_REMOTE_EXCEPTIONS);
				if (array.length() != 0) {
					int length = array.length();
					rcRemoteExceptions = new String[length];

					for (int i = 0; i < array.length(); i++) {
						JSONObject jobj = array.getJSONObject(i);
						String str = jobj.getString(JSON_KEY.PACKAGE_NAME);
						rcRemoteExceptions[i] = str.trim();
					}
				}
			}

			String[] rcVpnExceptions = null;
			if (policyJson.has(JSON_KEY.RC_VPN_EXCEPTIONS)) {
				JSONArray array = policyJson.getJSONArray(JSON_KEY.RC_VPN_EXCEPTIONS);
				if (array.length() != 0) {
					int length = array.length();
					rcVpnExceptions = new String[length];

					for (int i = 0; i < array.length(); i++) {
						JSONObject jobj = array.getJSONObject(i);
						String str = jobj.getString(JSON_KEY.PACKAGE_NAME);
						rcVpnExceptions[i] = str.trim();
					}
				}
			}

			// serviceNumber is read last, so a missing value fails only after every exception list
			// has parsed.
			return new ATSCPolicy(policyJson, target, policyJson.getInt(JSON_KEY.SERVICE_NUMBER), exceptions, rcRemoteExceptions, rcVpnExceptions, categoryFlag);
		} catch (Throwable thr) {
			SDKLogger.normalLog(TAG, "fail to parse Policy JSON: " + thr.toString());
			throw thr;
		}
	}

	/**
	 * True only when every bit of category is set. With categoryFlag 1013, isEnabled(2) gives 1013
	 * & 2 = 0, which is false. isEnabled(3) gives 1, not 3, which is also false. isEnabled(0) is
	 * always true.
	 */
	public boolean isEnabled(int category) {
		return (categoryFlag & category) == category;
	}

	@Override
	public String toString() {
		StringBuilder bd = new StringBuilder();

		bd.append("ATSCPolicy " + "\n"//
				+ "target: " + target + ", " + "\n"//
				+ "serviceNumber: " + serviceNumber + ", " + "\n"//
				+ "categoryFlag: " + categoryFlag + ", " + "\n"//
				+ "rcDeviceInfo: " + rcDeviceInfo + ", " + "\n");

		// Null lists print as "null" and empty lists print nothing after the label. Each item ends
		// with ", ". The last list gets no trailing newline.
		bd.append("exceptions: ");
		if (this.exceptions != null) {
			for (String exception : this.exceptions) {
				bd.append(exception + ", ");
			}
		} else {
			bd.append("null");
		}
		bd.append("\n");

		bd.append("rcRemoteExceptions: ");
		if (this.rcRemoteExceptions != null) {
			for (String exception : this.rcRemoteExceptions) {
				bd.append(exception + ", ");
			}
		} else {
			bd.append("null");
		}
		bd.append("\n");

		bd.append("rcVpnExceptions: ");
		if (this.rcVpnExceptions != null) {
			for (String exception : this.rcVpnExceptions) {
				bd.append(exception + ", ");
			}
		} else {
			bd.append("null");
		}

		return bd.toString();
	}

	private static class DefaultPolicy {
		/**
		 * Built once and then shared. Every default policy holds this same JSONObject instance.
		 */
		private static JSONObject defaultPolicyJSON = null;

		static JSONObject getJSONObject() {
			// The class lock makes concurrent first calls build the object only once.
			synchronized (DefaultPolicy.class) {
				if (defaultPolicyJSON == null) {
					try {
						defaultPolicyJSON = new JSONObject();
						JSONObject serviceItems = new JSONObject();

						defaultPolicyJSON.put(JSON_KEY.SERVICE_NUMBER, -1);
						// With org.json, putting a null value removes the key, so the default JSON
						// carries no exception lists.
						defaultPolicyJSON.put(JSON_KEY.EXCEPTIONS, null);
						defaultPolicyJSON.put(JSON_KEY.RC_REMOTE_EXCEPTIONS, null);
						defaultPolicyJSON.put(JSON_KEY.RC_VPN_EXCEPTIONS, null);


						for (ThreatAppInfo.ThreatCategory category : ThreatAppInfo.THREAT_CATEGORY_MAP.values()) {
							// Only categories with a nonzero flag are written, matching the ones
							// newPolicy would consult.
							if (category.flag != 0) {
								serviceItems.put(category.name, true);
							}
						}
						defaultPolicyJSON.put(JSON_KEY.SERVICE_ITEMS, serviceItems);
					} catch (Throwable thr) {
						SDKLogger.normalLog(TAG, "fail to create default policy json: " + thr.getMessage());
						// Resetting to null makes the next call try again. Meanwhile this call
						// returns null.
						defaultPolicyJSON = null;
					}
				}

				return defaultPolicyJSON;
			}
		}
	}
}
