/*
 * Holds a version reply (app version, update URL and system type code), built directly or parsed
 * from JSON, and written back out through JsonHelper.
 */
package com.samsung.sds.uma.common.message;

import com.google.common.base.Preconditions;
import com.samsung.sds.uma.common.util.JsonHelper;

public class UmaVersionRequestReturn implements Message {

	private final String appVersion;
	private final String updateUrl;
	private final String systemTypeCode;

	public UmaVersionRequestReturn(String appVersion, String updateUrl, String systemTypeCode) {
		this.appVersion = appVersion;
		this.updateUrl = updateUrl;
		this.systemTypeCode = systemTypeCode;
	}

	/**
	 * Parses first and then validates, so a result in which any of the three fields is null throws
	 * IllegalStateException instead of being returned.
	 */
	public static UmaVersionRequestReturn fromJson(String json) {
		UmaVersionRequestReturn message = JsonHelper.fromJson(json, UmaVersionRequestReturn.class);

		message.validate();

		return message;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public String getUpdateUrl() {
		return updateUrl;
	}

	public String getSystemTypeCode() {
		return systemTypeCode;
	}

	@Override
	public void validate() {
		// Checked in field order. When several fields are null, the exception names appVersion
		// first, then updateUrl.
		Preconditions.checkState(appVersion != null, "appVersion is null");
		Preconditions.checkState(updateUrl != null, "updateUrl is null");
		Preconditions.checkState(systemTypeCode != null, "systemTypeCode is null");
	}

	/**
	 * Does not call validate(), so an object built through the constructor with null values still
	 * serializes.
	 */
	@Override
	public String toJson() {
		return JsonHelper.toJson(this);
	}
}
