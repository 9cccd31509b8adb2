/*
 * Holds one FIDO request as a plain bean that Gson fills from JSON and writes back to JSON, with
 * each field bound to its JSON key by @SerializedName. Callers reach the fields only through the
 * getters and setters, and no method checks or transforms a value.
 */
package com.fendetra.fidota.model;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * FIDO 요청 데이터 정의 클래스
 * </p>
 *
 */
public class FidoProtocol {
	/**
	 * The JSON key "op" maps to this field, and its accessors are named getOp and setOp after the
	 * key rather than after the field.
	 */
	@SerializedName("op") private String operation;
	@SerializedName("content") private String content;
	/**
	 * Likewise the key "id" is stored here and is reached through getId and setId.
	 */
	@SerializedName("id") private String requestId;
	@SerializedName("serviceName") private String serviceName;
	/**
	 * Being a primitive, this stays 0 when Gson reads JSON without a serviceType key, while the
	 * String fields stay null.
	 */
	@SerializedName("serviceType") private int serviceType;
	@SerializedName("bioType") private String bioType;
	@SerializedName("appKey") private String appKey;
	@SerializedName("fidoServerUrl") private String fidoServerUrl;
	@SerializedName("fidoShowTC") private String fidoShowTC;

	public String getAppKey() {
		return appKey;
	}

	public String getBioType() {
		return bioType;
	}

	public String getContent() {
		return content;
	}

	public String getFidoServerUrl() {
		return fidoServerUrl;
	}

	public String getFidoShowTC() {
		return fidoShowTC;
	}

	public String getId() {
		return requestId;
	}

	public String getOp() {
		return operation;
	}

	public String getServiceName() {
		return serviceName;
	}

	public int getServiceType() {
		return serviceType;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setBioType(String bioType) {
		this.bioType = bioType;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFidoServerUrl(String fidoServerUrl) {
		this.fidoServerUrl = fidoServerUrl;
	}

	public void setFidoShowTC(String fidoShowTC) {
		this.fidoShowTC = fidoShowTC;
	}

	public void setId(String id) {
		this.requestId = id;
	}

	public void setOp(String operation) {
		this.operation = operation;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setServiceType(int serviceType) {
		this.serviceType = serviceType;
	}

	@Override
	public String toString() {
		// Fields appear in JSON key order. String values are wrapped in single quotes and a null
		// prints as null, whereas serviceType is unquoted.
		return "FidoProtocol{" +
				"op='" + operation + '\'' +
				", content='" + content + '\'' +
				", id='" + requestId + '\'' +
				", serviceName='" + serviceName + '\'' +
				", serviceType=" + serviceType +
				", bioType='" + bioType + '\'' +
				", appKey='" + appKey + '\'' +
				", fidoServerUrl='" + fidoServerUrl + '\'' +
				", fidoShowTC='" + fidoShowTC + '\'' +
				'}';
	}
}
