/*
 * Records statistics from one recognition run: the recognized result, an operation time, retry and
 * detection counters, average scores per check, the last retry detail and mask ROI strings. Every
 * field is set and read through plain accessors. Strings start empty and numbers start at zero, so
 * an unset field reads as "" or 0. Nothing accumulates or is derived here, so a caller must
 * compute counts and averages and store them, since setters overwrite rather than add.
 */
package com.dalvebex.reader.model;

public class LogDataDto {

	/** 인식된 문서 타입 */
	private String result = "";

	/** 동작 시간 **/
	private long opertime;

	/** 시도 시간 초과 **/
	private int timeoutCount;

	/** 전체 재시도 **/
	private int recogCount;

	/** 오류 재시도 **/
	private int errorRetryCount;

	/** 감지 성공  **/
	private int detectedCount;

	/** 얼굴 검출 재시도 **/
	private int faceRetryCount;

	/** 정반사 감지 재시도 **/
	private int specularRetryCount;

	/** 색감 감지 재시도 **/
	private int colorRetryCount;

	/** FEATURE 감지 재시도 **/
	private int featureRetryCount;

	/** 위변조 감지 재시도 **/
	private int fakeRetryCount;

	/** 마지막 재시도  details **/
	private String lastRetry = "";

	/** full mask ROI **/
	private String fullMaskRoi = "";

	/** crop mask ROI **/
	private String cropMaskRoi = "";

	/** Color Ratio 결과 평균 값 **/
	private float colorScore;

	/** 얼굴 검출 결과 확률 평균 값 **/
	private float faceScore;

	/** 정반사 검출 결과 확률 평균 값 **/
	private float specularScore;

	/** FEATURE 검출 결과 확률 평균 값 **/
	private float featureScore;

	/** 위변조 검출 결과 확률 평균 값 **/
	private float fakeScore;

	/**
	 * Overwrites rather than increments. Calling setRecogCount(3) after setRecogCount(2) leaves 3,
	 * so a caller counting retries must keep its own running total.
	 */
	public void setRecogCount(int recogCount) {
		this.recogCount = recogCount;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setFakeRetryCount(int fakeRetryCount) {
		this.fakeRetryCount = fakeRetryCount;
	}

	/**
	 * Scores are float averages per check. Nothing here bounds them, so any float value, NaN
	 * included, is kept as given.
	 */
	public void setFeatureScore(float featureScore) {
		this.featureScore = featureScore;
	}

	public void setFakeScore(float fakeScore) {
		this.fakeScore = fakeScore;
	}

	public void setFaceScore(float faceScore) {
		this.faceScore = faceScore;
	}

	public void setSpecularScore(float specularScore) {
		this.specularScore = specularScore;
	}

	public void setColorScore(float colorScore) {
		this.colorScore = colorScore;
	}

	/**
	 * The method is named OperTime while the field is opertime. The class records no unit, so
	 * writer and reader must agree on one.
	 */
	public void setOperTime(long opertime) {
		this.opertime = opertime;
	}

	public void setTimeoutCount(int timeoutCount) {
		this.timeoutCount = timeoutCount;
	}

	public void setSpecularRetryCount(int specularRetryCount) {
		this.specularRetryCount = specularRetryCount;
	}

	public void setFeatureRetryCount(int featureRetryCount) {
		this.featureRetryCount = featureRetryCount;
	}

	public void setFaceRetryCount(int faceRetryCount) {
		this.faceRetryCount = faceRetryCount;
	}

	public void setDetectedCount(int detectedCount) {
		this.detectedCount = detectedCount;
	}

	public void setColorRetryCount(int colorRetryCount) {
		this.colorRetryCount = colorRetryCount;
	}

	public void setErrorRetryCount(int errorRetryCount) {
		this.errorRetryCount = errorRetryCount;
	}

	/**
	 * ROI values are kept as plain Strings with no format check. An unset ROI reads as the empty
	 * string, but passing null stores null.
	 */
	public void setFullMaskRoi(String fullMaskRoi) {
		this.fullMaskRoi = fullMaskRoi;
	}

	public void setCropMaskRoi(String cropMaskRoi) {
		this.cropMaskRoi = cropMaskRoi;
	}

	public void setLastRetry(String lastRetry) {
		this.lastRetry = lastRetry;
	}

	public String getResult() {
		return result;
	}

	public float getColorScore() {
		return colorScore;
	}

	public float getFaceScore() {
		return faceScore;
	}

	public int getFakeRetryCount() {
		return fakeRetryCount;
	}

	public int getFeatureRetryCount() {
		return featureRetryCount;
	}

	public float getFakeScore() {
		return fakeScore;
	}

	public float getFeatureScore() {
		return featureScore;
	}

	public float getSpecularScore() {
		return specularScore;
	}

	public int getColorRetryCount() {
		return colorRetryCount;
	}

	public int getRecogCount() {
		return recogCount;
	}

	public int getFaceRetryCount() {
		return faceRetryCount;
	}

	public int getDetectedCount() {
		return detectedCount;
	}

	public int getSpecularRetryCount() {
		return specularRetryCount;
	}

	public int getErrorRetryCount() {
		return errorRetryCount;
	}

	public int getTimeoutCount() {
		return timeoutCount;
	}

	public long getOperTime() {
		return opertime;
	}

	public String getFullMaskRoi() {
		return fullMaskRoi;
	}

	public String getCropMaskRoi() {
		return cropMaskRoi;
	}

	/**
	 * Returns whatever was last passed to setLastRetry, or the empty string if the setter was
	 * never called.
	 */
	public String getLastRetry() {
		return lastRetry;
	}
}
