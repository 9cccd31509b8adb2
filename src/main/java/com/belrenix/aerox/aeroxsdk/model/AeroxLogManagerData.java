/*
 * Collects the measurements of one capture session in a shared object and turns them into a flat
 * JSON string whose values are all strings. While a session runs, callers update the public
 * counters, timers and rotation lists directly and set the descriptive string fields through
 * setters. They then call finalProcess to convert the numeric data into string fields before
 * reading getJSONString. initialize resets everything to empty strings, zeros and new lists, and
 * the constructor runs it, so each new object starts clean. updateFromJSONString reads the same
 * keys back into the string fields only and leaves counters and lists as they are.
 */
package com.belrenix.aerox.aeroxsdk.model;

import android.content.Context;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds session data in two layers: public numeric fields written during capture, and protected
 * string fields that form the serialized record. The constructor assigns the static instance as
 * well as getInstance, so the shared instance is always the most recently constructed object.
 */
public class AeroxLogManagerData {

	// member
	private static AeroxLogManagerData instance = null;

	/**
	 * Set to System.currentTimeMillis() by initialize, so it marks when the current session was
	 * reset.
	 */
	public long startDuration;
	/**
	 * Each start and total pair is reset to 0 by initialize. Only the totals reach the record:
	 * finalProcess copies them unchanged as decimal strings into the matching timeOf field, so
	 * callers must add up the totals themselves.
	 */
	public long startTimeOfTutorial, totalTimeOfTutorial;
	public long startTimeOfRegCap1, totalTimeOfRegCap1;
	public long startTimeOfRegCap2, totalTimeOfRegCap2;
	public long startTimeOfRegCap3, totalTimeOfRegCap3;
	public long startTimeOfAuthCap, totalTimeOfAuthCap;
	/**
	 * Raw counters stay as int until finalProcess turns them into strings. The Try counters are
	 * used only as denominators for the matching failure ratios.
	 */
	public int nDetectFailCount;
	public int nDetectTryCount;
	public int nBackLightCount;
	public int nTooFarCount;
	public int nTooCloseCount;
	public int nStabilityFailCount;
	public int nStabilityTryCount;
	public int nQAFailCount;
	public int nQATryCount;
	public int nPADImageFailCount;
	public int nPADLightFailCount;
	public int nValidationFailCount;
	/**
	 * Parallel lists holding one rotation sample per index. finalProcess walks them using the size
	 * of the X list, so Y and Z must hold at least as many entries as X, or get(i) throws
	 * IndexOutOfBoundsException.
	 */
	public ArrayList<Float> arraysOfDeviceRotationX;
	public ArrayList<Float> arraysOfDeviceRotationY;
	public ArrayList<Float> arraysOfDeviceRotationZ;
	public int nChangeIndexCount;
	public int nTimeOutCount;

    /**
     * initialize does not reset this field, getJSONString does not write it and
     * updateFromJSONString does not read it, so it survives session resets and JSON round trips.
     */
    protected String logManagerApiUrl = "";

    /**
     * The string fields from here on form the record. initialize sets each to "", getJSONString
     * writes each under a key equal to its name, and updateFromJSONString reads each back under
     * the same key.
     */
    protected String serviceID;
	protected String siteCode;
	protected String serialNumber;
	protected String serviceCode;
	protected String osVersion;
	protected String deviceModel;
	protected String deviceLanguage;
	protected String appName;
	protected String packageName;
	protected String sdkVersion;
	protected String solutionVersion;
	protected String uiVersion;
	protected String uuid;
	protected String bioMode;
	protected String opMode;
	protected String jobFlag;
	protected String privateInfo;
	protected String singleMatch;
	protected String singleView;
	protected String customColor;
	protected String systemTextColor;
	protected String systemButtonColor;
	protected String securityFree;
	protected String fastTutorial;
	protected String skipTutorial;
	protected String autoStart;
	protected String minimumCapture;
    protected String simpleAnimation;
	protected String wsqScanner;
	protected String isoScanner;
	protected String backwardExit;
	protected String duration;
	protected String requestCode;
	protected String processResult;
	protected String timeOfTutorial;
	protected String timeOfRegCap1;
	protected String timeOfRegCap2;
	protected String timeOfRegCap3;
	protected String timeOfAuthCap;
	protected String detectFailCount;
	protected String detectFailRatio;
	protected String backLightCount;
	protected String tooFarCount;
	protected String tooCloseCount;
	protected String stabilityFailCount;
	protected String stabilityFailRatio;
	protected String qaFailCount;
	protected String qaFailRatio;
	protected String padImageFailCount;
	protected String padLightFailCount;
	protected String validationFailCount;
	protected String rotationOfDevice;
	protected String changeIndexCount;
	protected String timeOutCount;
	protected String publicKeyVer;
	protected String exercise;
	protected String localTime;

	// constructor
	public AeroxLogManagerData() {

		// Assigning here means a direct constructor call replaces the object that getInstance
		// returns. initialize runs afterwards, so only the new object has its fields reset.
		instance = this;
		initialize();
	}

	/**
	 * Returns the singleton AeroxLogManagerData instance.
	 */
	public synchronized static AeroxLogManagerData getInstance() {

		// Creates the shared object lazily. The method is synchronized, so concurrent first calls
		// create only one object through this path.
		if (instance == null) {
			instance = new AeroxLogManagerData();
		}

		return instance;
	}

	/**
	 * Converts the numeric session data into string fields and stamps localTime. It must run
	 * before getJSONString, because until then the derived fields still hold the "" set by
	 * initialize.
	 */
	public void finalProcess(Context context) {

		// Totals are written as plain decimal longs with no unit conversion; for example 1500
		// stays "1500".
		timeOfTutorial = String.valueOf(totalTimeOfTutorial);
		timeOfRegCap1 = String.valueOf(totalTimeOfRegCap1);
		timeOfRegCap2 = String.valueOf(totalTimeOfRegCap2);
		timeOfRegCap3 = String.valueOf(totalTimeOfRegCap3);
		timeOfAuthCap = String.valueOf(totalTimeOfAuthCap);

		detectFailCount = String.valueOf(nDetectFailCount);
		// Failure percentage as a float, guarded against division by zero. For example, 3 failures
		// in 12 tries gives 25.0, formatted as "25.00". With no tries the result is "0.00"
		// whatever the failure count.
		float ratio = (nDetectTryCount > 0)? (float)(nDetectFailCount * 100.0f / nDetectTryCount):0.0f;
		// Locale.ENGLISH keeps the decimal separator a dot on devices whose default locale uses a
		// comma.
		detectFailRatio = String.format(Locale.ENGLISH, "%.2f", ratio);

		backLightCount = String.valueOf(nBackLightCount);
		tooFarCount = String.valueOf(nTooFarCount);
		tooCloseCount = String.valueOf(nTooCloseCount);
		// the stability try count is increased by 10 before the ratio is computed
		nStabilityTryCount += 10;
		stabilityFailCount = String.valueOf(nStabilityFailCount);
		// Uses the try count after the addition above, so the denominator here is always at least
		// 10 unless the counter was set negative.
		ratio = (nStabilityTryCount > 0)? (float)(nStabilityFailCount * 100.0f / nStabilityTryCount):0.0f;
		stabilityFailRatio = String.format(Locale.ENGLISH, "%.2f", ratio);
		qaFailCount = String.valueOf(nQAFailCount);
		// Same guarded percentage for quality checks; for example, 1 failure in 4 tries gives
		// "25.00".
		ratio = (nQATryCount > 0)? (float)(nQAFailCount * 100.0f / nQATryCount):0.0f;
		qaFailRatio = String.format(Locale.ENGLISH, "%.2f", ratio);
		padImageFailCount = String.valueOf(nPADImageFailCount);
		padLightFailCount = String.valueOf(nPADLightFailCount);
		validationFailCount = String.valueOf(nValidationFailCount);

		// Averages and variances stay 0 when there are no rotation samples, so all six values are
		// then reported as "0.000".
		float ave_x, ave_y, ave_z;
		float var_x, var_y, var_z;
		var_x = var_y = var_z = 0.0f;
		ave_x = ave_y = ave_z = 0.0f;
		int cnt = arraysOfDeviceRotationX.size();
		if(cnt > 0) {
			float sumx = 0.0f, sumy = 0.0f, sumz = 0.0f;
			for(int i = 0; i < cnt; i++) {
				float x = arraysOfDeviceRotationX.get(i);
				sumx += x;
				float y = arraysOfDeviceRotationY.get(i);
				sumy += y;
				float z = arraysOfDeviceRotationZ.get(i);
				sumz += z;
			}

			// Arithmetic mean per axis; dividing by cnt is safe here because cnt is positive
			// inside this branch.
			ave_x = sumx / cnt;
			ave_y = sumy / cnt;
			ave_z = sumz / cnt;

			// A second pass sums the squared deviations from the mean, and the division by cnt
			// below gives the population variance. For example, samples 1 and 3 give mean 2 and
			// variance (1 + 1) / 2 = 1.
			for(int i = 0; i < cnt; i++) {
				var_x = var_x + (arraysOfDeviceRotationX.get(i).floatValue() - ave_x) * (arraysOfDeviceRotationX.get(i).floatValue() - ave_x);
				var_y = var_y + (arraysOfDeviceRotationY.get(i).floatValue() - ave_y) * (arraysOfDeviceRotationY.get(i).floatValue() - ave_y);
				var_z = var_z + (arraysOfDeviceRotationZ.get(i).floatValue() - ave_z) * (arraysOfDeviceRotationZ.get(i).floatValue() - ave_z);
			}
			var_x = var_x / cnt;
			var_y = var_y / cnt;
			var_z = var_z / cnt;
		}

		// On a fresh object, accumulate acts like put for each distinct key. Values are strings
		// with three decimals, so the result reads like {"ave_x":"2.000",...} and is stored as
		// text in rotationOfDevice.
		JSONObject deviceRots = new JSONObject();
		try {
			deviceRots.accumulate("ave_x", String.format(Locale.ENGLISH, "%.3f", ave_x));
			deviceRots.accumulate("ave_y", String.format(Locale.ENGLISH, "%.3f", ave_y));
			deviceRots.accumulate("ave_z", String.format(Locale.ENGLISH, "%.3f", ave_z));
			deviceRots.accumulate("var_x", String.format(Locale.ENGLISH, "%.3f", var_x));
			deviceRots.accumulate("var_y", String.format(Locale.ENGLISH, "%.3f", var_y));
			deviceRots.accumulate("var_z", String.format(Locale.ENGLISH, "%.3f", var_z));
		} catch (JSONException e) {

			// If this fails, keys added before the error are still kept and the rest are absent.
			e.printStackTrace();
		}
		rotationOfDevice = deviceRots.toString();
		changeIndexCount = String.valueOf(nChangeIndexCount);
		timeOutCount = String.valueOf(nTimeOutCount);
		// Timestamp.toString gives the form yyyy-mm-dd hh:mm:ss.fffffffff in the device's default
		// time zone, replacing the stamp set by initialize.
		localTime = new Timestamp(System.currentTimeMillis()).toString();
	}

	public String getAppName() {
		return appName;
	}

	public String getAutoStart() {
		return autoStart;
	}

	public String getBackLightCount() {
		return backLightCount;
	}

	public String getBackwardExit() {
		return backwardExit;
	}

	public String getBioMode() {
		return bioMode;
	}

	public String getChangeIndexCount() {
		return changeIndexCount;
	}

	public String getCustomColor() {
		return customColor;
	}

	public String getDetectFailCount() {
		return detectFailCount;
	}

	public String getDetectFailRatio() {
		return detectFailRatio;
	}

	public String getDeviceLanguage() {
		return deviceLanguage;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public String getDuration() {
		return duration;
	}

	public String getExercise() {
		return exercise;
	}

	public String getFastTutorial() {
		return fastTutorial;
	}

	public String getIsoScanner() {
		return isoScanner;
	}

	/**
	 * Builds the record from the string fields only. Null fields are written as "", so every key
	 * is present and the output can be fed back to updateFromJSONString without a missing-key
	 * error. Counters, lists and logManagerApiUrl are not read here, so finalProcess must run
	 * first for the output to carry current metrics.
	 */
	public String getJSONString() {

		JSONObject entries = new JSONObject();
		try {
			entries.put("serviceID", (serviceID == null)? "":serviceID);
			entries.put("siteCode", (siteCode == null)? "":siteCode);
			entries.put("serialNumber", (serialNumber == null)? "":serialNumber);
			entries.put("serviceCode", (serviceCode == null)? "":serviceCode);

			entries.put("osVersion", (osVersion == null)? "":osVersion);
			entries.put("deviceModel", (deviceModel == null)? "":deviceModel);
			entries.put("deviceLanguage", (deviceLanguage == null)? "":deviceLanguage);
			entries.put("appName", (appName == null)? "":appName);
			entries.put("packageName", (packageName == null)? "":packageName);

			entries.put("sdkVersion", (sdkVersion == null)? "":sdkVersion);
			entries.put("solutionVersion", (solutionVersion == null)? "":solutionVersion);
			entries.put("uiVersion", (uiVersion == null)? "":uiVersion);
			entries.put("uuid", (uuid == null)? "":uuid);

			entries.put("bioMode", (bioMode == null)? "":bioMode);
			entries.put("opMode", (opMode == null)? "":opMode);
			entries.put("jobFlag", (jobFlag == null)? "":jobFlag);
			entries.put("privateInfo", (privateInfo == null)? "":privateInfo);

			entries.put("singleMatch", (singleMatch == null)? "":singleMatch);
			entries.put("singleView", (singleView == null)? "":singleView);

			entries.put("customColor", (customColor == null)? "":customColor);
			entries.put("systemTextColor", (systemTextColor == null)? "":systemTextColor);
			entries.put("systemButtonColor", (systemButtonColor == null)? "":systemButtonColor);

			entries.put("securityFree", (securityFree == null)? "":securityFree);
			entries.put("fastTutorial", (fastTutorial == null)? "":fastTutorial);
			entries.put("skipTutorial", (skipTutorial == null)? "":skipTutorial);
			entries.put("autoStart", (autoStart == null)? "":autoStart);
			entries.put("minimumCapture", (minimumCapture == null)? "":minimumCapture);
			entries.put("simpleAnimation", (simpleAnimation == null)? "":simpleAnimation);
			entries.put("wsqScanner", (wsqScanner == null)? "":wsqScanner);
			entries.put("isoScanner", (isoScanner == null)? "":isoScanner);
			entries.put("backwardExit", (backwardExit == null)? "":backwardExit);

			entries.put("duration", (duration == null)? "":duration);

			entries.put("requestCode", (requestCode == null)? "":requestCode);
			entries.put("processResult", (processResult == null)? "":processResult);

			entries.put("timeOfTutorial", (timeOfTutorial == null)? "":timeOfTutorial);
			entries.put("timeOfRegCap1", (timeOfRegCap1 == null)? "":timeOfRegCap1);
			entries.put("timeOfRegCap2", (timeOfRegCap2 == null)? "":timeOfRegCap2);
			entries.put("timeOfRegCap3", (timeOfRegCap3 == null)? "":timeOfRegCap3);
			entries.put("timeOfAuthCap", (timeOfAuthCap == null)? "":timeOfAuthCap);
			entries.put("detectFailCount", (detectFailCount == null)? "":detectFailCount);
			entries.put("detectFailRatio", (detectFailRatio == null)? "":detectFailRatio);
			entries.put("backLightCount", (backLightCount == null)? "":backLightCount);
			entries.put("tooFarCount", (tooFarCount == null)? "":tooFarCount);
			entries.put("tooCloseCount", (tooCloseCount == null)? "":tooCloseCount);
			entries.put("stabilityFailCount", (stabilityFailCount == null)? "":stabilityFailCount);
			entries.put("stabilityFailRatio", (stabilityFailRatio == null)? "":stabilityFailRatio);
			entries.put("qaFailCount", (qaFailCount == null)? "":qaFailCount);
			entries.put("qaFailRatio", (qaFailRatio == null)? "":qaFailRatio);
			entries.put("padImageFailCount", (padImageFailCount == null)? "":padImageFailCount);
			entries.put("padLightFailCount", (padLightFailCount == null)? "":padLightFailCount);
			entries.put("validationFailCount", (validationFailCount == null)? "":validationFailCount);
			// rotationOfDevice already holds JSON text, so it is embedded as an escaped string
			// value rather than as a nested object.
			entries.put("rotationOfDevice", (rotationOfDevice == null)? "":rotationOfDevice);
			entries.put("changeIndexCount", (changeIndexCount == null)? "":changeIndexCount);
			entries.put("timeOutCount", (timeOutCount == null)? "":timeOutCount);
			entries.put("publicKeyVer", (publicKeyVer == null)? "":publicKeyVer);
			entries.put("exercise", (exercise == null)? "":exercise);
			entries.put("localTime", (localTime == null)? "":localTime);

		} catch (JSONException e) {

			// If an error occurs, the entries added so far are still returned, so later keys may
			// be missing from the output.
			e.printStackTrace();
		}

		return entries.toString();
	}

	public String getJobFlag() {
		return jobFlag;
	}

	public String getLocalTime() {
		return localTime;
	}

	/**
	 * Returns "" until setLogManagerApiUrl is called.
	 */
	public String getLogManagerApiUrl() { return logManagerApiUrl; }

	public String getMinimumCapture() {
		return minimumCapture;
	}

	public String getOpMode() {
		return opMode;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getPadImageFailCount() {
		return padImageFailCount;
	}

	public String getPadLightFailCount() {
		return padLightFailCount;
	}

	public String getPrivateInfo() {
		return privateInfo;
	}

	public String getProcessResult() {
		return processResult;
	}

	public String getPublicKeyVer() {
		return publicKeyVer;
	}

	public String getQaFailCount() {
		return qaFailCount;
	}

	public String getQaFailRatio() {
		return qaFailRatio;
	}

	public String getRequestCode() {
		return requestCode;
	}

	public String getRotationOfDevice() {
		return rotationOfDevice;
	}

	public String getSdkVersion() {
		return sdkVersion;
	}

	public String getSecurityFree() {
		return securityFree;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public String getServiceID() {
		return serviceID;
	}

	public String getSimpleAnimation() { return simpleAnimation; }

	public String getSingleMatch() { return singleMatch; }

	public String getSingleView() {
		return singleView;
	}

	public String getSiteCode() {
		return siteCode;
	}

	public String getSkipTutorial() {
		return skipTutorial;
	}

	public String getSolutionVersion() {
		return solutionVersion;
	}

	public String getStabilityFailCount() {
		return stabilityFailCount;
	}

	public String getStabilityFailRatio() {
		return stabilityFailRatio;
	}

	public String getSystemButtonColor() {
		return systemButtonColor;
	}

	public String getSystemTextColor() {
		return systemTextColor;
	}

	public String getTimeOfAuthCap() {
		return timeOfAuthCap;
	}

	public String getTimeOfRegCap1() {
		return timeOfRegCap1;
	}

	public String getTimeOfRegCap2() {
		return timeOfRegCap2;
	}

	public String getTimeOfRegCap3() {
		return timeOfRegCap3;
	}

	public String getTimeOfTutorial() {
		return timeOfTutorial;
	}

	public String getTimeOutCount() {
		return timeOutCount;
	}

	public String getTooCloseCount() {
		return tooCloseCount;
	}

	public String getTooFarCount() {
		return tooFarCount;
	}

	public String getUUID() {
		return uuid;
	}

	public String getUiVersion() {
		return uiVersion;
	}

	public String getValidationFailCount() {
		return validationFailCount;
	}

	public String getWsqScanner() {
		return wsqScanner;
	}


	/**
	 * Starts a new session: every serialized string becomes "", timers and counters become 0, and
	 * new rotation lists replace the old ones. Any references to the previous lists held elsewhere
	 * therefore no longer feed this object. Calling it on the shared instance resets the data
	 * without changing what getInstance returns.
	 */
	public void initialize() {
		serviceID = "";
		siteCode = "";
		serialNumber = "";
		serviceCode = "";
		osVersion = "";
		deviceModel = "";
		deviceLanguage = "";
		appName = "";
		packageName = "";
		sdkVersion = "";
		solutionVersion = "";
		uiVersion = "";
		uuid = "";
		bioMode = "";
		opMode = "";
		jobFlag = "";
		privateInfo = "";
		singleMatch = "";
		singleView = "";
		customColor = "";
		systemTextColor = "";
		systemButtonColor = "";
		securityFree = "";
		fastTutorial = "";
		skipTutorial = "";
		autoStart = "";
		minimumCapture = "";
		simpleAnimation = "";
		wsqScanner = "";
		isoScanner = "";
		backwardExit = "";
		duration = "";
		requestCode = "";
		processResult = "";
		timeOfTutorial = "";
		timeOfRegCap1 = "";
		timeOfRegCap2 = "";
		timeOfRegCap3 = "";
		timeOfAuthCap = "";
		detectFailCount = "";
		detectFailRatio = "";
		backLightCount = "";
		tooFarCount = "";
		tooCloseCount = "";
		stabilityFailCount = "";
		stabilityFailRatio = "";
		qaFailCount = "";
		qaFailRatio = "";
		padImageFailCount = "";
		padLightFailCount = "";
		validationFailCount = "";
		rotationOfDevice = "";
		changeIndexCount = "";
		timeOutCount = "";
		publicKeyVer = "";
		exercise = "";
		localTime = "";

		// startDuration and localTime both record the moment of reset; finalProcess later
		// overwrites localTime.
		startDuration = System.currentTimeMillis();
		// init times of operations
		startTimeOfTutorial = 0;
		totalTimeOfTutorial = 0;
		startTimeOfRegCap1 = 0;
		totalTimeOfRegCap1 = 0;
		startTimeOfRegCap2 = 0;
		totalTimeOfRegCap2 = 0;
		startTimeOfRegCap3 = 0;
		totalTimeOfRegCap3 = 0;
		startTimeOfAuthCap = 0;
		totalTimeOfAuthCap = 0;
		// init failed number
		nDetectFailCount = 0;
		nDetectTryCount = 0;
		nBackLightCount = 0;
		nTooFarCount = 0;
		nTooCloseCount = 0;
		nStabilityFailCount = 0;
		nStabilityTryCount = 0;
		nQAFailCount = 0;
		nQATryCount = 0;
		nPADImageFailCount = 0;
		nPADLightFailCount = 0;
		nValidationFailCount = 0;
		// init arrays for device rotation values
		arraysOfDeviceRotationX = new ArrayList<Float>();
		arraysOfDeviceRotationY = new ArrayList<Float>();
		arraysOfDeviceRotationZ = new ArrayList<Float>();
		// init changed index count
		nChangeIndexCount = 0;
		// init time-out count
		nTimeOutCount = 0;
		// Gives localTime a real timestamp even if finalProcess never runs, so a record serialized
		// early still carries a time.
		localTime = new Timestamp(System.currentTimeMillis()).toString();
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setAutoStart(String autoStart) {
		this.autoStart = autoStart;
	}

	/**
	 * Setters for derived fields such as this one are overwritten by the next finalProcess call,
	 * which recomputes them from the int counters.
	 */
	public void setBackLightCount(String backLightCount) {
		this.backLightCount = backLightCount;
	}

	public void setBackwardExit(String backwardExit) {
		this.backwardExit = backwardExit;
	}

	public void setBioMode(String bioMode) {
		this.bioMode = bioMode;
	}

	public void setChangeIndexCount(String changeIndexCount) {
		this.changeIndexCount = changeIndexCount;
	}

	public void setCustomColor(String customColor) {
		this.customColor = customColor;
	}

	public void setDetectFailCount(String detectFailCount) {
		this.detectFailCount = detectFailCount;
	}

	/**
	 * Stored as given with no parsing or formatting, unlike the value finalProcess computes.
	 */
	public void setDetectFailRatio(String detectFailRatio) {
		this.detectFailRatio = detectFailRatio;
	}

	public void setDeviceLanguage(String deviceLanguage) {
		this.deviceLanguage = deviceLanguage;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public void setExercise(String exercise) {
		this.exercise = exercise;
	}

	public void setFastTutorial(String fastTutorial) {
		this.fastTutorial = fastTutorial;
	}

	public void setIsoScanner(String isoScanner) {
		this.isoScanner = isoScanner;
	}

	public void setJobFlag(String jobFlag) {
		this.jobFlag = jobFlag;
	}

	/**
	 * A value set here lasts only until finalProcess or initialize stamps a new time.
	 */
	public void setLocalTime(String localTime) {
		this.localTime = localTime;
	}

	public void setLogManagerApiUrl(String logManagerApiUrl) { this.logManagerApiUrl = logManagerApiUrl; }

	public void setMinimumCapture(String minimumCapture) {
		this.minimumCapture = minimumCapture;
	}

	public void setOpMode(String opMode) {
		this.opMode = opMode;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setPadImageFailCount(String padImageFailCount) {
		this.padImageFailCount = padImageFailCount;
	}

	public void setPadLightFailCount(String padLightFailCount) {
		this.padLightFailCount = padLightFailCount;
	}

	public void setPrivateInfo(String privateInfo) {
		this.privateInfo = privateInfo;
	}

	public void setProcessResult(String processResult) {
		this.processResult = processResult;
	}

	public void setPublicKeyVer(String publicKeyVer) {
		this.publicKeyVer = publicKeyVer;
	}

	public void setQaFailCount(String qaFailCount) {
		this.qaFailCount = qaFailCount;
	}

	public void setQaFailRatio(String qaFailRatio) {
		this.qaFailRatio = qaFailRatio;
	}

	public void setRequestCode(String requestCode) {
		this.requestCode = requestCode;
	}

	/**
	 * Stored as given; finalProcess replaces it with freshly computed rotation statistics.
	 */
	public void setRotationOfDevice(String rotationOfDevice) {
		this.rotationOfDevice = rotationOfDevice;
	}

	public void setSdkVersion(String sdkVersion) {
		this.sdkVersion = sdkVersion;
	}

	public void setSecurityFree(String securityFree) {
		this.securityFree = securityFree;
	}

	public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber;}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public void setServiceID(String serviceID) {
		this.serviceID = serviceID;
	}

	public void setSimpleAnimation(String simpleAnimation) { this.simpleAnimation = simpleAnimation; }

	public void setSingleMatch(String singleMatch) { this.singleMatch = singleMatch; }

	public void setSingleView(String singleView) {
		this.singleView = singleView;
	}

	public void setSiteCode(String siteCode) {
		this.siteCode = siteCode;
	}

	public void setSkipTutorial(String skipTutorial) {
		this.skipTutorial = skipTutorial;
	}

	public void setSolutionVersion(String solutionVersion) {
		this.solutionVersion = solutionVersion;
	}

	public void setStabilityFailCount(String stabilityFailCount) {
		this.stabilityFailCount = stabilityFailCount;
	}

	public void setStabilityFailRatio(String stabilityFailRatio) {
		this.stabilityFailRatio = stabilityFailRatio;
	}

	public void setSystemButtonColor(String systemButtonColor) {
		this.systemButtonColor = systemButtonColor;
	}

	public void setSystemTextColor(String systemTextColor) {
		this.systemTextColor = systemTextColor;
	}

	public void setTimeOfAuthCap(String timeOfAuthCap) {
		this.timeOfAuthCap = timeOfAuthCap;
	}

	public void setTimeOfRegCap1(String timeOfRegCap1) {
		this.timeOfRegCap1 = timeOfRegCap1;
	}

	public void setTimeOfRegCap2(String timeOfRegCap2) {
		this.timeOfRegCap2 = timeOfRegCap2;
	}

	public void setTimeOfRegCap3(String timeOfRegCap3) {
		this.timeOfRegCap3 = timeOfRegCap3;
	}

	public void setTimeOfTutorial(String timeOfTutorial) {
		this.timeOfTutorial = timeOfTutorial;
	}

	public void setTimeOutCount(String timeOutCount) {
		this.timeOutCount = timeOutCount;
	}

	public void setTooCloseCount(String tooCloseCount) {
		this.tooCloseCount = tooCloseCount;
	}

	public void setTooFarCount(String tooFarCount) {
		this.tooFarCount = tooFarCount;
	}

	/**
	 * Setters store null as given: the getter then returns null, while getJSONString writes "" for
	 * that key.
	 */
	public void setUUID(String uuid) {
		this.uuid = uuid;
	}

	public void setUiVersion(String uiVersion) {
		this.uiVersion = uiVersion;
	}

	public void setValidationFailCount(String validationFailCount) {
		this.validationFailCount = validationFailCount;
	}

	public void setWsqScanner(String wsqScanner) {
		this.wsqScanner = wsqScanner;
	}

	/**
	 * Restores the serialized string fields from text in the shape getJSONString produces; null or
	 * empty input returns with no change. getString throws JSONException at the first missing key,
	 * so fields read before it keep the new values and later ones keep the old, leaving a mixed
	 * record. Counters, lists and logManagerApiUrl are not touched, so a later finalProcess
	 * overwrites the derived fields from the current counters.
	 */
	public void updateFromJSONString(String strJSONData) {

		if(strJSONData == null || strJSONData.isEmpty()) return;

		try {
			// Malformed text throws here, before any field changes.
			JSONObject json = new JSONObject(strJSONData);

			serviceID = json.getString("serviceID");
			siteCode = json.getString("siteCode");
			serialNumber = json.getString("serialNumber");
			serviceCode = json.getString("serviceCode");

			osVersion = json.getString("osVersion");
			deviceModel = json.getString("deviceModel");
			deviceLanguage = json.getString("deviceLanguage");
			appName = json.getString("appName");
			packageName = json.getString("packageName");

			sdkVersion = json.getString("sdkVersion");
			solutionVersion = json.getString("solutionVersion");
			uiVersion = json.getString("uiVersion");
			uuid = json.getString("uuid");

			bioMode = json.getString("bioMode");
			opMode = json.getString("opMode");
			jobFlag = json.getString("jobFlag");
			privateInfo = json.getString("privateInfo");

			singleMatch = json.getString("singleMatch");
			singleView = json.getString("singleView");

			customColor = json.getString("customColor");
			systemTextColor = json.getString("systemTextColor");
			systemButtonColor = json.getString("systemButtonColor");

			securityFree = json.getString("securityFree");
			fastTutorial = json.getString("fastTutorial");
			skipTutorial = json.getString("skipTutorial");
			autoStart = json.getString("autoStart");
			minimumCapture = json.getString("minimumCapture");
			simpleAnimation = json.getString("simpleAnimation");
			wsqScanner = json.getString("wsqScanner");
			isoScanner = json.getString("isoScanner");
			backwardExit = json.getString("backwardExit");

			duration = json.getString("duration");

			requestCode = json.getString("requestCode");
			processResult = json.getString("processResult");

			timeOfTutorial = json.getString("timeOfTutorial");
			timeOfRegCap1 = json.getString("timeOfRegCap1");
			timeOfRegCap2 = json.getString("timeOfRegCap2");
			timeOfRegCap3 = json.getString("timeOfRegCap3");
			timeOfAuthCap = json.getString("timeOfAuthCap");
			detectFailCount = json.getString("detectFailCount");
			detectFailRatio = json.getString("detectFailRatio");
			backLightCount = json.getString("backLightCount");
			tooFarCount = json.getString("tooFarCount");
			tooCloseCount = json.getString("tooCloseCount");
			stabilityFailCount = json.getString("stabilityFailCount");
			stabilityFailRatio = json.getString("stabilityFailRatio");
			qaFailCount = json.getString("qaFailCount");
			qaFailRatio = json.getString("qaFailRatio");
			padImageFailCount = json.getString("padImageFailCount");
			padLightFailCount = json.getString("padLightFailCount");
			validationFailCount = json.getString("validationFailCount");
			rotationOfDevice = json.getString("rotationOfDevice");
			changeIndexCount = json.getString("changeIndexCount");
			timeOutCount = json.getString("timeOutCount");
			publicKeyVer = json.getString("publicKeyVer");
			exercise = json.getString("exercise");
			// The restored record keeps its own timestamp until finalProcess or initialize
			// replaces it.
			localTime = json.getString("localTime");

		} catch (JSONException e) {
			// Errors are only printed, so the caller gets no signal that an update was partial or
			// skipped.
			e.printStackTrace();
		}
	}
}
